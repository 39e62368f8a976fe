package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an entry's amount is split among its shares. Wire values as the server writes them. */
@Serializable
enum class SplitMode(val value: String) {
    @SerialName("none") none("none"),
    @SerialName("equally") equally("equally"),
    @SerialName("amount") amount("amount"),
    @SerialName("weight") weight("weight"),
    @SerialName("defaultWeight") defaultWeight("defaultWeight");

    override fun toString(): String = value
}
