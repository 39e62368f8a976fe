package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ui.navigation.KittyListScreen

/** The root content: the navigation host of the app's routes. */
object KittyScreens {
    @Composable
    fun kittyNavHost(navController: NavHostController) {
        NavHost(navController, startDestination = KittyListScreen) {
            composable<KittyListScreen> { }
        }
    }
}
