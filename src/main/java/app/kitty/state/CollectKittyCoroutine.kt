package app.kitty.state

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapConcat

class CollectKittyCoroutine(private val owner: KittyViewModel4) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        with(owner) {
            // Every change signal for the kitty switches to a fresh observation of it
            repository.kittyChanges(kittyKey)
                .flatMapConcat { ObserveKittyCoroutine(owner)(it) }
                .collect(KittyCollector(owner, 0))
        }
    }
}
