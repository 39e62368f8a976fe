package app.model2

/** The participant behind a share (its default weight). */
typealias ShareMember = Participant
