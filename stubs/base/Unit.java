// Adapter: kotlin.Unit under the name the decompiled code gives it. Kotlin's Unit is a final object, so
// the renamed class is its own singleton, as c5.z_2 is: decompiled lambdas return it as their ignored result.
package base;

public final class Unit {
    /** Unit.INSTANCE. */
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
