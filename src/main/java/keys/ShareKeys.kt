package keys

import app.kitty3.ValidationError
import app.model2.ParticipantShare
import app.state2.FieldUpdater
import app.state2.StateUpdater

// The fields of a share that the split updaters set through a StateHolder.

/** The share's amount as a number. */
val ParticipantShare.Companion.amountKey: StateUpdater
    get() = FieldUpdater<ParticipantShare, Double?>({ it.shareDouble }, { s, v -> s.copy(shareDouble = v) })

/** The share's amount as the field shows it. */
val ParticipantShare.Companion.amountTextKey: StateUpdater
    get() = FieldUpdater<ParticipantShare, String>({ it.share }, { s, v -> s.copy(share = v) })

/** The error of the share's amount. */
val ParticipantShare.Companion.amountErrorKey: StateUpdater
    get() = FieldUpdater<ParticipantShare, ValidationError?>({ it.shareError }, { s, v -> s.copy(shareError = v) })
