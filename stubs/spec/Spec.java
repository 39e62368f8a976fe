// Adapter: Compose runtime's ComposableLambdaImpl under the name some decompiled files give it: the same composable lambda as e0.d.
package spec;

import androidx.compose.runtime.internal.ComposableLambda;

public final class Spec extends e0.d {
    public Spec(ComposableLambda real) {
        super(real);
    }
}
