package app.kitty.state

// The names ui/navigation/ComposableRoute.kt gives these view models.

/** showInvitePoint's view model. */
typealias InviteViewModel = InviteToKittyViewModel

/** showEditPoint's view model (the group settings' edit screen). */
typealias KittyEditViewModel = EditKittyViewModel
