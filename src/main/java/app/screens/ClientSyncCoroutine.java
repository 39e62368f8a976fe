package app.screens;

import E5.z_2;

import app.kitty.state.KittyViewModel4;

import sync.SyncClient;

public final class ClientSyncCoroutine extends i5.j_2 implements q5.d {
    public final SyncClient client;
    public final String name;
    public final KittyViewModel4 state;

    public ClientSyncCoroutine(SyncClient client, String name, KittyViewModel4 state, g5.c_2 continuation) {
        super(2, continuation);
        this.client = client;
        this.name = name;
        this.state = state;
    }

    @Override
    public final g5.c_2 b(g5.c_2 continuation, Object value) {
        String name2 = this.name;
        KittyViewModel4 state2 = this.state;
        return new ClientSyncCoroutine(client, name2, state2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        z_2 coroutineScope = (z_2) scope;
        return ((ClientSyncCoroutine) b((g5.c_2) continuation, coroutineScope)).j(c5.z_2.a);
    }

    @Override
    public final Object j(Object result) {
        h5.a_2 suspended = h5.a_2.COROUTINE_SUSPENDED;
        a.a_2.v0(result);
        client.send(1, this.name);
        state.loadKitty();
        return c5.z_2.a;
    }
}
