package app.state

import app.cache.ListDisposer
import app.functions.ActionHandler
import app.text.TextLayout

/**
 * [kind] 0 hands a new layout to [holder] and [callback]; otherwise adds [callback] to the
 * holder's callbacks and returns a disposer for it.
 */
class StateUpdater(private val holder: TextLayoutHolder?, private val callback: ActionHandler?, private val kind: Int) : ActionHandler {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = p0 as TextLayout?
                holder?.let { it.layoutResult.setValue(changed) }
                callback?.invoke(changed)
            }
            else -> {
                val spec = holder!!.callbacks
                spec.add(callback)
                return ListDisposer(2, holder, callback)
            }
        }
        return Unit
    }
}
