package app.kitty3

import app.model2.Currency2
import app.model2.Participant
import app.model2.ParticipantShare
import app.model2.SplitMode
import kotlinx.serialization.Serializable

@Serializable(with = SplitStateSerializer::class)
data class SplitState(
    val participants: List<Participant>,
    val currency: Currency2,
    val total: String = "",
    val totalDouble: Double? = null,
    val totalTouched: Boolean = false,
    val splitMode: SplitMode = SplitMode.EQUAL,
    val totalError: ValidationError? = ValidationError.None,
    val selectAllParticipantsError: ValidationError? = null,
    val shares: List<ParticipantShare>,
)
