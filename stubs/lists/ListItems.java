// Adapter: material-icons' list icon (Icons.AutoMirrored.Filled.List) under another name some decompiled files give it; the same icon as icons.ListItems.items. The same name holds the app's form text fields ListRow and ListRowWithContent (app.ui.FormFields).
package lists;

public final class ListItems {
    private ListItems() {
    }

    /** Icons.AutoMirrored.Filled.List. */
    public static v0.e_2 getItems() {
        return icons.ListItems.items();
    }

    /** The form's text field labelled by a string resource (app.ui.FormFields.TextInput). */
    public static void ListRow(modifiers.ComposeModifier modifier, int label, Integer placeholder, String value,
            callbacks.ActionHandler onChange, Object error, boolean loading, boolean second, boolean third, boolean fourth,
            fieldstate.InputActions keyboardOptions, app.state.NavState keyboardActions, composition.UiComposer composer,
            int changed, int changed1, int defaults) {
        app.ui.FormFields.textInput(modifier, label, placeholder, value, onChange, error, loading, second, third, fourth,
                keyboardOptions, keyboardActions, composer, changed, changed1, defaults);
    }

    /** The form's text field with its label and trailing content as composables (app.ui.FormFields.TextInputWithContent). */
    public static void ListRowWithContent(modifiers.ComposeModifier modifier, spec.Spec label, callbacks.Callback2 trailing,
            String value, callbacks.ActionHandler onChange, String error, boolean loading, boolean second, boolean third,
            boolean fourth, fieldstate.InputActions keyboardOptions, app.state.NavState keyboardActions,
            composition.UiComposer composer, int changed, int changed1, int defaults) {
        app.ui.FormFields.textInputWithContent(modifier, label, trailing, value, onChange, error, loading, second, third,
                fourth, keyboardOptions, keyboardActions, composer, changed, changed1, defaults);
    }
}
