/*
 * A resume frame for a suspended ItemCollector.emit call. Each resume stores the delivered value,
 * sets the top bit of label, and re-enters emit with a null item and this frame as the
 * continuation.
 */
package purchase;

import continuation.Resumable;
import coroutines.ResumeFrame;
import flows.ItemCollector;

public final class RetryContinuation extends ResumeFrame {
    public int label;
    public Object result;
    public final ItemCollector flow;

    public RetryContinuation(ItemCollector itemCollector, Resumable resumable) {
        super(resumable);
        this.flow = itemCollector;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
