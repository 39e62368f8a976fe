package app.mapping

import converters.toParticipant as toDomainParticipant

/** The server's participant as the app's domain participant (see [converters.toParticipant]). */
fun toParticipant(participant: app.model.Participant): app.model2.Participant = participant.toDomainParticipant()
