// Adapter: kotlin.ResultKt.throwOnFailure (the check at the top of a coroutine's invokeSuspend) under another name the decompiled code gives it.
package results;

public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** Rethrows the exception a resumed coroutine was handed. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
