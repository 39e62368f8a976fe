/*
 * A SearchResult holding only the kitty key that was found.
 */
package app.kitty3

data class FoundWriteKey(
    val kittyKey: String,
) : SearchResult()
