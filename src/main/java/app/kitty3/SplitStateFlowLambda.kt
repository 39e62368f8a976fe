/*
 * Returns a function that, given a KittyReference, builds a cold flow of SplitState. Each
 * collection first runs option.processKittyResult(), then re-emits everything route.load produces
 * from the captured arguments plus that reference.
 */
package app.kitty3

import app.kitty2.KittyReference
import app.model2.Currency2
import app.model2.EntryType
import app.model2.Participant
import app.ui.Icon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

fun splitStateFlow(
    horizonBit: EntryType,
    splitState: SplitState,
    currency: Currency2,
    kittyParticipant: Participant,
    route: Icon,
    reason: String,
    remember: Participant?,
    description: String,
    option: Option,
    comment: String,
    splitMode: Currency2
): (KittyReference) -> Flow<SplitState> = { ref ->
    flow<SplitState> {
        emitAll(
            route.load(
                horizonBit,
                splitState,
                currency,
                kittyParticipant,
                reason,
                remember,
                description,
                option,
                comment,
                ref,
                splitMode
            )
        )
    }.onStart {
        // onStart runs before the flow body on every collection, so processKittyResult always
        // comes before each load call.
        option.processKittyResult()
    }
}
