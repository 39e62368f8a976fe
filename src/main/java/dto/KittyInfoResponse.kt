package dto

/** The participants list's answer (the group without a viewing participant) under the name the repository imports. */
typealias KittyInfoResponse = app.model.ListParticipantsResponse
