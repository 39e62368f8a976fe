/*
 * Deletes the kitty by the view model's key, but only when the state holds a loaded kitty, and
 * passes results to EditKittyCollector in mode 0.
 */
package app.kitty.state

class LoadKittyCoroutine4(private val viewModel: EditKittyViewModel) {
    suspend operator fun invoke() {
        val kitty = EditKittyUiState.loaded.kitty.getOrNull(viewModel.state.value)
        if (kitty != null) {
            val currentKittyId = viewModel.kittyKey
            val repository = viewModel.kittyRepository

            repository.deleteKitty(currentKittyId).collect(EditKittyCollector(viewModel, kitty, 0))
        }
    }
}
