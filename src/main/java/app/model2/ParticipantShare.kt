/*
 * Holds one participant's part of an entry as both the raw entered text and parsed numbers,
 * together with a validation error and a touched flag for each of amount and weight. Instances are
 * serialized under the name given in SerialName. Equality, hashing and toString are written out by
 * hand over every constructor field, including the private enabled flag.
 */
package app.model2

import app.kitty3.IllegalAmount
import app.kitty3.IllegalWeight
import app.kitty3.ValidationError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.shared.model.Share")
data class ParticipantShare(
    @JvmField val participant: Participant,
    val share: String = "",
    val shareDouble: Double? = null,
    val homeCurrencyShareDouble: Double? = null,
    val shareError: ValidationError? = IllegalAmount.INSTANCE,
    val weight: String = "",
    val weightDouble: Double? = null,
    val weightError: ValidationError? = IllegalWeight.INSTANCE,
    private val enabled: Boolean = true,
    val amountTouched: Boolean = false,
    val weightTouched: Boolean = false
) {
    companion object

    /**
     * Read-only view of the private enabled constructor field.
     */
    val isEnabled: Boolean
        get() {
            return enabled
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParticipantShare) return false

        if (participant != other.participant) return false
        if (share != other.share) return false
        // Casting to Any? makes == call Double.equals rather than IEEE comparison, so NaN matches
        // NaN and 0.0 differs from -0.0, in line with the Double hashCode used below.
        if (shareDouble as Any? != other.shareDouble) return false
        if (homeCurrencyShareDouble as Any? != other.homeCurrencyShareDouble) return false
        if (shareError != other.shareError) return false
        if (weight != other.weight) return false
        if (weightDouble as Any? != other.weightDouble) return false
        if (weightError != other.weightError) return false
        if (enabled != other.enabled) return false
        if (amountTouched != other.amountTouched) return false
        if (weightTouched != other.weightTouched) return false

        return true
    }

    override fun hashCode(): Int {
        var result = participant.hashCode()
        result = 31 * result + share.hashCode()
        // Null fields hash as 0, and each field compared in equals feeds the hash, so equal shares
        // always get equal hash codes.
        result = 31 * result + (shareDouble?.hashCode() ?: 0)
        result = 31 * result + (homeCurrencyShareDouble?.hashCode() ?: 0)
        result = 31 * result + (shareError?.hashCode() ?: 0)
        result = 31 * result + weight.hashCode()
        result = 31 * result + (weightDouble?.hashCode() ?: 0)
        result = 31 * result + (weightError?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + amountTouched.hashCode()
        result = 31 * result + weightTouched.hashCode()
        return result
    }

    override fun toString(): String {
        return "Share(participant=$participant, share=$share, shareDouble=$shareDouble, homeCurrencyShareDouble=$homeCurrencyShareDouble, shareError=$shareError, weight=$weight, weightDouble=$weightDouble, weightError=$weightError, enabled=$enabled, amountTouched=$amountTouched, weightTouched=$weightTouched)"
    }
}
