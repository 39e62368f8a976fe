package model

/** A share of a split, as the lambdas that map the split's shares see it. */
typealias Record = app.model2.ParticipantShare
