/*
 * Serializable list of entries with paging data and participants.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is entries, not propertyEntries.
 */
@Serializable
@SerialName("com.example.shared.client.model.ListEntriesResponse")
data class ListEntriesResponse(
    @SerialName("entries")
    val propertyEntries: List<Entry>,
    val pageData: PageData,
    val participants: List<Participant>,
)
