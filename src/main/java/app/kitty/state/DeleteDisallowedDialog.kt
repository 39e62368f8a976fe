/*
 * Holds a participant's id, name and a reason, compared by value.
 */
package app.kitty.state

data class DeleteDisallowedDialog(
    val participantId: String,
    val name: String,
    val reason: String
)
