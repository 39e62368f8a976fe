package overview

// The first commit's overview route (app/conscrypt/KittyOverviewRoute.kt) names the built group view model and its states so.

/** The view model of a group's overview. */
typealias KittyOverviewViewModel = app.kitty.state.KittyViewModel4

/** A group's state, as the route chooses its screen by it. */
typealias OverviewUiState = app.kitty.state.KittyScreenState

/** Loading, or a failed load: the frame with its error and a retry. */
typealias ErrorState = app.kitty.state.Initial

/** A group the server no longer knows. */
typealias DeletedState = app.kitty.state.KittyNotFound

/** A group where the user has not chosen who they are. */
typealias PendingState = app.kitty.state.ViewingParticipantNotSetState

/** A group without entries. */
typealias ParticipantsState = app.kitty.state.EmptyKittyState
