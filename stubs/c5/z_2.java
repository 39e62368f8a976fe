// Adapter: kotlin.Unit under its renamed name (R8's name for the class). Kotlin's Unit is a final
// object, so the renamed class is its own singleton: decompiled code declares `c5.z_2 unit = c5.z_2.a`
// and returns it where the lambda's result (ignored by Compose and coroutine callers) is Unit.
package c5;

public final class z_2 {
    /** Unit.INSTANCE. */
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
