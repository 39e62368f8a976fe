// Adapter: material3's dynamicTonalPalette, Button and IconButton under their renamed name (R8 merged class).
package S;

import W.o_2;
import android.content.Context;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.DynamicTonalPaletteKt;
import java.lang.reflect.Method;

public final class O3 {
    private O3() {
    }

    /**
     * dynamicTonalPalette(context) (API 31+): material3's own palette read from the system colours
     * (system_accent1..3, system_neutral2), its tones copied into W4_2. The tones' getters have
     * JVM names that Java cannot write (Color is a value class), so they are looked up by name.
     */
    public static W4_2 p(Context context) {
        Object tones = DynamicTonalPaletteKt.dynamicTonalPalette(context);
        W4_2 palette = new W4_2();
        palette.a = tone(tones, "neutralVariant100");
        palette.b = tone(tones, "neutralVariant98");
        palette.c = tone(tones, "neutralVariant96");
        palette.d = tone(tones, "neutralVariant95");
        palette.e = tone(tones, "neutralVariant94");
        palette.f = tone(tones, "neutralVariant92");
        palette.g = tone(tones, "neutralVariant90");
        palette.h = tone(tones, "neutralVariant87");
        palette.i = tone(tones, "neutralVariant80");
        palette.j = tone(tones, "neutralVariant60");
        palette.k = tone(tones, "neutralVariant50");
        palette.l = tone(tones, "neutralVariant30");
        palette.m = tone(tones, "neutralVariant24");
        palette.n = tone(tones, "neutralVariant22");
        palette.o = tone(tones, "neutralVariant20");
        palette.p = tone(tones, "neutralVariant17");
        palette.q = tone(tones, "neutralVariant12");
        palette.r = tone(tones, "neutralVariant10");
        palette.s = tone(tones, "neutralVariant6");
        palette.t = tone(tones, "neutralVariant4");
        palette.u = tone(tones, "neutralVariant0");
        palette.v = tone(tones, "primary100");
        palette.w = tone(tones, "primary90");
        palette.x = tone(tones, "primary80");
        palette.y = tone(tones, "primary40");
        palette.z = tone(tones, "primary30");
        palette.A = tone(tones, "primary20");
        palette.B = tone(tones, "primary10");
        palette.C = tone(tones, "secondary100");
        palette.D = tone(tones, "secondary90");
        palette.E = tone(tones, "secondary80");
        palette.F = tone(tones, "secondary40");
        palette.G = tone(tones, "secondary30");
        palette.H = tone(tones, "secondary20");
        palette.I = tone(tones, "secondary10");
        palette.J = tone(tones, "tertiary100");
        palette.K = tone(tones, "tertiary90");
        palette.L = tone(tones, "tertiary80");
        palette.M = tone(tones, "tertiary40");
        palette.N = tone(tones, "tertiary30");
        palette.O = tone(tones, "tertiary20");
        palette.P = tone(tones, "tertiary10");
        return palette;
    }

    private static long tone(Object tones, String name) {
        try {
            // A getter absent from the palette's class fails here with IllegalStateException
            // wrapping the reflective error. A direct call from compiled code to a missing method
            // would instead throw NoSuchMethodError.
            Method getter = tones.getClass().getMethod(
                    "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "-0d7_KjU");
            return (long) getter.invoke(tones);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with the caller's flags and default mask. */
    @SuppressWarnings("unchecked")
    public static void h(Function0<kotlin.Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, e0.d content, o_2 composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource,
                (kotlin.jvm.functions.Function2) content.real, composer.real, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) with the caller's flags and default mask. */
    @SuppressWarnings("unchecked")
    public static void b(Function0<kotlin.Unit> onClick, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
            MutableInteractionSource interactionSource, e0.d content, o_2 composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (kotlin.jvm.functions.Function3) content.real, composer.real, changed, defaults);
    }
}
