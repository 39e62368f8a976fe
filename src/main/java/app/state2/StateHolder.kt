package app.state2

class StateHolder {
    @JvmField
    var value: Any? = null

    fun update(updater: StateUpdater, arg: Any?) {
        value = updater.set(value, arg)
    }

    fun updateWith(updater: StateUpdater, transform: (Any?) -> Any?) {
        value = updater.modify(value, transform)
    }
}
