/*
 * Ignores its Unit signal and returns repository.findKitty for the owner's kittyKey.
 */
package app.kitty.state

class ObserveKittyCoroutine(private val owner: KittyViewModel4) {
    suspend operator fun invoke(signal: Unit) =
        with(owner) {
            repository.findKitty(kittyKey)
        }
}
