/*
 * Starts kitty creation from the form state and passes each emitted result to the view model.
 * Names are trimmed first, and a blank email is sent as null.
 */
package app.kitty.state

import app.collectors.StateCollector

suspend fun createKittyCoroutine(viewModel: CreateKittyViewModel, state: CreateKittyState) {
        viewModel.repository.createKitty(
                eventName = state.eventName.trim(),
                creatorName = state.creatorName.trim(),
                creatorEmail = state.creatorEmail.takeUnless { it.isBlank() },
                eventCurrency = state.homeCurrency,
                participants = state.participants,
        ).collect(StateCollector(6, viewModel))
}
