package app.state2

@Suppress("UNCHECKED_CAST")
class StateHolder<T> {
    @JvmField
    var value: T = null as T

    fun update(key: StateUpdater, value: Any?) {
        this.value = key.set(this.value, value) as T
    }

    /** Changes the field [key] focuses by [transform] (updateWith's form). */
    fun update(key: StateUpdater, transform: (Any?) -> Any?) = updateWith(key, transform)

    /** Sets the field that [field], an optic of the held state, focuses (Arrow's copy-builder `set`). */
    fun set(field: arrow.optics.POptional<*, *, *, *>, value: Any?) {
        this.value = (field as arrow.optics.POptional<T, T, Any?, Any?>).set(this.value, value)
    }

    /** Sets the field [key] focuses (the copy-builder's `set` with the split's lenses). */
    fun set(key: StateUpdater, value: Any?) = update(key, value)

    fun updateWith(updater: StateUpdater, transform: (Any?) -> Any?) {
        value = updater.modify(value, transform) as T
    }
}
