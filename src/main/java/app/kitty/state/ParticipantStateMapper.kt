/*
 * Maps a SplitState to a new one for a single participant, using one of two variants picked by
 * kind. Each variant loads the state into a fresh StateHolder and transforms its participantSplits
 * entry with a StateTransform built from the participant and a DefinitionFactory. It then runs a
 * send-amount step on a second holder that starts from the transformed state, and returns that
 * holder's state. Kind 0 uses sendAmountWithFallback with a ValidationCallback for the
 * participant. Every other kind uses sendAmountStep.
 */
package app.kitty.state

import app.di2.DefinitionFactory
import app.func.StateTransform
import app.kitty.ui.sendAmountStep
import app.kitty.ui.sendAmountWithFallback
import app.kitty3.SplitState
import app.kitty3.ValidationCallback
import app.kitty3.participantSplits
import app.model2.Participant
import app.state2.StateHolder

class ParticipantStateMapper( private val kind: Int, private val participant: Participant) : ActionHandler {
    override fun invoke(state: Any?): Any {
        val splitState = state as SplitState
        return when(kind)
        {
            0-> {
                // Copy-builder: applies the updates to the state and yields the result
                val holder = StateHolder()
                holder.current = splitState
                holder.transform(SplitState.participantSplits, StateTransform(6, participant, DefinitionFactory(19)))
                val updated = holder.current as SplitState
                // A separate holder seeded with updated makes the amount step see the already
                // transformed splits.
                val amountHolder = StateHolder()
                amountHolder.current = updated
                sendAmountWithFallback(amountHolder, updated, ValidationCallback(participant, 2))
                amountHolder.current as SplitState
            }
            else -> {
                val holder = StateHolder()
                holder.current = splitState
                holder.transform(SplitState.participantSplits, StateTransform(6, participant, DefinitionFactory(21)))
                val updated = holder.current as SplitState
                val amountHolder = StateHolder()
                amountHolder.current = updated
                sendAmountStep(amountHolder, updated, DefinitionFactory(25))
                amountHolder.current as SplitState
            }
        }

    }
}
