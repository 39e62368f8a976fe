package app.sheet

import app.compose.lambdas.SuspendableSource
import app.kitty3.AppOutdated
import app.kitty3.MaintenanceMode
import app.kitty.state.ScreenRoute
import ui.navigation.ComposableDestination

suspend fun ConditionalActionContinuation( source: SuspendableSource,
                                           condition: Boolean,
                                           navigationState: ScreenRoute,
                                           callback: ComposableDestination) {
    // The error is read after the await, so the callback is skipped for AppOutdated or
    // MaintenanceMode as they stand at that moment.
    source.await()
    if (condition) return
    if (navigationState.error is AppOutdated) return
    if (navigationState.error is MaintenanceMode) return
    callback()
}
