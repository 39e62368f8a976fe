// Adapter: Compose foundation's Arrangement under the name some decompiled files give it (the same members as y.n_2).
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    /** Arrangement.Start (a Row's default). */
    public static final Arrangement.Horizontal start = y.n_2.a;
    /** Arrangement.Top (a Column's default). */
    public static final Arrangement.Vertical top = y.n_2.c;

    /** Arrangement.Start (under another name). */
    public static final Arrangement.Horizontal START = y.n_2.a;

    /** Arrangement.spacedBy(space dp). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return y.n_2.g(space);
    }

    private Arrangements() {
    }
}
