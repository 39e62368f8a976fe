/*
 * Serializable kitty snapshot holding event name, home currency, id, key, participants, update
 * time and upgrade status; the read-only key may be absent and decodes as null.
 */
package app.model

import O5.o_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.shared.client.model.KittyData")
data class KittyData(
    val accessType: String,
    val eventName: String,
    val homeCurrency: String,
    val kittyId: String,
    val kittyKey: String,
    val participants: List<Participant>,
    val updatedAt: o_2,
    val upgradeStatus: KittyDataUpgradeStatus,
    val kittyKeyReadOnly: String? = null
)
