package app.interaction

/** The drawer's tabs: the group's screens (app.ui.ScreenRoute). */
typealias DrawerTab = app.ui.ScreenRoute
