// Adapter: the cache field of material-icons' Icons.Filled.Warning getter under its renamed name (R8 merged class). Also holds the app's screen frame a, form text field b and DeleteForever's cache field b.
package com.google.android.gms.internal.measurement

import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.kitty3.ActionError
import app.ui.LoadingScaffold

object A1_2 {
    /** The cache field of Icons.Filled.Warning's getter, which decompiled code fills in itself. */
    @JvmField
    var c: v0.e_2? = null

    // --- A1_2.b: the app's form text field, merged into the same renamed class ---

    /** The app's labelled text field (app.ui.FormTextField) as TextAction re-runs it. */
    @JvmStatic
    fun b(
        modifier: modifiers.ComposeModifier, maxLines: Int, text: String, onChange: callbacks.ActionHandler, enabled: Boolean,
        label: String, readOnly: Boolean, onClick: Function0<*>, composer: runtime.UiComposer, changed: Int,
    ) = app.ui.FormTextField.show(modifier.real, maxLines, text, onChange, enabled, label, readOnly, onClick, composer, changed)

    // --- A1_2.b as a field: the cache of material-icons' Icons.Filled.DeleteForever getter (same merged class) ---

    /** The cache field of Icons.Filled.DeleteForever's getter, which decompiled code fills in itself. */
    @JvmField
    var b: v0.e_2? = null

    // --- A1_2.a: the app's screen frame, merged into the same renamed class ---

    /** The app's loading/error scaffold (app.ui.LoadingScaffold) as decompiled code calls it. */
    @JvmStatic
    fun a(
        modifier: Modifier?, isLoading: Boolean, error: ActionError?, topBar: Any?, bottomBar: Any?, floatingActionButton: Any?,
        fabPosition: Int, onRetry: Function0<*>?, openKitty: Function0<*>?, content: Any?, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = LoadingScaffold.show(
        modifier, isLoading, error, topBar, bottomBar, floatingActionButton, fabPosition, onRetry, openKitty, content, composer as W.o_2, changed, defaults,
    )

    /**
     * The same frame as the merged app/kitty/ui/UiHelpersKt.kt's composables call it: by name, the slots Compose
     * lambdas (rememberComposableLambda's; the content takes the scaffold's padding).
     */
    @Composable
    @JvmStatic
    fun a(
        isLoading: Boolean, error: ActionError?, topBar: Any?, bottomBar: Any? = null, floatingActionButton: Any? = null,
        onRetry: (() -> Unit)? = null, content: Any? = null,
    ) = LoadingScaffold.Screen(
        Modifier, isLoading, error, { LoadingScaffold.slot(topBar) }, { LoadingScaffold.slot(bottomBar) },
        { LoadingScaffold.slot(floatingActionButton) }, FabPosition.End, onRetry, null,
    ) { LoadingScaffold.slot(content, it) }
}
