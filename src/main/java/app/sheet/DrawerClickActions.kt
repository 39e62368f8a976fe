package app.sheet

import S.x1_2
import androidx.compose.material3.DrawerState
import app.kitty.state.ObreniaState
import app.kitty.state.ScreenRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.navigation.ComposableDestination

/**
 * The drawer's group-list item click: closes [drawerState], then goes to the group list ([onItemClick])
 * unless it is the current screen ([selected]) or the list's error is AppOutdated or MaintenanceMode
 * (ConditionalActionContinuation's rule, on the list's state).
 */
class ItemsClickAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val selected: Boolean,
    private val items: ObreniaState,
    private val onItemClick: ComposableDestination,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val closed = async { drawerState.close() }
            ConditionalActionContinuation(closed, selected, object : ScreenRoute() {
                override val error get() = items.error
            }, onItemClick)
        }
    }
}

/**
 * A section item's click in the drawer: closes [drawerState], then runs [onClick] unless either flag is set
 * (kind 0 FlaggedActionContinuation, the other kind AltFlaggedActionContinuation).
 */
class SectionClickAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val selected: Boolean,
    private val showFooter: Boolean,
    private val onClick: ComposableDestination,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val closed = async { drawerState.close() }
            when (kind) {
                0 -> FlaggedActionContinuation(closed, selected, showFooter, onClick)
                else -> AltFlaggedActionContinuation(closed, selected, showFooter, onClick)
            }
        }
    }
}

/** A drawer click of ScreenLambda's shape: kind 0 opens [drawerState], the other kind closes it (ScreenLambda). */
class DrawerClickAction(scope: CoroutineScope, drawerState: DrawerState, kind: Int) : () -> Unit {
    private val action = ScreenLambda(scope, x1_2(drawerState), kind)

    override fun invoke() {
        action.invoke()
    }
}
