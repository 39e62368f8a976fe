package components

import app.util.messageItem

// The slots and the restart of app.util's message item (app/util/MessageItem.kt).

/** A slot of the message item showing [text] (kind 5 its title, 6 its date, 7 its text). */
class TextContent(private val text: String, private val kind: Int) : (W.o_2, Int) -> Unit {
    override fun invoke(composer: W.o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.D()) {
            composer.T()
        } else {
            S.V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}

/** Runs the message item again (kind 0) with the arguments of its last run. */
class MessageItemRestart(
    private val changed: Int,
    private val kind: Int,
    private val title: String,
    private val text: String,
    private val instant: O5.o_2,
) : (W.o_2, Int) -> Unit {
    override fun invoke(composer: W.o_2, flags: Int) {
        messageItem(title, text, instant, composer, W.b_2.z(changed or 1))
    }
}
