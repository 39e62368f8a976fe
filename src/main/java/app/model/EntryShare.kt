/*
 * Serializable per-participant share: amount, home-currency amount, participant id, and a weight
 * that decodes as null when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.shared.client.model.EntryShare")
data class EntryShare(
    val amount: Double,
    val homeCurrencyAmount: Double,
    val participantId: String,
    val weight: Double? = null
)
