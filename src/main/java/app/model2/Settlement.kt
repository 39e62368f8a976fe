/*
 * Records a balance between payer and payee under an id, with a settled flag; value equality and
 * hashing cover all five constructor fields.
 */
package app.model2

import kotlinx.serialization.Serializable

@Serializable
class Settlement(val id: String, val balance: Double, val isSettled: Boolean, val payer: Participant, val payee: Participant) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Settlement) return false

        if (id != other.id) return false
        // compareTo rather than == treats NaN as equal to itself and 0.0 as different from -0.0,
        // matching balance.hashCode below.
        if (balance.compareTo(other.balance) != 0) return false
        if (isSettled != other.isSettled) return false
        if (payer != other.payer) return false
        if (payee != other.payee) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + isSettled.hashCode()
        result = 31 * result + payer.hashCode()
        result = 31 * result + payee.hashCode()
        return result
    }

    override fun toString(): String {
        return "Settlement(id=$id, balance=$balance, isSettled=$isSettled, payer=$payer, payee=$payee)"
    }
}
