package app.kitty.state

import app.net.ValidationError
import app.optics.createKittyState as createKittyForm
import arrow.optics.Optional

// The compiled bases of the sealed states (NavMenuBase.java, NavSavedBase.java, NavBackBase.java: their
// Java forms) under the Kotlin states the serialization plugin makes them from.
typealias NavMenuBase = AddOrUpdateParticipantViewModelState
typealias NavSavedBase = CreateKittyViewModelState
typealias NavBackBase = EditKittyViewModelState

// Not pinned down: NavEditBase is named only by CopyStateAction kind 0 (an edit form with a name and its
// error); the edit-the-group form is the one such state besides the participant form (kind 1).
typealias NavEditBase = EditKittyViewModelState

/** The forms inside the sealed states (Arrow's generated optics under the names the copy lambdas use). */
val AddOrUpdateParticipantViewModelState.Companion.navMenuState2: Optional<AddOrUpdateParticipantViewModelState, AddOrUpdateParticipantFormState>
    get() = AddOrUpdateParticipantViewModelState.form
val CreateKittyViewModelState.Companion.createKittyState: Optional<CreateKittyViewModelState, CreateKittyState>
    get() = CreateKittyViewModelState.createKittyForm
val EditKittyViewModelState.Companion.copyKittyStateAction3: Optional<EditKittyViewModelState, EditKittyState>
    get() = EditKittyViewModelState.kitty
val EditKittyViewModelState.Companion.editState: Optional<EditKittyViewModelState, EditKittyState>
    get() = EditKittyViewModelState.kitty

// The create form's fields through an optic that focuses the form.
val <S> Optional<S, CreateKittyState>.eventName: Optional<S, String> get() = this compose CreateKittyState.eventName
val <S> Optional<S, CreateKittyState>.eventNameError: Optional<S, ValidationError?> get() = this compose CreateKittyState.eventNameError
val <S> Optional<S, CreateKittyState>.creatorName: Optional<S, String> get() = this compose CreateKittyState.creatorName
val <S> Optional<S, CreateKittyState>.creatorNameError: Optional<S, ValidationError?> get() = this compose CreateKittyState.creatorNameError

// The edit form's name (the group's event name) and its error.
val Optional<EditKittyViewModelState, EditKittyState>.name: Optional<EditKittyViewModelState, String> get() = eventName
val Optional<EditKittyViewModelState, EditKittyState>.nameError: Optional<EditKittyViewModelState, ValidationError?> get() = eventNameError
