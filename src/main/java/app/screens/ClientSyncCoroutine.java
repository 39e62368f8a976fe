/*
 * Runs a one-shot coroutine body that sends the stored name to the SyncClient with the argument 1
 * and then calls loadKitty on the KittyViewModel4. invoke builds a fresh copy through b and runs j
 * on that copy, so the three fields set at construction are the only state the runs share.
 */
package app.screens;

import kotlinx.coroutines.CoroutineScope;

import app.kitty.state.KittyViewModel4;

import sync.SyncClient;

public final class ClientSyncCoroutine extends i5.j_2 implements q5.d {
    public final SyncClient client;
    public final String name;
    public final KittyViewModel4 state;

    public ClientSyncCoroutine(SyncClient client, String name, KittyViewModel4 state, kotlin.coroutines.Continuation<Object> continuation) {
        super(2, continuation);
        this.client = client;
        this.name = name;
        this.state = state;
    }

    /**
     * Drops value and copies only client, name and state into a new instance tied to continuation,
     * so each invoke runs on its own instance.
     */
    @Override
    public final kotlin.coroutines.Continuation<Object> b(kotlin.coroutines.Continuation<Object> continuation, Object value) {
        String name2 = this.name;
        KittyViewModel4 state2 = this.state;
        return new ClientSyncCoroutine(client, name2, state2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ClientSyncCoroutine) b((kotlin.coroutines.Continuation<Object>) continuation, coroutineScope)).j(c5.z_2.a);
    }

    /**
     * Applies a.a_2.v0 to result before any work, then calls send before loadKitty, so loadKitty
     * runs only after send has returned, and an exception thrown by send skips loadKitty.
     */
    @Override
    public final Object j(Object result) {
        h5.a_2 suspended = h5.a_2.COROUTINE_SUSPENDED;
        a.a_2.v0(result);
        client.send(1, this.name);
        state.loadKitty();
        return c5.z_2.a;
    }
}
