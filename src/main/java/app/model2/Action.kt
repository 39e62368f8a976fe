package app.model2

/** An item of the groups list: a group ([Kitty]), one without a viewing participant, or one deleted on the server. */
sealed class Action

/** The groups list's item under the name the list loader uses. */
typealias ListItem = Action

/** The groups list's item for a group seen without a viewing participant. */
typealias ItemModel = KittyWithoutViewingParticipant
