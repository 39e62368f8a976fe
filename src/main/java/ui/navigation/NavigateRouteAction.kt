package ui.navigation

import navgraph.NavigationController

/**
 * NavDestinations' actions on a group's key (merged into one class; [index] selects the action). Its callers pin down
 * index 7 only: the create graph's last step opens the created group with it (NavRouteContent case 2), handing it where
 * navigation/StateUpdateCoroutine.java takes a KittyNavAction, whose opening of a group (toKitty) it runs. The other
 * indices are run nowhere: where they go is not pinned down, they do nothing.
 */
class NavigateRouteAction(navController: NavigationController, private val index: Int) : KittyNavAction(navController), (String) -> Unit {
    override fun invoke(kittyKey: String) {
        when (index) {
            7 -> super<KittyNavAction>.invoke(kittyKey)
        }
    }
}
