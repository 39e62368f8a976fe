package model

/** The domain currency (code and decimal digits) under the name the repository imports. */
typealias Currency = app.model2.Currency

/** A group seen without a viewing participant: what the participants list tells of it. */
typealias KittyInfo = app.model2.KittyWithoutViewingParticipant

/** A group's overview: total cost, foreign-currency flag, entry count and the settlements. */
typealias KittyOverview = app.model2.Overview

/** A settlement between two participants. */
typealias Settlement = app.model2.Settlement

/** An entry as the overview's cards show it. */
typealias Entry = app.model2.Entry
