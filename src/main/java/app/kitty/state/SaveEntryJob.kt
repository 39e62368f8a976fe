/*
 * Runs as a suspend job that saves the current entry form through the view model's rule. Each
 * result is fed to an ActionCollector in mode 0, so loading, error or navigation back reach the
 * state.
 */
package app.kitty.state

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope

/** Saves the entry form of [viewModel], or logs the split state when it cannot be saved. */
class SaveEntryJob(
    private val viewModel: AddOrUpdateEntryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // getOrNull yields null when the current state is not a form, and then nothing is saved or
        // logged.
        val form = AddOrUpdateEntryViewModelState.addOrUpdateEntryState.getOrNull(viewModel.state.value)
        if (form != null) {
            // Only a form with neither a split error nor a form error is sent; otherwise the split
            // state is logged at debug level.
            if (!form.splitState.hasError && form.error == null) {
                // rule must be non-null here. The currency comes from the split state and the home
                // currency from the kitty.
                viewModel.rule!!.addOrUpdateEntry(
                    kittyKey = viewModel.kittyKey,
                    entryKey = viewModel.uuid,
                    description = form.description,
                    date = form.date,
                    entryType = form.entryType,
                    splitState = form.splitState,
                    currency = form.splitState.currency,
                    homeCurrency = form.kitty.homeCurrency,
                    payerParticipant = form.payerParticipant,
                    receiverParticipant = form.receiverParticipant,
                ).collect(ActionCollector(viewModel, 0))
            } else {
                Logger.d("SplitError  " + form.splitState)
            }
        }
    }
}
