/*
 * A NamedSink that exposes a ValueBuffer, adds ActionHandlers by field name or as an array plus a
 * single handler, and copies itself.
 */
package app.serial.model;

import app.action.ActionHandler;
import app.serial.value.ValueBuffer;

public interface SeekableStream extends NamedSink {
    ValueBuffer getBuffer();

    void putField(String str, ActionHandler actionHandler);

    SeekableStream copy();

    void setItems(ActionHandler[] actionHandlerArr, ActionHandler actionHandler);
}
