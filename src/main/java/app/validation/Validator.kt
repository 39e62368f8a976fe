package app.validation

import app.state2.StateUpdater

/** A field of a state as a [StateUpdater] made of its getter [read] and its copy setter [write]. */
class Validator(private val read: (Any?) -> Any?, private val write: (Any?, Any?) -> Any?) : StateUpdater {
    override fun get(source: Any?): Any? = read(source)

    override fun set(source: Any?, value: Any?): Any? = write(source, value)
}
