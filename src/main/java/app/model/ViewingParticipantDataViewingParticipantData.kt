/*
 * Serializable balance and cost, paid and received totals for one participant.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Class SerialName renames the type, not its JSON keys.
 */
@Serializable
@SerialName("com.example.shared.client.model.ViewingParticipantDataViewingParticipantData")
data class ViewingParticipantDataViewingParticipantData(
    val balance: Double,
    val participant: Participant,
    val totalCost: Double,
    val totalPaid: Double,
    val totalReceived: Double,
)
