// Adapter: kotlin.Unit under the name the decompiled code gives it. As with c5.z_2 and core.Completed, the
// renamed class is its own singleton: decompiled code declares `UnitValue unit = UnitValue.INSTANCE` and
// returns it where the lambda's result (ignored by Compose and coroutine callers) is Unit.
package common;

public final class UnitValue {
    /** Unit.INSTANCE. */
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
