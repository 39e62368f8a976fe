package converters

/** The server's participant as the app's domain participant. */
fun app.model.Participant.toParticipant(): app.model2.Participant =
    app.model2.Participant(id, name, isCreator, defaultWeight, seenKitty)
