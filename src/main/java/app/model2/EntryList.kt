package app.model2

/** A group's entries as far as they are loaded: [hasMore] while the server has further pages. */
data class EntryList(
    val items: List<Entry>,
    val hasMore: Boolean,
)
