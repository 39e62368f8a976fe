/*
 * Continuation passed to KittyEventHandler.handle, with public fields for a handler, a navigation
 * target, two entries, the resumed result and a label.
 */
package app.kitty.state;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import kitty.KittyEntry;
import navigation.NavEntry;
import navigation.NavTarget;

public final class NavCookieJob extends ContinuationImpl {
    public KittyEventHandler handler;
    public NavTarget target;
    public NavEntry entry;
    public KittyEntry kittyEntry;
    public Object result;
    public int label;
    public final KittyEventHandler owner;

    public NavCookieJob(KittyEventHandler owner, Continuation co) {
        super(co);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= 0x80000000;
        // Resuming re-enters owner.handle with a null first argument and this object, and returns
        // whatever handle returns.
        return owner.handle(null, this);
    }
}
