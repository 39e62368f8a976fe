package app.model2

/** A group seen without a viewing participant, under the name key resolution imports. */
typealias KittyInfo = KittyWithoutViewingParticipant
