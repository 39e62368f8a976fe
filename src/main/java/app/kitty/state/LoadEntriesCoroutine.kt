/*
 * Forwards each kitty search from the owner's source to onSearchResult, suspending until the flow
 * ends.
 */
package app.kitty.state

class LoadEntriesCoroutine(private val owner: AbstractNavStore) {
    suspend operator fun invoke() {
        with(owner) {
            source.kittySearches().collect { action -> onSearchResult(action) }
        }
    }
}
