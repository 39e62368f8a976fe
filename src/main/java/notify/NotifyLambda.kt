package notify

/** Emits the tables a query changed to the listeners' emitter it is given (kind 11: the settings table). */
class NotifyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(emit: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (emit as (String) -> Unit)("settings")
        return Unit
    }
}
