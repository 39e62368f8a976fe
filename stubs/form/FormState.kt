// Adapter: Arrow optics' Traversal (its modify, here update) under its renamed name, on app.state2.StateUpdater.
package form

import app.state2.StateUpdater

interface FormState : StateUpdater {
    /** [source] with the focus of this optic mapped by [transform]. */
    fun update(source: Any?, transform: (Any?) -> Any?): Any? = modify(source, transform)
}
