package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import app.kitty.state.NavReloadViewModel
import app.kitty3.KittyRepository
import app.kitty3.Success
import app.kitty3.ErrorState
import app.kitty3.FoundSearchResult
import app.kitty3.FoundWithoutViewingParticipant
import app.kitty3.FoundWriteKey
import app.kitty3.KittyNotFound
import app.kitty3.Loading
import app.kitty3.catchErrors
import app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.h
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import ui.navigation.Kitty
import ui.navigation.KittyListScreen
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
            // The groups list and the group graph (issue 6): NavGraphBuilderAction case 0's list
            // destination (ComposableRoute.kt reloadPoint) and its Kitty graph with the group links.
            composable<KittyListScreen> {
                val listViewModel: NavReloadViewModel = koinViewModel()
                val repository: KittyRepository = koinInject()
                val scope = rememberCoroutineScope()
                V1_2.h(
                    listViewModel,
                    actions::openKitty,
                    { kittyKey -> scope.launch { repository.fetchKitty(kittyKey).collect {} } },
                )
            }
            navigation<Kitty>(
                startDestination = KittyOverview::class,
                deepLinks = KITTY_LINKS.map { navDeepLink { uriPattern = it } },
            ) {
                composable<KittyOverview> { backStackEntry ->
                    // Minimal overview (its screen is another job's): the group's name once its key
                    // resolves (FlowRetry), choosing who you are when this device has no viewing
                    // participant, and the not-found state of a key the server doesn't know.
                    val kittyKey = backStackEntry.toRoute<KittyOverview>().kittyKey
                    val repository: KittyRepository = koinInject()
                    val scope = rememberCoroutineScope()
                    val result by remember(kittyKey) { repository.resolveKitty(kittyKey).catchErrors() }.collectAsState(Loading)
                    when (val shown = result) {
                        is Success -> when (val found = shown.data) {
                            is FoundSearchResult -> Text(found.kitty.eventName, Modifier.testTag("kittyOverview"))
                            is FoundWriteKey -> LaunchedEffect(found.kittyKey) { actions.openKitty(found.kittyKey) }
                            is FoundWithoutViewingParticipant -> Column(Modifier.testTag("chooseParticipant")) {
                                val kitty = found.kittyWithoutViewingParticipant
                                Text(kitty.eventName)
                                kitty.participants.forEach { participant ->
                                    Text(
                                        participant.name,
                                        Modifier.testTag("participant:" + participant.name).clickable {
                                            scope.launch {
                                                repository.observeKitty(kitty.kittyId, kitty.kittyKey, participant.id, kitty.readOnly).collect {}
                                            }
                                        },
                                    )
                                }
                            }
                        }
                        is ErrorState -> if (shown.error is KittyNotFound) {
                            Text(kittyKey, Modifier.testTag("kittyNotFound"))
                        } else {
                            Text(stringResource(R.string.error_network_retry))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /** The group links (NavGraphBuilderAction case 0). */
    private val KITTY_LINKS = listOf(
        "https://www.costs.example/{k}/{kittyKey}",
        "https://www.costs.example/{k}/{kittyKey}/.*",
        "https://www.stage.costs.example/{k}/{kittyKey}",
        "https://www.stage.costs.example/{k}/{kittyKey}/.*",
    )
}
