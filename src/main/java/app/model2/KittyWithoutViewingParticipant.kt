/*
 * Carries a kitty's identity, event name, update stamp, flags and participants as an Action,
 * without per-viewer totals.
 */
package app.model2

import app.proto.ProtoMessage

data class KittyWithoutViewingParticipant(
    val kittyId: String,
    val kittyKey: String,
    val eventName: String,
    val updatedAt: ProtoMessage,
    val upgraded: Boolean,
    val readOnly: Boolean,
    val participants: List<Participant>,
) : Action()
