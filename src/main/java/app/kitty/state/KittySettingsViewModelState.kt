package app.kitty.state

import app.kitty3.ActionError

/** State of the group history screens (InitialState, KittySettingsState; KittyHistoryState, see KittyReferencesState); a NavigationState (app/screens/ScreenScaffold.java keeps one there). */
sealed class KittySettingsViewModelState : NavigationState {
    abstract override val loading: Boolean
    abstract override val error: ActionError?
}
