package app.kitty.state

import app.kitty3.ActionError
import app.model2.EntryType
import arrow.core.toOption
import arrow.optics.Lens
import arrow.optics.Optional
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of the add/edit entry screens: [InitialEditState] while the group (and the entry to edit)
 * load, then the form ([AddOrUpdateEntryState]), then [NavigateBack] once the entry is saved.
 */
@Serializable
@SerialName("com.kittysplit.shared.viewmodel.AddOrUpdateEntryViewModelState")
sealed class AddOrUpdateEntryViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?

    @Serializable
    @SerialName("com.kittysplit.shared.viewmodel.AddOrUpdateEntryViewModelState.NavigateBack")
    data object NavigateBack : AddOrUpdateEntryViewModelState() {
        override val loading: Boolean get() = false
        override val error: ActionError? get() = null
    }

    companion object
}

/** The entry form under the name the loading collector gives it. */
typealias EntryFormState = AddOrUpdateEntryState

/** The form, when the state is the form (as Arrow's generated optics name it). */
val AddOrUpdateEntryViewModelState.Companion.addOrUpdateEntryState: Optional<AddOrUpdateEntryViewModelState, AddOrUpdateEntryState>
    get() = Optional(
        { (it as? AddOrUpdateEntryState).toOption() },
        { s, form -> if (s is AddOrUpdateEntryState) form else s },
    )

private fun <S, A> Optional<S, AddOrUpdateEntryState>.field(
    get: (AddOrUpdateEntryState) -> A,
    set: (AddOrUpdateEntryState, A) -> AddOrUpdateEntryState,
): Optional<S, A> = this compose Lens(get, set)

val <S> Optional<S, AddOrUpdateEntryState>.entryType: Optional<S, EntryType>
    get() = field({ it.entryType }, { f, v -> f.copy(entryType = v) })
val <S> Optional<S, AddOrUpdateEntryState>.loading: Optional<S, Boolean>
    get() = field({ it.loading }, { f, v -> f.copy(loading = v) })
val <S> Optional<S, AddOrUpdateEntryState>.error: Optional<S, ActionError?>
    get() = field({ it.error }, { f, v -> f.copy(error = v) })
