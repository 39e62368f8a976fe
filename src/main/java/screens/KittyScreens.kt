package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.analytics.NavigationListener
import ui.navigation.KittyListScreen
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.toRoute
import app.kitty.state.ContactUsState
import app.kitty.state.ContactUsViewModel
import app.kitty.state.InviteToKittyViewModel
import callbacks.ActionHandler
import com.google.android.gms.internal.measurement.u1_2
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.navigation.ContactUs
import ui.navigation.InviteToKitty
import ui.navigation.KittyOverview

/** The root content: the navigation host of the app's routes. */
object KittyScreens {
    /** The navigation host's controller while it is shown. */
    var shown: NavHostController? = null
        private set

    @Composable
    fun kittyNavHost(navController: NavHostController, navigationListener: NavigationListener) {
        DisposableEffect(navController, navigationListener) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                navigationListener.onNavDestinationChanged(destination)
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
        // the controller of the host while shown: routes that no screen links to yet are reached through it
        DisposableEffect(navController) {
            shown = navController
            onDispose { if (shown === navController) shown = null }
        }
        NavHost(navController, startDestination = KittyListScreen) {
            composable<KittyListScreen> { }
            // invite (ComposableRoute.showInvitePoint) and contact
            composable<InviteToKitty> { backStackEntry ->
                val kittyKey = backStackEntry.toRoute<InviteToKitty>().kittyKey
                val inviteVm: InviteToKittyViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
                u1_2.f(inviteVm, routeHandler(navController)) { navController.navigate(KittyOverview(kittyKey)) }
            }
            composable<ContactUs> {
                val contactVm: ContactUsViewModel = koinViewModel()
                val state by contactVm.state.collectAsState()
                (state as? ContactUsState)?.let { u1_2.c(it, routeHandler(navController)) }
            }
        }
    }

    /** The screens' onNavigate: goes to the route it is given. */
    private fun routeHandler(navController: NavHostController) = ActionHandler { route -> navController.navigate(route!!) }
}
