package app.kitty.state

import app.kitty3.ActionError

/** State of the show-entry screen (AddOrUpdateEntryInitialState, ShowEntryState). */
sealed class ShowEntryViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?
}
