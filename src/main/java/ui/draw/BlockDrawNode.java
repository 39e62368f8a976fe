/*
 * Draw modifier node that runs its block on the draw context first, then draws the wrapped content
 * over it.
 */
package ui.draw;

import function.ActionHandler;

import modifier.ModifierNodeBase;

import node.DrawContext;
import node.DrawModifier;

public final class BlockDrawNode extends ModifierNodeBase implements DrawModifier {
    public ActionHandler block;

    @Override
    public final void draw(DrawContext drawContext) {
        this.block.invoke(drawContext);
        drawContext.drawContent();
    }
}
