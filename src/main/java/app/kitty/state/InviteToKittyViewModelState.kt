package app.kitty.state

import app.kitty3.ActionError

/** State of the invite screen (InviteToKittyInitialState, InviteToKittyState). */
sealed class InviteToKittyViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?
}
