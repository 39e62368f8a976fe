/*
 * A two-argument suspend lambda that tests a byte channel. create copies the channel into a new
 * instance holding the first argument, and invoke creates that instance and runs it at once.
 * invokeSuspend never suspends.
 */
package app.http.body;

import app.coroutines.SuspendLambda;
import app.util2.Unit;

import io.ktor.utils.io.m_2;
import io.ktor.utils.io.q_2;

import app.result.ResultKt;
import app.continuation.Continuation;
import app.intrinsics.CoroutineSuspend;
import app.action.BiActionHandler;

public final class ReadAvailableCollector extends SuspendLambda implements BiActionHandler {
    public Object value;
    public final q_2 channel;

    public ReadAvailableCollector(q_2 byteReadChannel, Continuation continuation) {
        super(2, continuation);
        this.channel = byteReadChannel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ReadAvailableCollector readAvailableCollector = new ReadAvailableCollector(this.channel, continuation);
        readAvailableCollector.value = obj;
        return readAvailableCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadAvailableCollector) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspend coroutineSuspend = CoroutineSuspend.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the check.
        ResultKt.throwOnFailure(obj);
        // True when the captured value is non-null; only otherwise is n() called on the channel as
        // m_2.
        return this.value != null || ((m_2) this.channel).n();
    }
}
