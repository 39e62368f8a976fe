/*
 * Points to where a validation error occurred; pointer is optional and defaults to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = UnprocessableEntityErrorsInnerSourceSerializer::class)
data class UnprocessableEntityErrorsInnerSource(
    val pointer: String? = null,
) {
    companion object
}
