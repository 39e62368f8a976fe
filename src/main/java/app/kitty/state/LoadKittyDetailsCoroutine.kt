/*
 * Reads the loaded details through the composed prism and lens and, if present, loads fresh
 * details and folds each action into mutableState.
 */
package app.kitty.state

import kotlinx.coroutines.flow.update

class LoadKittyDetailsCoroutine(private val viewModel: KittyDetailViewModel) {
    suspend operator fun invoke() {
        val details = (kittyDetailPrism + loadedDetailsLens).getOrNull(viewModel.mutableState.value)
        if (details != null) {
            viewModel.repository.loadKittyDetails(viewModel.kittyKey)
                .collect { action ->
                    viewModel.mutableState.update { it.applyDetails(details, action) }
                }
        }
    }
}
