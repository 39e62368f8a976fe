// Adapter part: hands the real Composer to a decompiled composable block as the renamed composer W.o_2.
package e0;

import W.o_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * Equal when the blocks are equal, so that a composable lambda's update() sees an unchanged block as such.
 * Its arity is the block's, which Kotlin's casts to a function type check (a FunctionBase's arity is read first).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class RenamedComposerBlock implements Function2, Function3, Function4, FunctionBase {
    private final Object block;

    RenamedComposerBlock(Object block) {
        this.block = block;
    }

    private static Object wrap(Object composer) {
        return composer instanceof Composer ? new o_2((Composer) composer) : composer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, wrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, wrap(composer), changed);
    }

    @Override
    public int getArity() {
        if (block instanceof FunctionBase) {
            return ((FunctionBase) block).getArity();
        }
        return block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RenamedComposerBlock && ((RenamedComposerBlock) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
