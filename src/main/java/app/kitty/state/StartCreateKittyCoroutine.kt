package app.kitty.state

import androidx.lifecycle.SavedStateHandle

/**
 * Runs when the create screens start collecting the state: a fresh form (nothing restored from
 * [savedStateStore]) first looks up the currency list and proposes the device's currency.
 */
suspend fun startCreateKittyCoroutine(savedStateStore: SavedStateHandle, viewModel: CreateKittyViewModel) {
    if (viewModel._savedState is CreateKittyViewModelState.Initial) {
        detectCurrencyCoroutine(viewModel)
    }
}
