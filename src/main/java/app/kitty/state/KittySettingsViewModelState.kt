package app.kitty.state

import app.kitty3.ActionError

/** State of the group history screens (InitialState, KittySettingsState; KittyHistoryState, see KittyReferencesState). */
sealed class KittySettingsViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?
}
