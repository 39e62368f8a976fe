/*
 * Submits the kitty form, doing nothing when the state is not the kitty variant. With an event
 * name error it only shows errors. Otherwise it sends kittyKey, event name and currency to
 * fetchKitty and hands each result to ActionCollector2 with variant 1.
 */
package app.kitty.state

import kotlinx.coroutines.flow.update

suspend fun EditKittyViewModel.TrackEditKittyEvent() {
        val kitty = EditKittyViewModelState.kitty.getOrNull(state.value)
        if (kitty == null) return
        if (kitty.eventNameError != null) {
            state.update { current ->
                setState(EditKittyViewModelState.kitty.showErrors.set(current, true))
                getState()
            }
        } else {
            kittyRepository.fetchKitty(
                kittyKey = kittyKey,
                eventName = kitty.eventName,
                currency = kitty.currency,
            ).collect(ActionCollector2(this, 1))
        }
    }
