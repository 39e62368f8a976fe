package app.kitty.state

import kotlinx.coroutines.flow.Flow

/** A store that takes the group searches of its source, as LoadEntriesCoroutine runs it (no built store searches groups). */
interface AbstractNavStore {
    val source: Source

    fun onSearchResult(action: Any?)

    interface Source {
        fun kittySearches(): Flow<Any?>
    }
}
