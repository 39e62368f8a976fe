// Adapter: material-icons' Icons.AutoMirrored.Filled.List under its renamed getter, Compose foundation's
// LazyColumn and the app's list button i (R8 merged class). The icon's call site is the group's bottom bar (Overview: Home, Entries: this,
// Settings), so the entries list's icon.
package l6;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    /** Icons.AutoMirrored.Filled.List. */
    public static v0.e_2 z() {
        return new v0.e_2(ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE));
    }

    /** LazyColumn with the caller's changed flags and default mask; [content] fills the renamed LazyListScope. */
    public static void c(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1<? super z.h, Unit> content,
            W.o_2 composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, scope -> content.invoke(new z.h(scope)), composer.real, changed,
                defaults);
    }

    /** The app's list button (app.ui.RestartWidgets.ListButton) as decompiled Java calls it. */
    public static void i(int changed, W.o_2 composer, Modifier modifier, kotlin.jvm.functions.Function0<?> onClick, boolean enabled) {
        app.ui.RestartWidgets.listButton(modifier, onClick, enabled, composer);
    }
}
