package nav

// The navigators the first commit's overview route (app/conscrypt/KittyOverviewRoute.kt) is handed.

/** Opens a group by its key (the redirected group). */
typealias RouteNavigator = ui.navigation.KittyNavAction

/** The way on from a group that is gone: a new group. */
typealias ReturnNavigator = () -> Unit
