package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import app.analytics.NavigationListener
import app.kitty.state.CreateKittyViewModel
import app.kitty3.KittyRepository
import app.kitty3.Success
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ui.navigation.KittyCreateGraph
import ui.navigation.KittyCreateScreen
import ui.navigation.KittyDetailScreen
import ui.navigation.KittyListScreen
import ui.navigation.KittyOnboardingRoute
import ui.navigation.KittyOverview
import ui.navigation.NavActions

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
        val actions = remember(navController) { NavActions(navController) }
        NavHost(navController, startDestination = KittyListScreen) {
            composable<KittyListScreen> { }
            // Create a group (NavRouteContent cases 0-2): the view model lives as long as the graph.
            navigation<KittyCreateGraph>(
                startDestination = KittyCreateScreen,
                deepLinks = listOf("", "stage.").flatMap { stage ->
                    listOf("new", "{lang}/new").map { navDeepLink { uriPattern = "https://www.${stage}costs.example/$it" } }
                },
            ) {
                composable<KittyCreateScreen> { entry ->
                    val parent = remember(entry) { navController.getBackStackEntry(KittyCreateGraph) }
                    val viewModel = koinViewModel<CreateKittyViewModel>(viewModelStoreOwner = parent)
                    app.kitty.ui.ScreenContent(viewModel) { navController.navigate(KittyOnboardingRoute) }
                }
                composable<KittyOnboardingRoute> { entry ->
                    val parent = remember(entry) { navController.getBackStackEntry(KittyCreateGraph) }
                    val viewModel = koinViewModel<CreateKittyViewModel>(viewModelStoreOwner = parent)
                    d5.D_2.a(viewModel) { navController.navigate(KittyDetailScreen) }
                }
                composable<KittyDetailScreen> { entry ->
                    val parent = remember(entry) { navController.getBackStackEntry(KittyCreateGraph) }
                    val viewModel = koinViewModel<CreateKittyViewModel>(viewModelStoreOwner = parent)
                    io.sentry.config.a_2.a(viewModel, actions::openKitty)
                }
            }
            // The group's overview (minimal until the overview screen joins): the group's name.
            composable<KittyOverview> { entry ->
                val kittyKey = entry.toRoute<KittyOverview>().kittyKey
                val repository = koinInject<KittyRepository>()
                val kitty = remember(kittyKey) { repository.kitty(kittyKey) }.collectAsState(null).value
                if (kitty is Success) Text(kitty.data.eventName, Modifier.testTag("kitty_name"))
            }
        }
    }
}
