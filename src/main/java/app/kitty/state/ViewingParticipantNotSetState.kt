/*
 * Kitty screen state for a kitty with no viewing participant chosen yet. loading and error have no
 * defaults, so callers must pass both.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.KittyWithoutViewingParticipant

data class ViewingParticipantNotSetState(
    val kittyWithoutViewingParticipant: KittyWithoutViewingParticipant,
    override val loading: Boolean,
    override val error: ActionError?,
) : KittyViewModelState() {

    /**
     * Prints the state as ViewingParticipantNotSet followed by its three fields.
     */
    override fun toString(): String =
        "ViewingParticipantNotSet(kittyWithoutViewingParticipant=$kittyWithoutViewingParticipant" +
            ", loading=$loading, error=$error)"
}
