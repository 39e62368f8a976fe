/*
 * Runs one of three bodies chosen by caseId, using a captured value and an enabled flag. Case 0
 * turns on edge-to-edge system bars for the captured activity, and both bar styles read the flag
 * through ResourceLambda. Case 1 edits a CopyBuilder, giving every participant's share the same
 * flag update and setting the select-all error to match; ResourceLambda feeds it through
 * CopySupport.copy. Any other caseId toggles one participant in a SplitState and normalizes the
 * result.
 */
package app.setup

import barcolors.ScrimColors
import builders.CopyBuilder
import callbacks.ActionHandler
import com.kittysplit.MainActivity
import io.sentry.config.StateLenses
import app.model2.Participant
import normalize.StateNormalizer
import splitstate.FlagLambda
import splitstate.ParticipantToggleLambda
import app.kitty3.NoParticipantSelected
import app.kitty3.SplitState
import systembars.BarStyle
import systembars.EdgeToEdge
import updates.ParticipantUpdate

class SplitLambda(
    val caseId: Int,
    val captured: Any?,
    val enabled: Boolean,
) : ActionHandler {

    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val enabled = this.enabled
            // Status bar colours are 0 and 0, and the navigation bar uses the light and dark
            // scrims. Each style reads enabled through its own ResourceLambda case.
            val statusBarStyle = BarStyle(0, 0, ResourceLambda(0, enabled))
            val lightScrim = ScrimColors.lightScrim
            val darkScrim = ScrimColors.darkScrim
            val navigationBarStyle = BarStyle(lightScrim, darkScrim, ResourceLambda(1, enabled))
            EdgeToEdge.enable(captured as MainActivity, statusBarStyle, navigationBarStyle)
            EffectDisposal()
        }

        1 -> {
            val builder = value as CopyBuilder
            val enabled = this.enabled
            // Every participant's share gets the same FlagLambda case 0 update through case 6 of
            // ParticipantUpdate, so all participants move together.
            for (participant in (captured as SplitState).participants) {
                participant as Participant
                val flag = FlagLambda(0, enabled)
                builder.modify(
                    StateLenses.sharesLens(SplitState.Companion),
                    ParticipantUpdate(6, participant, flag),
                )
            }
            // Enabling clears the select-all error, and disabling sets it to
            // NoParticipantSelected.
            if (enabled) {
                builder.set(StateLenses.selectAllParticipantsErrorLens(SplitState.Companion), null)
            } else {
                builder.set(StateLenses.selectAllParticipantsErrorLens(SplitState.Companion), NoParticipantSelected.INSTANCE)
            }
            Unit
        }

        else -> {
            var state = value as SplitState
            val participant = captured as Participant
            val customized = state.isCustomized()
            val enabled = this.enabled
            // A customized split changes only when enabling; disabling a participant in it returns
            // the state unchanged.
            if (!customized || enabled) {
                val builder = CopyBuilder()
                builder.current = state
                val flag = FlagLambda(1, enabled)
                builder.modify(
                    StateLenses.sharesLens(SplitState.Companion),
                    ParticipantUpdate(6, participant, flag),
                )
                // Only enabling clears the error; disabling leaves any existing error in place for
                // normalization.
                if (enabled) {
                    builder.set(StateLenses.selectAllParticipantsErrorLens(SplitState.Companion), null)
                }
                val updated = builder.current as SplitState
                val normalizeBuilder = CopyBuilder()
                normalizeBuilder.current = updated
                // Normalization gets a fresh builder seeded with the updated state and a
                // ParticipantToggleLambda that carries the flag and the participant.
                StateNormalizer.normalize(normalizeBuilder, updated, ParticipantToggleLambda(enabled, participant))
                state = normalizeBuilder.current as SplitState
            }
            state
        }
    }
}
