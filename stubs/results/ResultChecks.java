// Adapter: kotlin.ResultKt.throwOnFailure (the check at the top of a coroutine's invokeSuspend) under the name the decompiled code gives it.
package results;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the exception a resumed coroutine was handed. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same check under the name other decompiled coroutines give it. */
    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
