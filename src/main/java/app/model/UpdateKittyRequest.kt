/*
 * Carries a kitty's new event name and home currency, both required strings.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = UpdateKittyRequestSerializer::class)
data class UpdateKittyRequest(
    val eventName: String,
    val homeCurrency: String,
) {
    companion object
}
