package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.analytics.NavigationListener
import ui.navigation.KittyListScreen

/** The root content: the navigation host of the app's routes. */
object KittyScreens {
    @Composable
    fun kittyNavHost(navController: NavHostController, navigationListener: NavigationListener) {
        DisposableEffect(navController, navigationListener) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                navigationListener.onNavDestinationChanged(destination)
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
        NavHost(navController, startDestination = KittyListScreen) {
            composable<KittyListScreen> { }
        }
    }
}
