/*
 * Serializable error record made of two required strings, code and details.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceError(
    val code: String,
    val details: String
)
