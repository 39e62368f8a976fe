package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Languages the server writes history messages in. Wire values as the server writes them. */
@Serializable
enum class Locale(val value: String) {
    @SerialName("de") de("de"),
    @SerialName("en") en("en"),
    @SerialName("es") es("es"),
    @SerialName("fr") fr("fr"),
    @SerialName("nl") nl("nl"),
    @SerialName("pl") pl("pl"),
    @SerialName("pt") pt("pt"),
    @SerialName("ru") ru("ru");

    override fun toString(): String = value
}

/** The same DTO under the name other callers import. */
typealias Locale2 = Locale
