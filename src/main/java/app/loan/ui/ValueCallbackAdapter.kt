/*
 * Adapts a two-argument callback to one argument by pairing each value with state.participant.
 * Kinds 0 and 2, and any kind other than 0 to 3, expect a Boolean; kinds 1 and 3 expect a String.
 * A mismatched argument throws ClassCastException.
 */
package app.loan.ui

import app.model2.ParticipantShare

class ValueCallbackAdapter(
    @JvmField val callback: (Any?, Any?) -> Any?,
    @JvmField val state: ParticipantShare,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p1 as Boolean).let {
                    val part = state.participant
                    // The callback's result is discarded, and every kind returns Unit.
                    return callback.invoke(part, it)
                        .let { Unit }
                }
            }
            1 -> {
                (p1 as String).let {
                    val part = state.participant
                    return callback.invoke(part, it)
                        .let { Unit }
                }
            }
            2 -> {
                (p1 as Boolean).let {
                    val part = state.participant
                    return callback.invoke(part, it)
                        .let { Unit }
                }
            }
            3 -> {
                (p1 as String).let {
                    val part = state.participant
                    return callback.invoke(part, it)
                        .let { Unit }
                }
            }
            else -> {
                (p1 as Boolean).let {
                    val part = state.participant
                    return callback.invoke(part, it)
                        .let { Unit }
                }
            }
        }
    }
}
