// Adapter: Compose runtime's rememberComposableLambda under its renamed name (R8 merged class).
package e0;

import W.o_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class j_2 {
    private j_2() {
    }

    /**
     * rememberComposableLambda(key, tracked = true, block): the remembered lambda, updated with this
     * composition's block (a decompiled block taking o_2 in the composer position).
     */
    public static d d(int key, Object block, o_2 composer) {
        return new d(ComposableLambdaKt.rememberComposableLambda(key, true, new RenamedComposerBlock(block), composer.real, 0));
    }
}
