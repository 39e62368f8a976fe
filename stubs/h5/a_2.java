// Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under its renamed name (see intrinsics.CoroutineSuspend for the marker's Kotlin form).
package h5;

public enum a_2 {
    COROUTINE_SUSPENDED
}
