package app.participants

import converters.toParticipant as toDomainParticipant

/** The server's participant as the app's domain participant (see [converters.toParticipant]). */
fun app.model.Participant.toParticipant(): app.model2.Participant = toDomainParticipant()
