package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kinds of entry the server lists (settlements are made by settling up). Wire values as the server writes them. */
@Serializable
enum class EntryType(val value: String) {
    @SerialName("expense") expense("expense"),
    @SerialName("income") income("income"),
    @SerialName("loan") loan("loan"),
    @SerialName("settlement") settlement("settlement");

    override fun toString(): String = value
}
