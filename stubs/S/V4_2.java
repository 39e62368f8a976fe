// Adapter: material3's Text(String) under its renamed name (R8 merged class).
package S;

import W.o_2;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class V4_2 {
    /** Text(text: String, ..., minLines, onTextLayout, style): its JVM name cannot be written in Java. */
    private static final MethodHandle TEXT;

    static {
        try {
            // A failed lookup makes the static initializer throw. The first use of V4_2 then gets
            // ExceptionInInitializerError, and any later use gets NoClassDefFoundError, unlike a
            // direct call to material3's Text.
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class, long.class,
                            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
                            TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private V4_2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
     * with the caller's changed flags and default mask. Font weight and style may come as the
     * renamed wrappers (W0.FontWeight, S0.TextStyle) or as the real types.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            Object fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1<?, ?> onTextLayout, Object style, o_2 composer, int changed, int changed1, int defaults) {
        // Only the wrapper, a real FontWeight or null gets past this cast. Any other object throws
        // ClassCastException, a check that material3's Text, with its typed parameter, never
        // makes.
        FontWeight weight = fontWeight instanceof W0.FontWeight ? ((W0.FontWeight) fontWeight).real : (FontWeight) fontWeight;
        TextStyle textStyle = style instanceof S0.TextStyle ? ((S0.TextStyle) style).real : (TextStyle) style;
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, weight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) onTextLayout, textStyle, composer.real, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    // Text(AnnotatedString): its JVM name cannot be written in Java either.
    private static final MethodHandle TEXT_ANNOTATED = findTextAnnotated();

    /**
     * This runs during class initialization, after TEXT's block. If the annotated overload is
     * missing, b also becomes unusable, even though b needs only TEXT.
     */
    private static MethodHandle findTextAnnotated() {
        try {
            return MethodHandles.publicLookup().findStatic(TextKt.class, "Text-IbK3jfQ",
                    MethodType.methodType(void.class, androidx.compose.ui.text.AnnotatedString.class, Modifier.class,
                            long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
                            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
                            int.class, java.util.Map.class, Function1.class, TextStyle.class, Composer.class, int.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Text(text: AnnotatedString, modifier, color, ..., minLines, inlineContent, onTextLayout, style) with
     * the caller's changed flags and default mask; weight and style as in {@link #b}.
     */
    public static void c(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize,
            FontStyle fontStyle, Object fontWeight, FontFamily fontFamily, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, java.util.Map<?, ?> inlineContent, Function1<?, ?> onTextLayout, Object style,
            o_2 composer, int changed, int changed1, int defaults) {
        FontWeight weight = fontWeight instanceof W0.FontWeight ? ((W0.FontWeight) fontWeight).real : (FontWeight) fontWeight;
        TextStyle textStyle = style instanceof S0.TextStyle ? ((S0.TextStyle) style).real : (TextStyle) style;
        try {
            TEXT_ANNOTATED.invokeExact(text, modifier, color, fontSize, fontStyle, weight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    (java.util.Map) inlineContent, (Function1) onTextLayout, textStyle, composer.real, changed,
                    changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
