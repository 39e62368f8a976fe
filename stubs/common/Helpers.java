// Adapter: kotlin.ResultKt.throwOnFailure (the check at the top of a coroutine's invokeSuspend) under the name the decompiled code gives it.
package common;

public final class Helpers {
    private Helpers() {
    }

    /** throwOnFailure(result): rethrows the exception a resumed coroutine was handed. */
    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
