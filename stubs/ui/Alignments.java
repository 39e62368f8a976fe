// Adapter: Compose ui's Alignment constants under the name some decompiled files give them.
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    /** Alignment.CenterVertically. */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /** Alignment.Start (a Column's default horizontal alignment). */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    /** Alignment.Top (a Row's default vertical alignment: the rows that give only their arrangement). */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    /** Alignment.Start (a Column's default: the columns that give only their arrangement). */
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();

    /** Alignment.CenterHorizontally. */
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    /** Alignment.Start (under another name). */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    /** Alignment.Top (another name). */
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    /** Alignment.Top. */
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();

    private Alignments() {
    }
}
