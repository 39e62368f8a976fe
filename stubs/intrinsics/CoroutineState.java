// Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under another name some decompiled coroutines give it (see CoroutineSuspend for the marker's Kotlin form).
package intrinsics;

public enum CoroutineState {
    COROUTINE_SUSPENDED
}
