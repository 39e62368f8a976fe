// Adapter: Compose runtime's ComposableLambdaImpl under its renamed name; holds a real ComposableLambda.
package e0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** A composable lambda; {@link #real} is what real composables take as their content. */
public class d {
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

    /** invoke(composer, changed): runs the content as decompiled code does, with the renamed composer. */
    public Object invoke(W.o_2 composer, int changed) {
        return real.invoke(composer.real, changed);
    }
}
