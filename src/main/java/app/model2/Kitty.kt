/*
 * Holds the serializable state of one kitty as seen by a single viewing participant. It carries
 * that viewer's balance, cost, paid and received totals, the member list, and the flags and
 * participant limits that decide whether an upgrade is needed.
 */
package app.model2

import app.proto.ProtoMessage
import kotlinx.serialization.Serializable

/**
 * hasCustomWeights is computed from participants only when not passed, so copy() with new
 * participants keeps the old value.
 */
@Serializable
data class Kitty(
    val kittyKey: String,
    val kittyKeyReadOnly: String?,
    val eventName: String,
    val homeCurrency: Currency,
    val updatedAt: ProtoMessage,
    val viewingParticipant: Participant,
    val viewingParticipantBalance: Double,
    val viewingParticipantCost: Double,
    val viewingParticipantPaid: Double,
    val viewingParticipantReceived: Double,
    val participants: List<Participant>,
    val readOnly: Boolean,
    val upgraded: Boolean,
    val upgradingParticipant: Participant?,
    val currentTierMaxParticipants: Int,
    val ksMaxParticipants: Int,
    val needsUpgradeExceedsMaxParticipants: Boolean,
    val needsUpgradeUsesDefaultWeights: Boolean,
    val upgradePending: Boolean,
    // True when any participant's default weight differs from 1.0
    val hasCustomWeights: Boolean = participants.any { it.defaultWeight != 1.0 },
) : Action()
