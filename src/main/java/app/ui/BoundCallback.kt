package app.ui

/**
 * A click handler bound to its item: runs [callback] with [argument]. The kinds are the participants
 * list's (app/ui/party/PartyItemContent.kt): 1 confirms the participant's deletion, 2 opens the
 * participant from its row; both hand the participant on. Kind 6 is a dropdown's anchor chip
 * (app/ui/DropdownContent.kt), bound to the menu's expanded-change callback only: it opens the menu (true).
 */
class BoundCallback<T>(private val callback: (T) -> Unit, private val argument: T, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(kind: Int, callback: (T) -> Unit) : this(callback, true as T, kind)

    override fun invoke() = callback(argument)
}
