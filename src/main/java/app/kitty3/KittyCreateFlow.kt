/*
 * Creates a kitty and emits its key. When isEnabled is true, no network call is made: fixed
 * identifiers are cached locally and a fixed key is emitted. Otherwise the form values are built
 * into a CreateKittyRequest and sent through client.createKitty, and the returned ids are cached.
 * In both branches the cache write happens before the key is emitted.
 */
package app.kitty3

import app.model.CreateKittyRequest
import app.model.CreateKittyRequestCreator
import app.model.CreateOrUpdateParticipantRequest
import app.model.Locale2
import app.model2.Currency2
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KittyRepository.kittyCreateFlow(
    eventName: String,
    createKittyRequestCreatorParticipantName: String,
    createKittyRequestCreatorAboutYou: String?,
    homeCurrency: Currency2,
    otherParticipantNames: List<String>,
    kittyLocale: Locale2,
    emit: FlowCollector<String>
) {
    // This branch skips the request entirely, so the server never sees these values.
    if (this.isEnabled) {
        Logger.i("TEST DEVICE - no Kitty created, returning hard coded Android test Kitty data", tag = "")
        // The kitty is cached as writable, the same as in the network path.
        this.kittyQueries.cacheKitty(
            kittyId = "93351079-3703-47fa-be68-a5badd8992c4",
            kittyKey = "TEST_KITTY_KEY_PLACEHOLDER",
            viewingParticipantId = "8029277",
            readOnly = false
        )
        emit("TEST_KITTY_KEY_PLACEHOLDER")
    } else {
        // The "about you" value goes into the creator's email field and may be null. Every other
        // participant is sent by name only, with a null default weight.
        val request = CreateKittyRequest(
            creator = CreateKittyRequestCreator(
                name = createKittyRequestCreatorParticipantName,
                locale = kittyLocale,
                email = createKittyRequestCreatorAboutYou,
            ),
            eventName = eventName,
            homeCurrency = homeCurrency.code,
            otherParticipants = otherParticipantNames.map {
                CreateOrUpdateParticipantRequest(
                    name = it,
                    defaultWeight = null,
                )
            }
        )
        // If createKitty or body() throws, nothing is cached, logged or emitted.
        val response = client.createKitty(request).body()
        this.kittyQueries.cacheKitty(
            kittyId = response.kittyId,
            kittyKey = response.kittyKey,
            viewingParticipantId = response.viewingParticipantData.participant.id,
            readOnly = false
        )
        Logger.i("Kitty created: ${response.kittyId}", tag = "")
        emit(response.kittyKey)
    }
}
