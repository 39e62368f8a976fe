package app.state2

@Suppress("UNCHECKED_CAST")
class StateHolder<T> {
    @JvmField
    var value: T = null as T

    fun update(key: StateUpdater, value: Any?) {
        this.value = key.set(this.value, value) as T
    }

    fun updateWith(updater: StateUpdater, transform: (Any?) -> Any?) {
        value = updater.modify(value, transform) as T
    }
}
