/*
 * Turns each Resource from the entry repository flows into a new AddOrUpdateEntryViewModelState on
 * the view model's stateFlow. The mode given at construction picks the handling. Mode 0 reacts to
 * a save: it toggles the form's loading flag, records an error, or replaces the state with
 * NavigateBack on success. Every other mode hands the value to load, which rebuilds the whole
 * state. There, mode 1 builds an edit form from a kitty and entry pair, and any other mode builds
 * a blank form for a new entry.
 */
package app.kitty.state

import app.data.Failure
import app.kitty3.Loading
import app.data.Resource
import app.kitty3.Success
import app.model2.Entry
import app.model2.Kitty
import app.util.today
import arrow.optics.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Applies repository results to the state of [viewModel].
 *
 * [mode] 0 handles the result of saving an entry, 1 the loading of an existing entry
 * and any other value the loading of the kitty for a new entry.
 */
class ActionCollector(
    private val viewModel: AddOrUpdateEntryViewModel,
    private val mode: Int,
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (mode) {
            0 -> when (value) {
                is Failure -> viewModel.stateFlow.update { state ->
                    state.copy {
                        // Both setters apply to one copy, so loading is cleared and the error
                        // stored in a single update.
                        AddOrUpdateEntryViewModelState.addOrUpdateEntryState.loading set false
                        AddOrUpdateEntryViewModelState.addOrUpdateEntryState.error set value.error
                    }
                }
                // Loading only flips the form's loading flag to true and keeps the fields the user
                // has typed.
                Loading -> viewModel.stateFlow.update { state ->
                    AddOrUpdateEntryViewModelState.addOrUpdateEntryState.loading.set(state, true)
                }
                is Success<*> -> viewModel.stateFlow.update { AddOrUpdateEntryViewModelState.NavigateBack }
            }
            // Modes 1 and any other value share load, which branches on mode again to choose
            // between edit and new.
            1 -> load(value)
            else -> load(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun load(value: Resource<*>) {
        // The whole state is built first and then replaces the current one; nothing from the old
        // state is merged in.
        val newState: AddOrUpdateEntryViewModelState = when (mode) {
            1 -> when (value) {
                is Failure -> InitialEditState(true, false, value.error)
                // In edit mode Loading and Failure both keep isEdit true; the Failure arguments
                // are true, false and the error, in that order.
                Loading -> InitialEditState(isEdit = true)
                is Success<*> -> {
                    // In mode 1 the Success payload must be a Pair of Kitty and Entry, and a
                    // payload of another shape fails with ClassCastException when its parts are
                    // used.
                    val (kitty, entry) = value.data as Pair<Kitty, Entry>
                    val splitState = entry.splitState(kitty.participants)
                    // rule must be set before a Success arrives, because the !! throws
                    // NullPointerException when it is null.
                    val currencies = viewModel.rule!!.getCurrencies()
                    EntryFormState(
                        kitty = kitty,
                        currencies = currencies,
                        description = entry.description,
                        date = entry.date,
                        entryType = entry.entryType,
                        payerParticipant = entry.payerParticipant,
                        // Without a stored receiver, the first participant other than the viewing one is used, else the viewing one
                        receiverParticipant = entry.receiverParticipant
                            ?: kitty.participants.firstOrNull { it != kitty.viewingParticipant }
                            ?: kitty.viewingParticipant,
                        splitState = splitState,
                        isEdit = true,
                    )
                }
            }
            else -> when (value) {
                is Failure -> InitialEditState(loading = false, error = value.error)
                // For a new entry, Loading and Failure use the InitialEditState defaults apart
                // from loading and error.
                Loading -> InitialEditState()
                is Success<*> -> {
                    val currencies = viewModel.rule!!.getCurrencies()
                    // A new entry starts with an empty description, today's date and the
                    // EntryFormState defaults for every other field.
                    EntryFormState(
                        kitty = value.data as Kitty,
                        currencies = currencies,
                        description = "",
                        date = today(),
                    )
                }
            }
        }
        // update sets the precomputed state whatever the current value is.
        viewModel.stateFlow.update { newState }
    }
}
