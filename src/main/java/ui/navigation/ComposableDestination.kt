package ui.navigation

import functions.ActionHandler

/**
 * The graph's lambdas that hold only the screens' onNavigate (merged into one class; [kind] selects
 * the lambda). NavGraphBuilderAction builds kind 0 for the app's settings destination and kind 1 for
 * the share-link one; the screens and coroutines it is handed to run it with no argument, which goes
 * to that destination.
 */
class ComposableDestination(
    val kind: Int,
    val onNavigate: ActionHandler,
) : () -> Unit {
    override fun invoke() {
        onNavigate.invoke(if (kind == 0) KittySettingsScreen else ShareLink)
    }
}
