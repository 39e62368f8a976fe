// Adapter: kotlinx.coroutines.flow's MutableStateFlow, StateFlow, SharingStarted, stateIn and onStart under
// their renamed names (classes, as Java callers need; each hands on to the library's own).
package flow

import app.flow2.FlowCollector as RenamedCollector
import continuation.Continuation as RenamedContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MutableStateFlow(private val flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>) :
    kotlinx.coroutines.flow.MutableStateFlow<Any?> by flow

class StateFlow(private val flow: kotlinx.coroutines.flow.StateFlow<Any?>) :
    kotlinx.coroutines.flow.StateFlow<Any?> by flow

class SharingStarted(private val started: kotlinx.coroutines.flow.SharingStarted) :
    kotlinx.coroutines.flow.SharingStarted by started {
    companion object {
        /** While subscribed, kept 5 s after the last subscriber leaves. */
        @JvmField val DEFAULT = SharingStarted(kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5_000))
        @JvmField val Eagerly = SharingStarted(kotlinx.coroutines.flow.SharingStarted.Eagerly)
        @JvmField val Lazily = SharingStarted(kotlinx.coroutines.flow.SharingStarted.Lazily)
    }
}

/** upstream.onStart(action), where action is a renamed-form suspend lambda (collector, continuation). */
class TransformFlow(upstream: Flow<Any?>, action: functions.Function2) : Flow<Any?> by upstream.onStart({
    val collector = RenamedCollector.of(this)
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        val r = action.invoke(collector, RenamedContinuation.of(c))
        if (intrinsics.CoroutineSuspend.isSuspended(r)) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else r
    }
})

object FlowBuilders {
    @JvmStatic fun mutableStateFlow(value: Any?): MutableStateFlow =
        MutableStateFlow(kotlinx.coroutines.flow.MutableStateFlow(value))

    @JvmStatic fun stateIn(upstream: Flow<Any?>, scope: CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, initial: Any?): StateFlow =
        StateFlow(upstream.stateIn(scope, started, initial))
}
