/*
 * Adds the settings destinations to a NavGraphBuilder and works as a function that graph-building
 * code can call. The SETTINGS type registers the overview, edit-kitty and history screens, plus a
 * nested participants graph. It fills that nested graph by building and invoking a second instance
 * of the MANAGE_PARTICIPANTS type. Each destination wraps its screen in ComposableRoute together
 * with the top-bar callback and the navigation actions.
 */
package ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

enum class KittyNavGraphBuilderType {
    SETTINGS,
    MANAGE_PARTICIPANTS
}

/**
 * Implementing (NavGraphBuilder) -> Unit lets an instance be called like a graph-building lambda,
 * as the nested graph does.
 */
class KittyNavGraphBuilder(
    private val navigationActions: NavDestinations,
    private val topBarNavigate: (Any) -> Unit,
    private val type: KittyNavGraphBuilderType,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(in_navigate_graph: NavGraphBuilder) {
        when (type) {
            KittyNavGraphBuilderType.SETTINGS -> {
                in_navigate_graph.composable<KittySettingsOverview> {
                    ComposableRoute(topBarNavigate, navigationActions) { KittyScreen4Settings(it) }
                }

                // nested graph for the participant screens
                KittyNavGraphBuilder(navigationActions, topBarNavigate, KittyNavGraphBuilderType.MANAGE_PARTICIPANTS).also { graphBuilder ->
                    in_navigate_graph.navigation<KittySettingsManageParticipants>(startDestination = KittySettingsManageParticipantsOverview::class) {
                        // The nested graph's scope is passed as the builder, so the participant
                        // routes are registered inside it rather than in the outer graph.
                        graphBuilder(this)
                    }
                }

                in_navigate_graph.composable<KittySettingsEditKitty> {
                    ComposableRoute(topBarNavigate, navigationActions) { KittyScreen8EditKitty(it) }
                }

                in_navigate_graph.composable<KittySettingsHistory> {
                    ComposableRoute(topBarNavigate, navigationActions) { KittyScreen16History(it) }
                }
            }



            KittyNavGraphBuilderType.MANAGE_PARTICIPANTS -> {
                // Overview, edit and add screens form the nested graph; they are reached only
                // through the SETTINGS branch.
                in_navigate_graph.composable<KittySettingsManageParticipantsOverview> {
                    ComposableRoute(navigationActions, topBarNavigate) { KittyScreen10ManageMembersOverview(it) }
                }

                in_navigate_graph.composable<KittySettingsManageParticipantsEdit> {
                    ComposableRoute(topBarNavigate, navigationActions) { KittyScreen11EditMember(it) }
                }

                in_navigate_graph.composable<KittySettingsManageParticipantsAdd> {
                    ComposableRoute(topBarNavigate, navigationActions) { KittyScreen12AddMember(it) }
                }
            }
        }
    }
}
