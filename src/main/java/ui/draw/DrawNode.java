/*
 * Modifier node contract for nodes that paint through a DrawContext.
 */
package ui.draw;

import modifier.ModifierNode;

import node.DrawContext;

public interface DrawNode extends ModifierNode {
    void draw(DrawContext drawContext);
}
