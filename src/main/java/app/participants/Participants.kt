package app.participants

/** The upgrade of a group after its purchase (the Koin definition of IndexedDefinitions' last case). */
typealias Participants = purchase.KittyUpgrader
