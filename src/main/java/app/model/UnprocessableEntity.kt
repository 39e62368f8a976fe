/*
 * Serializable error body that wraps a list of UnprocessableEntityErrorsInner items.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.shared.client.model.UnprocessableEntity")
data class UnprocessableEntity(
    val errors: List<UnprocessableEntityErrorsInner>
)
