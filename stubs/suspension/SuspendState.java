// Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under another name some decompiled coroutines give it.
package suspension;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
