package app.analytics

/** The tracker of test devices: logs each screen instead of sending it. */
@Suppress("FunctionName")
fun TestEventTracker(): NavigationListener = NavDestinationLogger(0)
