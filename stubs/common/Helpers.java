// Adapter: kotlin.ResultKt.throwOnFailure (the check at the top of a coroutine's invokeSuspend) under the name the decompiled code gives it; the class also holds the app's entries screen (common/EntriesScreen.kt).
package common;

public final class Helpers {
    private Helpers() {
    }

    /** throwOnFailure(result): rethrows the exception a resumed coroutine was handed. */
    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The app's entries screen, common/EntriesScreen.kt. */
    public static void entriesScreen(app.kitty.state.EntriesState state, kotlin.jvm.functions.Function1 showEntry, kotlin.jvm.functions.Function1 onNavigate, kotlin.jvm.functions.Function0<?> addEntry, kotlin.jvm.functions.Function1 editEntry, kotlin.jvm.functions.Function0<?> showSettings, kotlin.jvm.functions.Function0<?> showOverview, runtime.Composer composer, int changed) {
        EntriesScreenKt.entriesScreen(state, showEntry, onNavigate, addEntry, editEntry, showSettings, showOverview, composer, changed);
    }
}
