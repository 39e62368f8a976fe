/*
 * Handles a participant's removal in one of two modes, chosen by the constructor used. Kind 0
 * takes a StateHolder and stores the removed participant through an optional composed on the
 * content. It then may set another kitty member as the selected participant. Kind 1 takes a
 * DefaultStatusResult. On success it calls the first handler with true; on failure it calls the
 * second handler with true, but only when reassign is set.
 */
package app.kitty.state

import app.kitty3.OpticGetter
import app.kitty3.OpticSetter
import app.model2.Kitty
import app.model2.Participant
import app.optics.FieldOptional
import app.optics.compose
import app.optics.contentLens
import app.optics.getOrNull
import app.optics.participantOptional
import app.state2.StateHolder
import app.status.DefaultStatusResult

/**
 * participant and callback are untyped. The constructor that was used decides what they hold and
 * which branch of invoke casts them.
 */
class ParticipantRemovalHandler private constructor(private val kind: Int,private val reassign:Boolean,private val participant: Any,private val callback: Any) : ActionHandler {
    constructor(participant: Participant,callback: KittyScreenState,reassign: Boolean):this(0,reassign,participant,callback)
    constructor(reassign: Boolean, participant: ActionHandler, callback: ActionHandler):this(1,reassign,participant,callback)
    override fun invoke(input: Any?) {
        when(kind)
        {
            0-> {
                val holder = input as StateHolder
                val companion = KittyScreenState.Companion
                val removed = participant as Participant
                val screenState = callback as KittyScreenState
                holder.update(
                    companion.contentLens().compose(FieldOptional(OpticGetter(15), OpticSetter(4))),
                    removed,
                )
                // The selection is read from the screen state captured at construction, not from
                // the holder after the update above.
                val selected = companion.contentLens().participantOptional().getOrNull(screenState) as Participant?
                // Replaces the current participant with another member of the kitty
                if (selected != null && (selected == removed || !reassign)) {
                    val kittyOptional = companion.contentLens().compose(FieldOptional(OpticGetter(14), OpticSetter(9)))
                    val kitty = kittyOptional.getOrNull(screenState) as Kitty?
                    kitty?.participants?.firstOrNull { it != removed }?.let {
                        holder.update(KittyScreenState.Companion.contentLens().participantOptional(), it)
                    }
                }
            }
            else->{
                val status = input as DefaultStatusResult
                if (status.isSuccessful()) {
                    (participant as ActionHandler)(true)
                } else if (!status.isSuccessful() && reassign) {
                    (callback as ActionHandler)(true)
                }
            }
        }

    }
}
