/*
 * Serializable request carrying a settle flag and an optional date, null when omitted.
 */
package app.model

import O5.r_2
import kotlinx.serialization.Serializable

@Serializable
data class SettleUpRequest(
    val settle: Boolean,
    val date: r_2? = null
) {
}
