package app.screens;

import E5.z_2;

import ui.navigation.KittyNavAction;

import app.kitty.state.RedirectState;

public final class ItemSelectCoroutine extends i5.j_2 implements q5.d {
    public final KittyNavAction onNavigate;
    public final RedirectState item;

    public ItemSelectCoroutine(KittyNavAction onNavigate, RedirectState item, g5.c_2 continuation) {
        super(2, continuation);
        this.onNavigate = onNavigate;
        this.item = item;
    }

    @Override
    public final g5.c_2 b(g5.c_2 continuation, Object value) {
        return new ItemSelectCoroutine(this.onNavigate, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        z_2 coroutineScope = (z_2) scope;
        return ((ItemSelectCoroutine) b((g5.c_2) continuation, coroutineScope)).j(c5.z_2.a);
    }

    @Override
    public final Object j(Object result) {
        final h5.a_2 suspended = h5.a_2.COROUTINE_SUSPENDED;
        a.a_2.v0(result);
        this.onNavigate.invoke(this.item.kittyKey);
        return c5.z_2.a;
    }
}
