// Adapter: kotlin.Unit under the name some decompiled files give it. As with c5.z_2, the renamed class is
// its own singleton: decompiled code declares `Unit result = Unit.INSTANCE` and returns it where the
// lambda's result (ignored by Compose and coroutine callers) is Unit.
package core;

public final class Completed {
    /** Unit.INSTANCE. */
    public static final Completed INSTANCE = new Completed();

    private Completed() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
