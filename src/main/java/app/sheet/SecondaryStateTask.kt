package app.sheet

import S.x1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ScreenLambda's other kind, launched on the screen's scope: closes the navigation drawer of [state]
 * (as DrawerSheetContent's current-group item does with DrawerClickAction(scope, drawerState, 1)).
 */
class SecondaryStateTask(private val state: x1_2, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.real.close()
    }
}
