/*
 * Operations applied to an edited text field: bracketing batch edits, setting selection, applying
 * a composition with offset mapping, a text filter and before/after regions, finishing or clearing
 * the composition, and requesting updates.
 */
package editing;

import lambdas.ComposingOptions;

import state.InputState;

import filtering.TextFilter;

import dispatch.EditCallback;

import region.Region;

public interface InputConnectionHandler {
    void applyEdit(Region region);

    void beginBatchEdit();

    void endBatchEdit();

    void setSelection(TextFieldValue a, TextFieldValue b);

    void applyComposition(TextFieldValue text, OffsetMapper offsetMapper, TextFilter filter, ComposingOptions composingOptions, Region beforeChange, Region afterChange);

    void finishComposing();

    void clearComposing();

    void requestUpdate(TextFieldValue textFieldValue, Snapshot snapshot, EditCallback callback, InputState state);
}
