package topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.ScreenRoute

/** The top bar's actions that open one of the group's screens (app/screens/NavigationActions.java). */
object TopBarActions {
    /**
     * An icon button that hands [route] to the screen's navigation handler. The icon of each route
     * (Home, List, Settings) is not pinned down: nothing else shows these actions.
     */
    @Composable
    fun Route(route: ScreenRoute, onNavigate: (ScreenRoute) -> Unit) {
        IconButton({ onNavigate(route) }, Modifier.testTag("route_${route.name}")) {
            val icon = when (route) {
                ScreenRoute.Overview -> Icons.Filled.Home
                ScreenRoute.Entries -> Icons.Filled.List
                ScreenRoute.Settings -> Icons.Filled.Settings
            }
            Icon(icon, null)
        }
    }

    /** [Route] as decompiled Java calls it: the composer passed by hand, then the changed flags. */
    @JvmStatic
    fun RouteAction(route: ScreenRoute, onNavigate: (Any?) -> Any?, composer: W.o_2, changed: Int) =
        composer.runContent(0) { Route(route) { onNavigate(it) } }
}
