/*
 * Observes the kitty for the view model's key and folds every emitted action into mutableState
 * through applyKitty, until the flow ends or the caller is cancelled.
 */
package app.kitty.state

import app.kitty3.catchErrors
import kotlinx.coroutines.flow.update

class CollectKittyFlowCoroutine(private val viewModel: KittyDetailViewModel) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        val kittyFlow = repository.observeKitty(viewModel.kittyKey).catchErrors()

        kittyFlow.collect { action ->
            viewModel.mutableState.update { it.applyKitty(action) }
        }
    }
}
