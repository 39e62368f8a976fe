package viewmodel

import app.kitty.state.AddOrUpdateEntryState
import app.kitty.state.AddOrUpdateEntryViewModel
import app.kitty.state.AddOrUpdateEntryViewModelState
import app.kitty.state.InitialEditState

// The add/edit-entry screen's view model and states (app/util/AddEntryScreen.kt) under the names it gives them:
// the built AddOrUpdateEntryViewModel and its states.

typealias AddEntryViewModel = AddOrUpdateEntryViewModel

typealias AddEntryUiState = AddOrUpdateEntryViewModelState

/** While the group (and the entry to edit) load. */
typealias AddEntryLoadState = InitialEditState

/** The entry is saved. */
typealias AddEntrySaved = AddOrUpdateEntryViewModelState.NavigateBack

/** The form. */
typealias AddEntryEditState = AddOrUpdateEntryState

val AddEntryUiState.isLoading: Boolean get() = loading

val AddEntryEditState.isEditing: Boolean get() = isEdit
