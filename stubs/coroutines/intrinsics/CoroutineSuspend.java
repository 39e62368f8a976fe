// Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under its renamed name. Java code that returns
// this marker hands it to Kotlin as isSuspended(); the library's own marker is kotlinMarker().
package coroutines.intrinsics;

public enum CoroutineSuspend {
    COROUTINE_SUSPENDED;

    /** Kotlin's COROUTINE_SUSPENDED marker. */
    public static Object kotlinMarker() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Whether a value is the suspension marker, in this form or Kotlin's. */
    public static boolean isSuspended(Object value) {
        return value == COROUTINE_SUSPENDED || value == kotlinMarker();
    }
}
