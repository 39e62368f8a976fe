// Adapter: Compose runtime's ComposableLambdaImpl under its renamed name; holds a real ComposableLambda.
package e0;

import W.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** A composable lambda; {@link #real} is what real composables take as their content. */
public final class d {
    public final ComposableLambda real;

    /** Wraps a real composable lambda (one whose block takes the real Composer). */
    public d(ComposableLambda real) {
        this.real = real;
    }

    /**
     * ComposableLambdaImpl(key, tracked, block) as decompiled code builds it: the block takes the
     * renamed composer (o_2) in the composer position.
     */
    public d(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new RenamedComposerBlock(block)));
    }

    /** Hands the real composer to a decompiled block as an o_2. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class RenamedComposerBlock implements Function2, Function3, Function4 {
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
    }
}
