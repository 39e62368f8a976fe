/*
 * Serializable kitty record: keys, currency, participants, update time, upgrade status and the
 * viewing participant's own data.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only kittyKeyReadOnly has a default, so JSON may omit it.
 */
@Serializable
@SerialName("com.example.shared.client.model.KittyResponse")
data class KittyResponse(
    val accessType: String,
    val eventName: String,
    val homeCurrency: String,
    val kittyId: String,
    val kittyKey: String,
    val participants: List<Participant>,
    val updatedAt: Timestamp,
    val upgradeStatus: KittyDataUpgradeStatus,
    val viewingParticipantData: ViewingParticipantDataViewingParticipantData,
    val kittyKeyReadOnly: String? = null,
)
