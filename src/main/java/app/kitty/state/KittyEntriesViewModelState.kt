package app.kitty.state

import app.kitty3.ActionError

/** The states of a group's entries list: InitialState3, EmptyState, EntriesState. */
sealed class KittyEntriesViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?
}
