// Adapter: Compose graphics' Color constants under the name some decompiled files give them (as p0.p_2).
package graphics;

public final class ColorValues {
    /** Color.Black (a vector path's fill), packed. */
    public static final long black = p0.p_2.b;

    private ColorValues() {
    }
}
