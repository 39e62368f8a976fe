/*
 * Holds one log record: an id, insertion instant, title, text and optional extra.
 */
package app.model2

import kotlinx.datetime.Instant

data class ActionLog(
    val id: String,
    val insertedAt: Instant,
    val title: String,
    val text: String,
    val extra: String?,
)
