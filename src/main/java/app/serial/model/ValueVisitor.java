/*
 * A NamedSink with four visit callbacks: three take a ValueNode and one takes a LeafNode.
 */
package app.serial.model;

public interface ValueVisitor extends NamedSink {
    void visitFirst(ValueNode valueNode);

    void visitSecond(ValueNode valueNode);

    void visitThird(LeafNode leafNode);

    void visitFourth(ValueNode valueNode);
}
