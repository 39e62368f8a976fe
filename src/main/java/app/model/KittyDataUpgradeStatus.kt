/*
 * Holds an upgrade status: two participant limits, four flags and an optional participant id, read
 * and written by KittyDataUpgradeStatusSerializer.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = KittyDataUpgradeStatusSerializer::class)
data class KittyDataUpgradeStatus(
    val currentTierMaxParticipants: Int,
    val ksMaxParticipants: Int,
    val needsUpgrade: Boolean,
    val needsUpgradeExceedsMaxParticipants: Boolean,
    val needsUpgradeUsesDefaultWeights: Boolean,
    val upgraded: Boolean,
    val upgraderParticipantId: String? = null,
) {
    companion object
}
