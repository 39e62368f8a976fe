package ui.navigation

/** A callback that is handed the route to go to (app/sheet/CallbackContinuation), as the drawer's navigator is. */
typealias RouteAction = (route: String) -> Unit
