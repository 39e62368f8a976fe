// Adapter: the cache field of material-icons' Icons.Filled.Warning getter under its renamed name (R8 merged class). Also holds the app's screen frame a, form text field b and DeleteForever's cache field b.
package com.google.android.gms.internal.measurement;

public final class A1_2 {
    private A1_2() {
    }

    /** The cache field of Icons.Filled.Warning's getter, which decompiled code fills in itself. */
    public static v0.e_2 c;

    // --- A1_2.b: the app's form text field, merged into the same renamed class ---

    /** The app's labelled text field (app.ui.FormTextField) as TextAction re-runs it. */
    public static void b(modifiers.ComposeModifier modifier, int maxLines, String text, callbacks.ActionHandler onChange,
            boolean enabled, String label, boolean readOnly, kotlin.jvm.functions.Function0<?> onClick,
            runtime.UiComposer composer, int changed) {
        app.ui.FormTextField.show(modifier.real, maxLines, text, onChange, enabled, label, readOnly, onClick, composer, changed);
    }

    // --- A1_2.b as a field: the cache of material-icons' Icons.Filled.DeleteForever getter (same merged class) ---

    /** The cache field of Icons.Filled.DeleteForever's getter, which decompiled code fills in itself. */
    public static v0.e_2 b;

    // --- A1_2.a: the app's screen frame, merged into the same renamed class ---

    /** The app's loading/error scaffold (app.ui.LoadingScaffold) as decompiled code calls it. */
    public static void a(androidx.compose.ui.Modifier modifier, boolean isLoading, app.kitty3.ActionError error, Object topBar,
            Object bottomBar, Object floatingActionButton, int fabPosition, kotlin.jvm.functions.Function0<?> onRetry,
            kotlin.jvm.functions.Function0<?> openKitty, Object content, W.o_2 composer, int changed, int defaults) {
        app.ui.LoadingScaffold.show(modifier, isLoading, error, topBar, bottomBar, floatingActionButton, fabPosition, onRetry,
                openKitty, content, composer, changed, defaults);
    }
}
