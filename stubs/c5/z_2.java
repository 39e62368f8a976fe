// Adapter: kotlin.Unit under its renamed name (R8's name for the class).
package c5;

public final class z_2 {
    /** Unit.INSTANCE. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {
    }
}
