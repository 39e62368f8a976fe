/*
 * Applies a preference change selected by a fixed mode to mutable preferences and an untyped
 * argument. Modes 0 and 1 store the enabled flag under the share pair key. Mode 2 stores the
 * argument as a SplitError, but only when enabled. Any other mode treats the argument as a
 * ParticipantShare and, when enabled, writes its weight, that weight formatted, and a null value.
 */
package app.kitty3

import app.format.DecimalFormatter
import app.model2.ParticipantShare
import app.state.MutablePreferences
import app.support.CommonUtils

class ShareUpdater(private val mode: Int, private val enabled: Boolean) : (MutablePreferences, Any?) -> Unit {

    // Mode 2 records a split error; every other mode updates the share keys.
    override operator fun invoke(mutablePreferences: MutablePreferences, p2: Any?) {
        when (mode) {
            0 -> { mutablePreferences.set(CommonUtils.createPairSpec(ParticipantShare.Companion), enabled) }
            1 -> { mutablePreferences.set(CommonUtils.createPairSpec(ParticipantShare.Companion), enabled) }
            2 -> {
                val splitError = p2 as SplitError
                if (enabled) {
                    mutablePreferences.set(io.sentry.config.a_2.x(SplitState.Companion), splitError)
                }
            }
            else -> {
                val participantShare = p2 as ParticipantShare
                val pairSpec = CommonUtils.createPairSpec(ParticipantShare.Companion)
                // The pair key is set to true whether or not enabled is set; only the detail keys
                // below depend on it.
                mutablePreferences.set(pairSpec, true)
                if (enabled) {
                    val amount = participantShare.participant.weight
                    val key = CommonUtils.createStringSpec(ParticipantShare.Companion)
                    mutablePreferences.set(key, amount)
                    mutablePreferences.set(CommonUtils.createBoolSpec(ParticipantShare.Companion), DecimalFormatter.format(amount, 0, 3))
                    mutablePreferences.set(CommonUtils.createDoubleSpec(ParticipantShare.Companion), null)
                }
            }
        }
    }
}
