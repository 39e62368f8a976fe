package app.state2

class StateHolder {
    @JvmField
    var value: Any? = null

    fun update(key: StateUpdater, value: Any?) {
        this.value = key.set(this.value, value)
    }

    fun updateWith(updater: StateUpdater, transform: (Any?) -> Any?) {
        value = updater.modify(value, transform)
    }
}
