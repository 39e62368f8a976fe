// Adapter: kotlin.Unit under its renamed name.
package c5;

public final class Unit {
    /** Unit.INSTANCE. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
