/*
 * Continuation for KittyEventHandler.handle, with public fields for a handler, a KittySnapshot,
 * the resumed result and a label.
 */
package app.kitty.state;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import kitty.KittySnapshot;

public final class NavRouteJob extends ContinuationImpl {
    public KittyEventHandler handler;
    public KittySnapshot snapshot;
    public Object result;
    public int label;
    public final KittyEventHandler owner;

    public NavRouteJob(KittyEventHandler owner, Continuation co) {
        super(co);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= 0x80000000;
        // Resuming stores the result and re-enters owner.handle with null and this object.
        return owner.handle(null, this);
    }
}
