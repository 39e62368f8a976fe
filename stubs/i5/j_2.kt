// Adapter: Kotlin's suspend-lambda base (SuspendLambda) under its renamed name; b is create, j is invokeSuspend.
package i5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin code cannot extend the stdlib's internal SuspendLambda (nor override its invokeSuspend, which
 * takes a Result), so this base keeps its contract as a plain continuation: resumed, it runs the body [j]
 * and hands the body's result (or exception) on to [completion] unless the body suspended.
 * [arity] is the lambda's parameter count, as SuspendLambda takes it.
 */
abstract class j_2(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    /** create(value, completion): a fresh copy of this lambda bound to the completion. */
    abstract fun b(completion: Continuation<Any?>, input: Any?): Continuation<Any?>

    /** invokeSuspend(result): the lambda's body. */
    abstract fun j(result: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            j(result.getOrThrow())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}
