/*
 * Returns the captured flag for cases 0 and 1, which back SplitLambda's bar styles. Any other case
 * applies SplitLambda case 1 to a SplitState through CopySupport.copy, then normalizes the result
 * with the same flag.
 */
package app.setup

import builders.CopyBuilder
import callbacks.ActionHandler
import copying.CopySupport
import normalize.StateNormalizer
import splitstate.FlagLambda
import app.kitty3.SplitState

class ResourceLambda(
    val caseId: Int,
    val enabled: Boolean,
) : ActionHandler {

    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> enabled
        1 -> enabled
        else -> {
            val state = value as SplitState
            val enabled = this.enabled
            val updated = CopySupport.copy(state, SplitLambda(1, state, enabled)) as SplitState
            val builder = CopyBuilder()
            builder.current = updated
            StateNormalizer.normalize(builder, updated, FlagLambda(2, enabled))
            builder.current as SplitState
        }
    }
}
