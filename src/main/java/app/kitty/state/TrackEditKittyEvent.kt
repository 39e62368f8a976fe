package app.kitty.state

import app.kitty3.KittyAction
import arrow.optics.copy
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
            ).collect { result ->
                if (result is KittyAction.Failure) {
                    state.update { current ->
                        setState(current.copy { EditKittyViewModelState.kitty.loading set false; EditKittyViewModelState.kitty.error set result.error })
                        getState()
                    }
                }
            }
        }
    }
