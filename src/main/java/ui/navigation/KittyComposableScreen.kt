/*
 * Chooses a composable for a screen by its reference-point type. Calling the instance resolves the
 * matching view model through Koin and passes it, with the content callback, to a helper call.
 */
package ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.kitty.state.NavLoaderViewModel
import app.kitty.state.NavTimerViewModel
import com.google.android.gms.internal.measurement.u1_2
import d5.D_2
import org.koin.androidx.compose.koinViewModel

/**
 * Each constant selects the branch in invoke that decides which view model is resolved.
 */
enum class KittyReferencePoint {
    TYPE_ONCE,
    TYPE_LOADER
}

class KittyComposableScreen(
    private val screen: KittyReferencePoint,
    private val content: (Any) -> Unit,
) {


    @Composable
    operator fun invoke(in_nav_scope: AnimatedContentScope, in_nav_backstackentry: NavBackStackEntry) = when (screen) {
        // The when is exhaustive over both constants, so adding a constant requires a new branch
        // here.
        KittyReferencePoint.TYPE_ONCE -> {
            D_2.e(
                koinViewModel<NavTimerViewModel>(),
                content
            )
        }

        KittyReferencePoint.TYPE_LOADER -> {
            u1_2.c(
                koinViewModel<NavLoaderViewModel>(),
                content
            )
        }
    }

}
