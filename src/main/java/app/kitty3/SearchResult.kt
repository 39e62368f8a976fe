package app.kitty3

/**
 * What opening a group by its key finds: the group with its overview ([FoundSearchResult]), the group
 * without a chosen participant ([FoundWithoutViewingParticipant]), or the writable key this device
 * already holds for the same group ([FoundWriteKey]).
 */
sealed class SearchResult

typealias FoundResult = FoundSearchResult

/** The server does not know the group; thrown again with `dbHasReference` when this device held a reference to it. */
typealias KittyLoadException = KittyNotFoundException
