/*
 * Runs a two-state coroutine for owner. The first pass gets a cancellable continuation from E5.h,
 * stores a new Y0.D_2 session in inputService.b, registers A.v_2 on the continuation, and suspends
 * when t() reports suspension. invoke builds a fresh instance through create for each call, so
 * state and value are not shared between calls.
 */
package app.events

import I0.F0_2
import I0.b0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class ResumeLambda(
    @JvmField val owner: b0_2,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the coroutine has not started and 1 means it is waiting to resume; any other value
     * throws.
     */
    @JvmField
    var state: Int = 0

    @JvmField
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val resumeLambda = ResumeLambda(owner, completion as Continuation<Any?>)
        resumeLambda.value = value
        return resumeLambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as F0_2
        (create(scope, p2 as Continuation<*>) as ResumeLambda).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = state
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val scope = value as F0_2
            value = scope
            val target = owner
            // The state is set before suspending, so a later resume takes the failure-check path
            // instead of starting a second session.
            this.state = 1
            val cancellable = E5.h(1, intercepted())
            cancellable.u()
            // Starts input on the platform service and stores the new session.
            val inputService = target.n
            val platformService = inputService.a
            platformService.b()
            val session = Y0.D_2(inputService, platformService)
            inputService.b.set(session)
            cancellable.w(A.v_2(14, scope, target))
            // Returns only when t() reports suspension; otherwise control falls through to the
            // throw below.
            if (cancellable.t() === suspended) {
                return suspended
            }
        }
        throw E5.q_2(0)
    }
}
