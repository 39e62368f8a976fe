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
    // getDestination is read after the await, so the callback is skipped for AppOutdated or
    // MaintenanceMode as they stand at that moment.
    source.await()
    if (condition) return
    if (navigationState.getDestination() is AppOutdated) return
    if (navigationState.getDestination() is MaintenanceMode) return
    callback()
}
