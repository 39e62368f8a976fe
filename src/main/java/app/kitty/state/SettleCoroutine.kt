/*
 * Marks one settlement of this kitty as paid or unpaid and passes each result to the view model.
 */
package app.kitty.state

suspend fun settleCoroutine(viewModel: KittyViewModel4, settlementId: String, paid: Boolean) {
        viewModel.repository
                .settle(viewModel.kittyKey, settlementId, paid)
                .collect(KittyResultCollector(viewModel, 2))
    }
