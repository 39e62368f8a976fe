package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.kitty.state.NavigationState
import app.kitty3.ActionError
import app.kitty3.NetworkError

/**
 * The app's screen frame (measurement.A1_2.a): a scaffold with its bars and floating button around the
 * content, a progress bar over it while loading; an action error in its place, with a retry and a way
 * to the group where the screen gives them.
 */
object LoadingScaffold {
    @Composable
    fun Screen(
        modifier: Modifier, isLoading: Boolean, error: ActionError?, topBar: @Composable () -> Unit,
        bottomBar: @Composable () -> Unit, floatingActionButton: @Composable () -> Unit, fabPosition: FabPosition,
        onRetry: (() -> Unit)?, openKitty: (() -> Unit)?, content: @Composable (PaddingValues) -> Unit,
    ) {
        Scaffold(modifier, topBar, bottomBar, floatingActionButton = floatingActionButton, floatingActionButtonPosition = fabPosition) { padding ->
            if (error != null) {
                Column(Modifier.padding(padding).padding(16.dp)) {
                    Text(stringResource(if (error is NetworkError) R.string.error_network_retry else R.string.error_ladder_load))
                    if (onRetry != null) TextButton(onRetry) { Text("Retry") }
                    if (openKitty != null) TextButton(openKitty) { Text(stringResource(R.string.kitty_cta)) }
                }
            } else {
                content(padding)
                if (isLoading) LinearProgressIndicator(Modifier.padding(padding).fillMaxWidth())
            }
        }
    }

    /**
     * A view model's screen that only hands its answer on: this frame while [first] (the view model's initial state)
     * loads, its error in its place; a later [state] goes to [content] once it is there.
     */
    @Composable
    fun HandOn(state: Any?, first: NavigationState?, content: (Any) -> Unit) {
        if (first != null) {
            Screen(Modifier, first.loading, first.error, {}, {}, {}, FabPosition.End, null, null) {}
        } else if (state != null) {
            LaunchedEffect(state) { content(state) }
        }
    }

    /** [Screen] as the app's Kotlin screens call it (measurement.A1_2.a with named slots): each slot optional, [onBack] the way to the group. */
    @Composable
    fun a(
        modifier: Modifier = Modifier, loading: Boolean = false, error: ActionError? = null, topBar: @Composable () -> Unit = {},
        bottomBar: @Composable () -> Unit = {}, floatingActionButton: @Composable () -> Unit = {}, onRetry: (() -> Unit)? = null,
        onBack: (() -> Unit)? = null, content: @Composable (PaddingValues) -> Unit = {},
    ) = Screen(modifier, loading, error, topBar, bottomBar, floatingActionButton, FabPosition.End, onRetry, onBack, content)

    /**
     * [Screen] as decompiled code calls it: the slots as composable lambdas (e0.d) or decompiled blocks that
     * take the renamed composer, the composer passed by hand, then the changed flags and default mask
     * (bit 0 modifier, 4 bottom bar, 5 floating button, 6 its position, 7 retry, 8 way to the group, 9 content).
     */
    @JvmStatic
    fun show(
        modifier: Modifier?, isLoading: Boolean, error: ActionError?, topBar: Any?, bottomBar: Any?, floatingActionButton: Any?,
        fabPosition: Int, onRetry: Function0<*>?, openKitty: Function0<*>?, content: Any?, composer: W.o_2, changed: Int, defaults: Int,
    ) = composer.runContent(0) {
        Screen(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier, isLoading, error, { slot(topBar) },
            { if (defaults and 16 == 0) slot(bottomBar) }, { if (defaults and 32 == 0) slot(floatingActionButton) },
            if (defaults and 64 != 0) FabPosition.End else fabPositions.getOrElse(fabPosition) { FabPosition.End },
            onRetry.takeIf { defaults and 128 == 0 }?.let { { it() } }, openKitty.takeIf { defaults and 256 == 0 }?.let { { it() } },
        ) { padding -> if (defaults and 512 == 0) slot(content, padding) }
    }

    /** FabPosition's values by the int it is compiled to. */
    private val fabPositions = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

    /** Runs a slot as the code hands it over: a Compose lambda, its wrapper e0.d, or a block taking the renamed composer. */
    @Composable
    internal fun slot(block: Any?, padding: PaddingValues? = null) {
        @Suppress("UNCHECKED_CAST")
        when {
            block is ComposableLambda && padding != null -> block.invoke(padding, currentComposer, 0)
            block is ComposableLambda -> block.invoke(currentComposer, 0)
            block is e0.d && padding != null -> block.real.invoke(padding, currentComposer, 0)
            block is e0.d -> block.real.invoke(currentComposer, 0)
            padding != null -> (block as? Function3<Any?, Any?, Any?, Any?>)?.invoke(padding, W.o_2(currentComposer), 0)
            else -> (block as? Function2<Any?, Any?, Any?>)?.invoke(W.o_2(currentComposer), 0)
        }
    }
}
