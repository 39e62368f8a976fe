package io.sentry.config

import app.kitty3.SplitState
import app.kitty3.ValidationError
import app.model2.ParticipantShare
import app.model2.SplitMode
import arrow.optics.Lens

/** Lenses on a split's fields, as the split's lambdas set them through a copy builder. */
object StateLenses {
    /** The split's mode. */
    fun splitModeLens(companion: SplitState.Companion): Lens<SplitState, SplitMode> =
        Lens({ it.splitMode }, { state, mode -> state.copy(splitMode = mode) })

    /** The split's shares, which the participant toggles change one by one. */
    fun sharesLens(companion: SplitState.Companion): Lens<SplitState, List<ParticipantShare>> =
        Lens({ it.shares }, { state, shares -> state.copy(shares = shares) })

    /** The error of a split nobody is in, which the toggles set and clear and a change of mode clears. */
    fun selectAllParticipantsErrorLens(companion: SplitState.Companion): Lens<SplitState, ValidationError?> =
        Lens({ it.selectAllParticipantsError }, { state, error -> state.copy(selectAllParticipantsError = error) })
}
