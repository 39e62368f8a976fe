/*
 * Runs a one-shot coroutine body that passes the kitty key of the stored RedirectState to the
 * KittyNavAction. invoke makes a fresh copy through b, bound to the new continuation, and runs j
 * on that copy with z_2.a.
 */
package app.screens;

import kotlinx.coroutines.CoroutineScope;

import ui.navigation.KittyNavAction;

import app.kitty.state.RedirectState;

public final class ItemSelectCoroutine extends i5.j_2 implements q5.d {
    public final KittyNavAction onNavigate;
    public final RedirectState item;

    public ItemSelectCoroutine(KittyNavAction onNavigate, RedirectState item, kotlin.coroutines.Continuation<Object> continuation) {
        super(2, continuation);
        this.onNavigate = onNavigate;
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> b(kotlin.coroutines.Continuation<Object> continuation, Object value) {
        return new ItemSelectCoroutine(this.onNavigate, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ItemSelectCoroutine) b((kotlin.coroutines.Continuation<Object>) continuation, coroutineScope)).j(c5.z_2.a);
    }

    @Override
    public final Object j(Object result) {
        final h5.a_2 suspended = h5.a_2.COROUTINE_SUSPENDED;
        // a.a_2.v0 is applied to result first; getKittyKey is called only when j runs, not when
        // the instance is built.
        a.a_2.v0(result);
        this.onNavigate.invoke(this.item.getKittyKey());
        return c5.z_2.a;
    }
}
