/*
 * Models the participant form's screen states as a sealed hierarchy and builds optics into it. The
 * form Optional picks out the form state, and each field property joins that Optional to a lens,
 * so one field can be read or replaced within the whole state through the form's copy. On a state
 * that is not a form, a read finds nothing and a set returns the state unchanged.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.net.ValidationError
import arrow.core.toOption
import arrow.optics.Lens
import arrow.optics.Optional
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of the participant form: [InitialUpdateState] while the group loads, then the form
 * ([AddOrUpdateParticipantFormState]), then [NavigateBack] once the participant is saved.
 */
@Serializable
@SerialName("com.kittysplit.shared.viewmodel.AddOrUpdateParticipantViewModelState")
sealed class AddOrUpdateParticipantViewModelState {
    /**
     * Every state says whether it is waiting and which action error, if any, to show.
     */
    abstract val loading: Boolean
    abstract val error: ActionError?

    @Serializable
    @SerialName("com.kittysplit.shared.viewmodel.AddOrUpdateParticipantViewModelState.NavigateBack")
    data object NavigateBack : AddOrUpdateParticipantViewModelState() {
        // A finished save neither waits nor fails, so both values are fixed.
        override val loading: Boolean get() = false
        override val error: ActionError? get() = null
    }

    /**
     * The companion is empty, so the optics below can be declared as extensions on it, as in
     * AddOrUpdateParticipantViewModelState.form.
     */
    companion object
}

/** The group is loading (or failed to load) before the form can be shown. */
@Serializable
@SerialName("com.kittysplit.shared.viewmodel.AddOrUpdateParticipantViewModelState.InitialUpdateState")
data class InitialUpdateState(
    val isUpdate: Boolean,
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : AddOrUpdateParticipantViewModelState()

/** The form, when the state is the form (as Arrow's generated optics name it). */
val AddOrUpdateParticipantViewModelState.Companion.form: Optional<AddOrUpdateParticipantViewModelState, AddOrUpdateParticipantFormState>
    get() = Optional(
        { (it as? AddOrUpdateParticipantFormState).toOption() },
        { s, form -> if (s is AddOrUpdateParticipantFormState) form else s },
    )

/**
 * Narrows an optic on the form to one field: get reads the field, and set returns a copy of the
 * form with only that field replaced. Because it is joined to the Optional, a state with no form
 * is still left as it is.
 */
private fun <S, A> Optional<S, AddOrUpdateParticipantFormState>.field(
    get: (AddOrUpdateParticipantFormState) -> A,
    set: (AddOrUpdateParticipantFormState, A) -> AddOrUpdateParticipantFormState,
): Optional<S, A> = this compose Lens(get, set)

/**
 * Example: AddOrUpdateParticipantViewModelState.form.name.set(state, "Ann") returns a form named
 * Ann when state is a form, and state itself otherwise.
 */
val <S> Optional<S, AddOrUpdateParticipantFormState>.name: Optional<S, String>
    get() = field({ it.name }, { f, v -> f.copy(name = v) })
/**
 * Setting the name does not recheck it, because the name and its error are set through separate
 * optics.
 */
val <S> Optional<S, AddOrUpdateParticipantFormState>.nameError: Optional<S, ValidationError?>
    get() = field({ it.nameError }, { f, v -> f.copy(nameError = v) })
val <S> Optional<S, AddOrUpdateParticipantFormState>.defaultWeight: Optional<S, String>
    get() = field({ it.defaultWeight }, { f, v -> f.copy(defaultWeight = v) })
val <S> Optional<S, AddOrUpdateParticipantFormState>.defaultWeightError: Optional<S, ValidationError?>
    get() = field({ it.defaultWeightError }, { f, v -> f.copy(defaultWeightError = v) })
/**
 * Whether errors are shown is kept apart from whether any exist.
 */
val <S> Optional<S, AddOrUpdateParticipantFormState>.showErrors: Optional<S, Boolean>
    get() = field({ it.showErrors }, { f, v -> f.copy(showErrors = v) })
val <S> Optional<S, AddOrUpdateParticipantFormState>.loading: Optional<S, Boolean>
    get() = field({ it.loading }, { f, v -> f.copy(loading = v) })
val <S> Optional<S, AddOrUpdateParticipantFormState>.error: Optional<S, ActionError?>
    get() = field({ it.error }, { f, v -> f.copy(error = v) })
