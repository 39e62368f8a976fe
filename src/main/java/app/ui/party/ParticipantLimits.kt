package app.ui.party

import app.kitty.state.ManageParticipantsState

/**
 * How full the group is (the participants screen's notices, app/ui/party/PartyScreenContent.kt):
 * [limitReached] when a group not upgraded has its tier's maximum of participants (more take an
 * upgrade); [limitWarning] when the server says the group has more participants than its tier allows.
 */
data class ParticipantLimits(val limitReached: Boolean, val limitWarning: Boolean)

val ManageParticipantsState.limits: ParticipantLimits
    get() = ParticipantLimits(
        limitReached = !kitty.upgraded && participants.size >= kitty.currentTierMaxParticipants,
        limitWarning = kitty.needsUpgradeExceedsMaxParticipants,
    )

/** The notice of an upgraded group's own maximum of participants is for upgraded groups only. */
val ManageParticipantsState.limitNoticeHidden: Boolean
    get() = !kitty.upgraded
