/*
 * Fills the lazy list with one PartyItemContent row per participant, reading party.participants
 * once so the count, ListIndexCallback and rows see the same list, then appends the shared footer
 * item. Its callbacks are only passed through to every row.
 */
package app.ui.party

import app.kitty.state.ManageParticipantsState
import app.model2.Participant
import app.ui.ListIndexCallback

class PartyListContent(
    private val party: ManageParticipantsState,
    private val onDismiss: () -> Unit,
    private val onPayment: (Participant) -> Unit,
    private val onRetry: () -> Unit,
    private val onRemoveItem: (Participant) -> Unit,
    private val onItemSelected: (Participant) -> Unit
) : (z.h) -> Unit {

    override fun invoke(lazyListScope: z.h) {
        val items = party.participants
        lazyListScope.X(
            items.size,
            null,
            ListIndexCallback(2, items),
            e0.d(
                -632812321,
                PartyItemContent(
                    items = items,
                    party = party,
                    onDismiss = onDismiss,
                    onPayment = onPayment,
                    onRetry = onRetry,
                    onRemoveItem = onRemoveItem,
                    onItemSelected = onItemSelected
                ),
                true
            )
        )
        // Added after the rows, so the footer follows the last participant.
        z.h.W(lazyListScope, PartyListSingletons.footerItem)
    }
}
