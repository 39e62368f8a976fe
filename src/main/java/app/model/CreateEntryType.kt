package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kinds of entry a client may create. Wire values as the server writes them. */
@Serializable
enum class CreateEntryType(val value: String) {
    @SerialName("expense") expense("expense"),
    @SerialName("loan") loan("loan"),
    @SerialName("income") income("income");

    override fun toString(): String = value
}
