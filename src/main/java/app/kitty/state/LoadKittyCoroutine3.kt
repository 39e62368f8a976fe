/*
 * Observes a kitty in the repository and passes every emitted result to the view model through a
 * KittyResultCollector.
 */
package app.kitty.state

suspend fun loadKittyCoroutine3(
    viewModel: KittyViewModel4,
    kittyId: String,
    kittyKey: String,
    viewingParticipantId: String,
    viewing: Boolean
) {
    viewModel.repository
        .observeKitty(kittyId, kittyKey, viewingParticipantId, viewing)
        .collect(KittyResultCollector(viewModel, 1))
}
