/*
 * Fetches the kitty only when the current state has a loaded kitty, handing results to
 * EditKittyCollector in mode 1; otherwise it does nothing.
 */
package app.kitty.state

class FetchKittyCoroutine(private val viewModel: EditKittyViewModel) {
    suspend operator fun invoke() {
        EditKittyUiState.loaded.kitty.getOrNull(viewModel.state.value)?.let {
            viewModel.kittyRepository.fetchKitty(viewModel.kittyKey)
                .collect(EditKittyCollector(viewModel, it, 1))
        }
    }
}
