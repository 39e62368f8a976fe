package app.model2

/** One participant's part of an entry: the same fields as a share being split. */
typealias EntryShare = ParticipantShare
