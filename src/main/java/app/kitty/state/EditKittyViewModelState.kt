package app.kitty.state

import app.kitty3.ActionError
import app.model2.Currency2
import app.model2.Kitty
import app.net.ValidationError
import arrow.optics.Lens
import arrow.optics.Optional
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of the edit-the-group screen: [EditKittyInitialState] while the group loads, the form
 * ([EditKittyState]), then [KittyDeletedEvent] once the group is deleted or forgotten here.
 */
@Serializable
@SerialName("com.kittysplit.shared.viewmodel.EditKittyViewModelState")
sealed class EditKittyViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?

    /** Back to the settings after the group was saved. */
    @Serializable
    @SerialName("com.kittysplit.shared.viewmodel.EditKittyViewModelState.NavigateBack")
    data object NavigateBack : EditKittyViewModelState() {
        override val loading: Boolean get() = false
        override val error: ActionError? get() = null
    }

    companion object {
        /** The form, when the state is one. */
        val kitty: Optional<EditKittyViewModelState, EditKittyState> = Optional(
            getOption = { arrow.core.Option.fromNullable(it as? EditKittyState) },
            set = { s, v -> if (s is EditKittyState) v else s },
        )

        /** The form, when the state is one (the loaded group's screen). */
        val loaded: Optional<EditKittyViewModelState, EditKittyState> get() = kitty
    }
}

/** The group is gone from this device: deleted on the server, or only its reference forgotten. */
@Serializable
@SerialName("com.kittysplit.shared.viewmodel.EditKittyViewModelState.Deleted")
data class KittyDeletedEvent(
    val eventName: String,
    val referenceDeleted: Boolean,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : EditKittyViewModelState()

typealias EditKittyUiState = EditKittyViewModelState
typealias EditKittyLoadingState = EditKittyInitialState
typealias EditKittyLoadedState = EditKittyState
typealias EditKittyCollector = ToggleLoadingAction

// The lenses on the form's fields (as Arrow's generated optics name them).
private val form_kitty: Lens<EditKittyState, Kitty> = Lens({ it.kitty }, { s, v -> s.copy(kitty = v) })
val Optional<EditKittyViewModelState, EditKittyState>.kitty: Optional<EditKittyViewModelState, Kitty>
    get() = this + form_kitty
private val form_eventName: Lens<EditKittyState, String> = Lens({ it.eventName }, { s, v -> s.copy(eventName = v) })
val Optional<EditKittyViewModelState, EditKittyState>.eventName: Optional<EditKittyViewModelState, String>
    get() = this + form_eventName
private val form_eventNameError: Lens<EditKittyState, ValidationError?> = Lens({ it.eventNameError }, { s, v -> s.copy(eventNameError = v) })
val Optional<EditKittyViewModelState, EditKittyState>.eventNameError: Optional<EditKittyViewModelState, ValidationError?>
    get() = this + form_eventNameError
private val form_currency: Lens<EditKittyState, Currency2> = Lens({ it.currency }, { s, v -> s.copy(currency = v) })
val Optional<EditKittyViewModelState, EditKittyState>.currency: Optional<EditKittyViewModelState, Currency2>
    get() = this + form_currency
private val form_showErrors: Lens<EditKittyState, Boolean> = Lens({ it.showErrors }, { s, v -> s.copy(showErrors = v) })
val Optional<EditKittyViewModelState, EditKittyState>.showErrors: Optional<EditKittyViewModelState, Boolean>
    get() = this + form_showErrors
private val form_loading: Lens<EditKittyState, Boolean> = Lens({ it.loading }, { s, v -> s.copy(loading = v) })
val Optional<EditKittyViewModelState, EditKittyState>.loading: Optional<EditKittyViewModelState, Boolean>
    get() = this + form_loading
private val form_error: Lens<EditKittyState, ActionError?> = Lens({ it.error }, { s, v -> s.copy(error = v) })
val Optional<EditKittyViewModelState, EditKittyState>.error: Optional<EditKittyViewModelState, ActionError?>
    get() = this + form_error
