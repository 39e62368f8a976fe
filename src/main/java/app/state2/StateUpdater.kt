package app.state2

/** A field of a state a [StateHolder] holds: reads it, and gives a copy of the state with it set. */
interface StateUpdater {
    fun get(source: Any?): Any?

    fun set(source: Any?, value: Any?): Any?

    fun modify(source: Any?, transform: (Any?) -> Any?): Any? = set(source, transform(get(source)))
}

/** A [StateUpdater] of a field of states of type [S]. */
@Suppress("UNCHECKED_CAST")
class FieldUpdater<S, V>(private val read: (S) -> V, private val write: (S, V) -> S) : StateUpdater {
    override fun get(source: Any?): Any? = read(source as S)

    override fun set(source: Any?, value: Any?): Any? = write(source as S, value as V)
}
