package app.state

import app.text.TextLayout

/**
 * [kind] 0 and 1 answer false without a holder; otherwise tells whether the holder's text
 * is the text of its current layout.
 */
class SelectionCheck(private val holder: TextLayoutHolder?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> {
                if (holder == null) return false
                return SelectionCheck(holder, 2).invoke() as Boolean
            }
            else -> {
                val current = holder!!.text
                val selected = (holder.layoutResult.getValue() as TextLayout?)?.input?.text
                return current == selected
            }
        }
    }
}
