/*
 * Both switch branches build the same copy of the stored EditorValue, with a range from 0 to the
 * text length, and hand it to onChange. The mode therefore has no effect on the result. The value
 * is taken from the field, so each invoke works on the text as it was when the action was built.
 */
package app.ui;

import editing.EditorValue;

import ranges.TextRanges;

import callbacks.ActionHandler;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

// Passes on the value with the whole text selected
public final class LoadAction implements Function0 {
    /**
     * Chooses between two branches that behave identically.
     */
    public final int mode;
    /**
     * Snapshot captured at construction; invoke never sees edits made after that.
     */
    public final EditorValue textState;
    public final ActionHandler onChange;

    public LoadAction(EditorValue textState, ActionHandler onChange, int mode) {
        this.mode = mode;
        this.textState = textState;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                EditorValue textState = this.textState;
                // For the text "abc" the length is 3, so the range is 0 to 3. Empty text gives 0
                // to 0, an empty selection at the start.
                int length = textState.annotatedString.text.length();

                // Builds a new value through copy$default with the full-length range; only this
                // new value reaches onChange.
                EditorValue selected = EditorValue.copy$default(
                        textState,
                        null,
                        TextRanges.TextRange(0, length),
                        5
                );

                this.onChange.invoke(selected);
                return UnitValue.INSTANCE;
            }
            // Any mode other than 0 repeats the case 0 steps exactly.
            default: {
                EditorValue textState = this.textState;
                int length = textState.annotatedString.text.length();

                EditorValue selected = EditorValue.copy$default(
                        textState,
                        null,
                        TextRanges.TextRange(0, length),
                        5
                );

                this.onChange.invoke(selected);
                return UnitValue.INSTANCE;
            }
        }
    }
}
