// Adapter: foundation's Image(painter) and material-icons' person icon (Icons.Filled.Person) under the merged class app.util.SharedHelpers's name (its copy in SharedHelpers.kt stays out); its message item (moved to app/util/MessageItem.kt) under the name its callers give it.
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
}
