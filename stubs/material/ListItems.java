// Adapter: material3's ListItem under the name some decompiled files give it (the same call as S.k2_2.a).
package material;

import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Modifier;

public final class ListItems {
    private ListItems() {
    }

    /** ListItem(headline, modifier, overline, supporting, leading, trailing, colors, tonalElevation, shadowElevation) with the caller's flags. */
    public static void listItem(e0.d headline, Modifier modifier, e0.d overline, e0.d supporting, e0.d leading,
            e0.d trailing, ListItemColors colors, float tonalElevation, float shadowElevation, runtime.Composer composer,
            int changed, int defaults) {
        S.k2_2.a(headline, modifier, overline, supporting, leading, trailing, colors, tonalElevation, shadowElevation,
                (W.o_2) composer, changed, defaults);
    }
}
