package overview

/** The overview of a group with entries, as the first commit's overview content names it. */
typealias LoadedState = app.kitty.state.OverviewState
