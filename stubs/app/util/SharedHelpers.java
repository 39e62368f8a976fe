// Adapter: foundation's Image(painter) and material-icons' person icon (Icons.Filled.Person) under the merged class app.util.SharedHelpers's name (its copy in SharedHelpers.kt stays out); its message item (moved to app/util/MessageItem.kt) and add/edit-entry screen and form (moved to app/util/AddEntryScreen.kt) under the names their callers give them.
package app.util;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with the caller's
     * changed flags and default mask (the same call as O2.a_2.f).
     */
    public static void PaintedBox(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, runtime.Composer composer, int changed,
            int defaults) {
        O2.a_2.f(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, (W.o_2) composer,
                changed, defaults);
    }

    /** Icons.Filled.Person. */
    public static v0.e_2 personIconBuilder() {
        return new v0.e_2(PersonKt.getPerson(Icons.Filled.INSTANCE));
    }

    /** The history's message item (SharedHelpers.kt's messageItem, moved to app/util/MessageItem.kt). */
    public static void ExpenseDetailsCard(String title, String text, kotlinx.datetime.Instant insertedAt, W.o_2 composer,
            int changed) {
        MessageItemKt.messageItem(title, text, insertedAt, composer, changed);
    }

    /**
     * The add/edit-entry screen (SharedHelpers.kt's addEntryScreen, moved to app/util/AddEntryScreen.kt) as
     * ui/navigation/NavRouteContent.kt calls it: back, the top bar's navigation, the split's configuration, the group.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void SettingsScreen(app.kitty.state.AddOrUpdateEntryViewModel screenModel, kotlin.jvm.functions.Function0 onNavigate,
            kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFinish,
            W.o_2 composer, int flags) {
        AddEntryScreenKt.addEntryScreen(screenModel, onNavigate, onError, onSuccess, onFinish, composer, flags);
    }

    /** The add/edit-entry form (SharedHelpers.kt's addEntryContent, moved to app/util/AddEntryScreen.kt) as app/loan/ui/ComposableWrapper.java re-runs it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void entryForm(app.kitty.state.AddOrUpdateEntryState state, kotlin.jvm.functions.Function1 setPayerParticipant,
            kotlin.jvm.functions.Function1 setDescription, kotlin.jvm.functions.Function1 setAmount, kotlin.jvm.functions.Function1 setCurrency,
            kotlin.jvm.functions.Function1 setDate, kotlin.jvm.functions.Function1 setReceiverParticipant,
            kotlin.jvm.functions.Function0 setEquallyForEveryone, kotlin.jvm.functions.Function0 setDefaultWeightForEveryone,
            kotlin.jvm.functions.Function0 addOrUpdateEntry, kotlin.jvm.functions.Function1 topBarNavigate,
            kotlin.jvm.functions.Function0 navigateToConfigureSplit, kotlin.jvm.functions.Function0 navigateToKitty,
            runtime.Composer composer, int changed, int changed1) {
        AddEntryScreenKt.addEntryContent(state, setPayerParticipant, setDescription, setAmount, setCurrency, setDate,
                setReceiverParticipant, setEquallyForEveryone, setDefaultWeightForEveryone, addOrUpdateEntry, topBarNavigate,
                navigateToConfigureSplit, navigateToKitty, (W.o_2) composer, changed, changed1);
    }
}
