package app.kitty.state

import app.kitty3.ActionError

/**
 * What the overview of a group without entries (app.kitty.ui.KittyOverviewScreen) reads of the screen state
 * [EmptyKittyState]: the group (its name, read-only or not, its owner and participants, each the device's own
 * participant or not), loading and the error.
 */
data class KittyOverviewState(val kitty: Group, val isLoading: Boolean, val error: ActionError?) {
    data class Group(val eventName: String, val isReadOnly: Boolean, val owner: Member, val participants: List<Member>)

    /** A participant; [isSelf]: the one this device views the group as. */
    data class Member(val name: String, val isSelf: Boolean)

    companion object {
        /** The overview's reading of [state]: the owner is the group's creator. */
        fun from(state: EmptyKittyState): KittyOverviewState {
            val kitty = state.kitty
            val members = kitty.participants.map { it to Member(it.name, it.id == kitty.viewingParticipant.id) }
            val owner = members.first { it.first.isCreator }.second
            return KittyOverviewState(Group(kitty.eventName, kitty.readOnly, owner, members.map { it.second }), state.loading, state.error)
        }
    }
}
