package ui.navigation

import functions.ActionHandler

/**
 * The graph's lambdas that hold only the screens' onNavigate (merged into one class; [kind] selects
 * the lambda). NavGraphBuilderAction builds kind 0 for the app's settings destination and kind 1 for
 * the share-link one; the screens and coroutines it is handed to run it with no argument, which goes
 * to that destination. The navigation drawer's items are built on the [route] each opens.
 */
class ComposableDestination(
    val kind: Int,
    val onNavigate: ActionHandler,
    private val route: Any = if (kind == 0) KittySettingsScreen else ShareLink,
) : () -> Unit {
    constructor(route: Any, onNavigate: ActionHandler) : this(-1, onNavigate, route)

    override fun invoke() {
        onNavigate.invoke(route)
    }
}
