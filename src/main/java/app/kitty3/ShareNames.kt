package app.kitty3

import app.model2.Participant
import app.model2.ParticipantShare

// The names the split code uses for the fields of a domain share and participant.

/** Whether the participant takes part in the split. */
val ParticipantShare.included: Boolean get() = isEnabled
val ParticipantShare.isIncluded: Boolean get() = isEnabled

/** The share's amount as typed and as a number. */
val ParticipantShare.amountText: String get() = share
val ParticipantShare.amount: Double? get() = shareDouble
val ParticipantShare.amountError: ValidationError? get() = shareError
val ParticipantShare.percentError: ValidationError? get() = weightError

/** The share's weight as a number (the split's shares). */
val ParticipantShare.shares: Double? get() = weightDouble

/** A share whose amount the user fixed by typing it: splitting the rest leaves it as it is. */
val ParticipantShare.isLocked: Boolean get() = amountTouched

/** The participant's default weight. */
val Participant.weight: Double get() = defaultWeight

/** How many decimals the currency's amounts have. */
val app.model2.Currency2.fractionDigits: Int get() = decimalDigits

/** The split's errors (serialized as com.kittysplit.shared.service.SplitError, see SealedDescriptorSupplier). */
typealias SplitError = ValidationError
