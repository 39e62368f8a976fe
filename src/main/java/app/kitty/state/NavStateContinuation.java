/*
 * Continuation for KittyLoader.load, with public fields for a key string, a MutableStateFlow, the
 * resumed result and a label.
 */
package app.kitty.state;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import flow.MutableStateFlow;

public final class NavStateContinuation extends ContinuationImpl {
    public String key;
    public MutableStateFlow flow;
    public Object result;
    public int label;
    public final KittyLoader owner;

    public NavStateContinuation(KittyLoader owner, Continuation co) {
        super(co);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resuming stores the result, then re-enters owner.load with a null first argument and
        // this object.
        return owner.load(null, this);
    }
}
