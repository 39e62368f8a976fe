// Adapter: Compose graphics' Color constants under another name some decompiled files give them (as graphics.ColorValues).
package graphics;

public final class Colors {
    /** Color.Black (a vector path's fill), packed. */
    public static final long black = ColorValues.black;

    private Colors() {
    }
}
