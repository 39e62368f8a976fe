package app.state2

@Suppress("UNCHECKED_CAST")
class StateHolder<T> {
    @JvmField
    var value: T = null as T

    fun update(key: StateUpdater, value: Any?) {
        this.value = key.set(this.value, value) as T
    }

    /** Sets the field that [field], an optic of the held state, focuses (Arrow's copy-builder `set`). */
    fun set(field: arrow.optics.POptional<*, *, *, *>, value: Any?) {
        this.value = (field as arrow.optics.POptional<T, T, Any?, Any?>).set(this.value, value)
    }

    fun updateWith(updater: StateUpdater, transform: (Any?) -> Any?) {
        value = updater.modify(value, transform) as T
    }
}
