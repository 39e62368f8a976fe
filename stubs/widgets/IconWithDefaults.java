// Adapter: material3's Text(String) under the name some decompiled files give it (all 17 parameters, defaults by mask).
package widgets;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

public final class IconWithDefaults {
    private IconWithDefaults() {
    }

    /** Text(text, modifier, color, ..., onTextLayout, style) with the caller's changed flags and default mask. */
    public static void icon(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            Object fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1<?, ?> onTextLayout, Object style, runtime.Composer composer, int changed, int changed1,
            int defaults) {
        S.V4_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                (W.o_2) composer, changed, changed1, defaults);
    }
}
