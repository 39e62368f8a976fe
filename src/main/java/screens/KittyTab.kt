package screens

/** The group's tabs (overview, entries, settings), as the first commit's overview names them. */
typealias KittyTab = app.ui.ScreenRoute
