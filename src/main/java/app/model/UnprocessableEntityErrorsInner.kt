/*
 * Describes one validation error: a required detail and title, plus an optional source object that
 * defaults to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = UnprocessableEntityErrorsInnerSerializer::class)
data class UnprocessableEntityErrorsInner(
    val detail: String,
    val title: String,
    val source: UnprocessableEntityErrorsInnerSource? = null,
) {
    companion object
}
