// Adapter: Arrow optics' Lens(get, set) under its renamed name, as the field a StateHolder sets (app.state2.StateUpdater).
package state

import app.state2.StateUpdater

class StateKey(private val read: (Any?) -> Any?, private val write: (Any?, Any?) -> Any?) : StateUpdater {
    override fun get(source: Any?): Any? = read(source)

    override fun set(source: Any?, value: Any?): Any? = write(source, value)
}
