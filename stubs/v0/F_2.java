// Adapter: Compose graphics' PathFillType constants under their renamed name.
package v0;

public final class F_2 {
    /** PathFillType.NonZero (the default fill type of a vector path). */
    public static final int a = 0;

    private F_2() {
    }
}
