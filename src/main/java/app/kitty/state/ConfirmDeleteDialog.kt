package app.kitty.state

/** Asks whether to delete the participant (the server allowed it). */
data class ConfirmDeleteDialog(val participantId: String, val participantName: String)
