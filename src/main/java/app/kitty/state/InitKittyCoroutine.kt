/*
 * Asks the repository to sync the view model's kitty by its key.
 */
package app.kitty.state

suspend fun initKittyCoroutine(viewModel: KittyViewModel4) {
        viewModel.repository.syncKitty(viewModel.kittyKey)
    }
