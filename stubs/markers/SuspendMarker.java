// Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under another name some decompiled coroutines give it.
package markers;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
