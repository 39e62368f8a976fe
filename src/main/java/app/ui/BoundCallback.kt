package app.ui

/**
 * A click handler bound to its item: runs [callback] with [argument]. The kinds are the participants
 * list's (app/ui/party/PartyItemContent.kt): 1 confirms the participant's deletion, 2 opens the
 * participant from its row; both hand the participant on.
 */
class BoundCallback<T>(private val callback: (T) -> Unit, private val argument: T, private val kind: Int) : () -> Unit {
    override fun invoke() = callback(argument)
}
