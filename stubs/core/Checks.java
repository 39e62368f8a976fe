// Adapter: kotlin.ResultKt.throwOnFailure under its renamed name.
package core;

public final class Checks {
    private Checks() {
    }

    /** Rethrows the exception when the given result is a failure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
