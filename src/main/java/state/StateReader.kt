package state

/** CollectFlowSuspend's snapshot reader (kind 9 of a merged class): the value of the state it was given. */
class StateReader(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: H.g_2) : () -> Any? {
    override fun invoke(): Any? = state.value
}
