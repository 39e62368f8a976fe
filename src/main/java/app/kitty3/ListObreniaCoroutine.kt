/*
 * Turns kitty references into list items using one lookupObrenia request for all keys and one
 * loadParticipants call. Each reference is resolved in its original order against three parts of
 * the response: full obrenia, obrenia without the viewing participant, and keys the server
 * reported missing. The collector receives exactly one list. That list keeps the reference order,
 * but any key found in none of the three parts is logged and left out.
 */
package app.kitty3

import app.kitty2.KittyReference
import app.listing.toListItem
import app.mapping.toParticipant
import app.model.KittyLookup
import app.model.LookupObreniaRequest
import app.model2.DeletedKitty
import app.model2.ItemModel
import app.model2.ListItem
import co.touchlab.kermit.Logger
import com.google.android.gms.internal.measurement.V1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KittyRepository.listObreniaCoroutine(references: List<KittyReference>, collector: FlowCollector<List<ListItem>>) {
    var listItemsList: List<ListItem> = emptyList();
    val tuples: List<Pair<KittyLookup, KittyReference>> =
        references
            .map { kr -> KittyLookup(kr.kittyKey, kr.viewingParticipantId) to kr }
    // With no references, the client is never called and an empty list is emitted.
    if (tuples.isEmpty()) {
        return collector.emit(listItemsList);
    } else {
        val listMapIterable: List<KittyLookup> = tuples.map { (kl, _) -> kl }
        val response = V1_2.M(client.lookupObrenia(LookupObreniaRequest(listMapIterable)));
        val responseList = loadParticipants();
        var i = 0;
        while (true) {
            // Example: references A, B and C, where obrenia holds A, keysNotFound holds C and B
            // appears nowhere, give [item for A, DeletedKitty(C)] and one logged error for B.
            if (i < tuples.size) {
                val lookup = tuples[i].first;
                val kittyReference = tuples[i].second;
                val kittyInt = response.obrenia.find { kitty -> kitty.kittyKey == lookup.kittyKey };
                val clKitty1: ListItem?;
                if (kittyInt != null) {
                    clKitty1 = toListItem(kittyInt, responseList, kittyReference.upgradePending);
                } else {
                    // Fall back to obrenia without the viewing participant, then to keys the server did not find.
                    val kittyNotFound = response.obreniaWithoutViewingParticipant.find { k -> k.kittyKey == lookup.kittyKey };
                    if (kittyNotFound != null) {
                        // The read-only flag is true only when accessType is exactly "ReadOnly",
                        // and each participant is converted with toParticipant.
                        clKitty1 = ItemModel(
                            kittyNotFound.kittyId,
                            kittyNotFound.kittyKey,
                            kittyNotFound.eventName,
                            kittyNotFound.updatedAt,
                            kittyNotFound.upgradeStatus.upgraded,
                            kittyNotFound.accessType == "ReadOnly",
                            kittyNotFound.participants.map { a -> toParticipant(a) }
                        );
                    } else {
                        val notFound = response.keysNotFound.find { k -> k == lookup.kittyKey };
                        val clNotFound: ListItem?;
                        if (notFound != null) {
                            clNotFound =
                                DeletedKitty(notFound);
                        } else {
                            clNotFound = null;
                        }
                        clKitty1 = clNotFound;
                    }
                }
                if (clKitty1 != null) {
                    // A new list is built on each step, so items stay in the same order as the
                    // references.
                    listItemsList = listItemsList + clKitty1;
                } else {
                    val errorMessage = "Illegal listObrenia response: " + lookup.kittyKey + " not found in " + response;
                    Logger.e(errorMessage);
                }
                i++;
            } else {
                return collector.emit(listItemsList);
            }
        }
    }
}
