package app.kitty.state

import app.kitty3.ActionError

/** State of the drawer's group list (DrawerState, DrawerInitialState); loading stays private to each state. */
sealed class DrawerViewModelState {
    abstract val error: ActionError?
}
