/*
 * Queries the kitty for the view model's key and applies every resulting action to mutableState
 * through applyReferences.
 */
package app.kitty.state

import kotlinx.coroutines.flow.update

class RefreshKittyCoroutine(private val viewModel: KittyReferenceViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.queryKitty(viewModel.kittyKey)
            .collect { action ->
                viewModel.mutableState.update { it.applyReferences(action) }
            }
    }
}
