// Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under the name some decompiled coroutines give it (see CoroutineSuspend for the marker's Kotlin form).
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
