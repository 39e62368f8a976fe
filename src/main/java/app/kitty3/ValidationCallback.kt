/*
 * Applies a validation error to a split state through updateWith. It hands over a
 * ParticipantFunction built with 6, the target participant and a ShareUpdateCallback that carries
 * the error. Kind only decides which ShareUpdateCallback kind is passed on.
 */
package app.kitty3

import app.model2.Participant
import app.state2.StateHolder

class ValidationCallback(
    val target: Participant,
    val kind: Int,
) : (StateHolder<SplitState>, ValidationError) -> Unit {
    override fun invoke(
        stateHolder: StateHolder<SplitState>,
        error: ValidationError,
    ) {
        // Kinds do not map one to one: 0 passes kind 0 (double spec), 1 passes kind 2 (float
        // spec), and any other value passes kind 1 (double spec).
        when (kind) {
            0 -> stateHolder.updateWith(
                io.sentry.config.a_2.t(SplitState),
                ParticipantFunction(
                    6,
                    target,
                    ShareUpdateCallback(
                        error,
                        0
                    )
                )
            )

            1 -> stateHolder.updateWith(
                io.sentry.config.a_2.t(SplitState),
                ParticipantFunction(
                    6,
                    target,
                    ShareUpdateCallback(
                        error,
                        2
                    )
                )
            )

            else -> stateHolder.updateWith(
                io.sentry.config.a_2.t(SplitState),
                ParticipantFunction(
                    6,
                    target,
                    ShareUpdateCallback(
                        error,
                        1
                    )
                )
            )
        }
    }
}
