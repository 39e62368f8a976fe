package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.analytics.NavigationListener
import ui.navigation.KittyListScreen
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import app.kitty.state.KittyOverviewViewModel
import co.touchlab.kermit.Logger
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.navigation.Kitty
import ui.navigation.KittyOverview
import ui.navigation.NavActions

/** The deep links into one group (NavGraphBuilderAction case 0). */
private val KITTY_DEEP_LINKS = listOf(
    "https://www.costs.example/{k}/{kittyKey}",
    "https://www.costs.example/{k}/{kittyKey}/.*",
    "https://www.stage.costs.example/{k}/{kittyKey}",
    "https://www.stage.costs.example/{k}/{kittyKey}/.*",
).map { navDeepLink { uriPattern = it } }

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
        val actions = NavActions(navController)
        NavHost(navController, startDestination = KittyListScreen) {
            composable<KittyListScreen> { }
            // the group graph (NavGraphBuilderAction case 0) and its overview (ComposableRoute.kt showOverviewPoint, CR#3)
            navigation<Kitty>(startDestination = KittyOverview::class, deepLinks = KITTY_DEEP_LINKS) {
                composable<KittyOverview> { backStackEntry ->
                    val kittyKey = backStackEntry.toRoute<KittyOverview>().kittyKey
                    Logger.i { "Navigating to kitty: $kittyKey" }
                    val vm: KittyOverviewViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
                    l6.d.j(
                        vm,
                        { route -> navController.navigate(route) },
                        {},
                        { actions.showSettings(kittyKey) },
                        {},
                        {},
                        { actions.addEntry(kittyKey) },
                        {},
                        {},
                        {},
                    )
                }
            }
        }
    }
}
