package app.kitty3

/** What resolving a group's key finds: the group (FoundResult), the group without a viewing participant, or the writable key stored for it. */
sealed class SearchResult

/** The found group with its overview, under the name key resolution uses. */
typealias FoundResult = FoundSearchResult

/** A failed group load, rethrown by key resolution as not found while this device holds a reference. */
typealias KittyLoadException = KittyNotFoundException
