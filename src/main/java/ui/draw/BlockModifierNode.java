/*
 * Draw modifier node that hands drawing entirely to its block and never calls drawContent itself.
 */
package ui.draw;

import function.ActionHandler;

import modifier.ModifierNodeBase;

import node.DrawContext;
import node.DrawModifier;

public final class BlockModifierNode extends ModifierNodeBase implements DrawModifier {
    public ActionHandler block;

    @Override
    public final void draw(DrawContext drawContext) {
        this.block.invoke(drawContext);
    }
}
