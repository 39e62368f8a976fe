/*
 * Exposes the shared COROUTINE_SUSPENDED marker as a static constant.
 */
package app.util2;

import coroutines.intrinsics.CoroutineSuspend;

public abstract class CoroutineSingletons {
   public static final CoroutineSuspend suspendedMarker = CoroutineSuspend.COROUTINE_SUSPENDED;
}
