/*
 * Serializable settlement between a payer and a payee participant, with balance, id, settled flag
 * and an optional settlement entry id.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.shared.client.model.Settlement")
data class Settlement(
    val balance: Double,
    val id: String,
    val isSettled: Boolean,
    val payeeParticipantId: String,
    val payerParticipantId: String,
    val settlementEntryId: String? = null
)
