package app.kitty.state

import kotlinx.coroutines.flow.collect

class LoadKittyCoroutine(private val owner: KittyViewModel4) {
    suspend fun invoke() {
        with(owner) {
            // Runs the load flow to completion; its items are handled inside the repository
            repository.loadKitty(kittyKey).collect()
        }
    }

}
