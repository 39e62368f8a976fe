/*
 * A NamedSink that also takes tokens and value nodes, singly or in bulk, and can be flushed.
 */
package app.serial.model;

public interface ValueSink extends NamedSink {
    void flush();

    void accept(Token token);

    void emit(ValueNode valueNode);

    void emitAll(ValueNode valueNode);

    void emitNext(ValueNode valueNode);
}
