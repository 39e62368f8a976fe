package app.ui

/**
 * The group's screens that its bars and drawer open: the top bar's route actions
 * (topbar.TopBarActions.RouteAction) and the drawer tabs of the navigation actions
 * (app/ui/NavigationAction.java cases 7-9) hand one to the screen's navigation handler.
 * (Not app.kitty.state.ScreenRoute, a screen state with readiness and an error.)
 */
enum class ScreenRoute {
    Overview,
    Entries,
    Settings,
}
