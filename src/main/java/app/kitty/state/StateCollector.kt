/*
 * Feeds the observed kitty stream into an OwnerCollector, suspending while it collects.
 */
package app.kitty.state

suspend fun StateCollector(owner: KittyViewModel5) {
    owner.repository.observeKitty(owner.kittyKey)
        .collect(OwnerCollector(10, owner))
}
