// Adapter: kotlin.Unit under the name some decompiled files give it.
package base;

public final class Unit {
    /** Unit.INSTANCE. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
