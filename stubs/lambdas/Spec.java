// Adapter: Compose runtime's ComposableLambdaImpl under the name some decompiled files give it: the same composable lambda as e0.d.
package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public final class Spec extends e0.d {
    public Spec(ComposableLambda real) {
        super(real);
    }

    /** ComposableLambdaImpl(key, block, tracked): the block takes the composer as runtime.Composer / W.o_2. */
    public Spec(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
