/*
 * A NamedSink with visit callbacks for head, chunk and tail ValueNodes.
 */
package app.serial.model;

public interface ChunkVisitor extends NamedSink {
    void visitChunk(ValueNode valueNode);

    void visitTail(ValueNode valueNode);

    void visitHead(ValueNode valueNode);
}
