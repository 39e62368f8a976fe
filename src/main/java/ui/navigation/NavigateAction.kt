package ui.navigation

import navgraph.NavigationController

/**
 * NavDestinations' actions without an argument (merged into one class; [index] selects the action). Their callers pin
 * down index 0 (back: the top bars' NavigateBack and Close, app/lambda2/SwitchLambda.kt case 14) and the create graph's
 * steps on, 5 to the creator step and 6 to the participants step (NavRouteContent cases 0 and 1). Indices 1-4 are run
 * nowhere: where they go is not pinned down, they do nothing.
 */
class NavigateAction(private val navController: NavigationController, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> navController.navigateUp()
            5 -> navController.navigate(KittyOnboardingRoute)
            6 -> navController.navigate(KittyDetailScreen)
        }
    }
}
