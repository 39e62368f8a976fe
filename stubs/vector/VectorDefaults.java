// Adapter: Compose graphics' default path fill type under the name some decompiled files give it (as v0.F_2).
package vector;

public final class VectorDefaults {
    /** PathFillType.NonZero (the default fill type of a vector path). */
    public static final int fillType = v0.F_2.a;

    private VectorDefaults() {
    }
}
