/*
 * Pairs an InputConnectionHandler with an atomic slot, initially null, whose value can be set or
 * swapped atomically across threads.
 */
package editing;

import java.util.concurrent.atomic.AtomicReference;

public final class EditCommandHolder {
    public final InputConnectionHandler handler;
    public final AtomicReference pending;

    public EditCommandHolder(InputConnectionHandler handler) {
        this.handler = handler;
        this.pending = new AtomicReference(null);
    }
}
