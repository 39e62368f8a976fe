package member

/** The participant-name error as navigation/PreviewContent.kt names it (the name already taken): the build's ParticipantNameTaken. */
typealias MemberName = app.net.ParticipantNameTaken
