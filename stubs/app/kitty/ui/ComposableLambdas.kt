// Adapter: Compose runtime's rememberComposableLambda as the merged UiHelpersKt's composables call it (their files
// don't import the runtime's own): the decompiled lambda class, which takes the real composer, as a composable slot.
package app.kitty.ui

import androidx.compose.runtime.Composable

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    return androidx.compose.runtime.internal.rememberComposableLambda(key, tracked, block) as @Composable () -> Unit
}
