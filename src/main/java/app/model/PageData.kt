/*
 * Describes one page of a paged result: a more-records flag, a total count and three optional
 * cursors.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * PageData
 */
@Serializable
public data class PageData(
    public val hasMoreRecords: Boolean,
    public val totalCount: Int,
    public val nextPageCursor: String? = null,
    public val prevPageCursor: String? = null,
    public val thisPageCursor: String? = null,
) {
    public companion object
}
