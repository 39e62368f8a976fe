package app.model2

/** The participant whose name and default weight load into the participant form. */
typealias KittyDetails = Participant
