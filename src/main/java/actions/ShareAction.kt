package actions

import app.state2.StateUpdater

/** The step of setting a field through an optic (kind 19): the focus with [key] set to [value]. */
class ShareAction(private val kind: Int, private val key: StateUpdater, private val value: Any?) : (Any?) -> Any? {
    override fun invoke(focus: Any?): Any? = key.set(focus, value)
}
