// Adapter: Compose foundation's Arrangement under another name some decompiled files give it (the same members as y.n_2).
package arrange;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    /** Arrangement.Top (a Column's default). */
    public static final Arrangement.Vertical columnTop = y.n_2.c;
    /** Arrangement.Start (a Row's default). */
    public static final Arrangement.Horizontal rowStart = y.n_2.a;
    /** Arrangement.SpaceBetween. */
    public static final Arrangement.HorizontalOrVertical rowSpread = y.n_2.g;

    private Arrangements() {
    }
}
