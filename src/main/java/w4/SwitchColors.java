/*
 * Holds fixed light and dark color schemes and a composable that picks one and hands it, together
 * with AppTypography.typography and the AppLocals content, to q2_2.a. When dynamicColor is set and
 * the device runs API 31 or later, the scheme comes from the device instead. On API 34 and up each
 * role is resolved from an android.R.color system resource; below that it is read from the palette
 * returned by O3.p. In every other case the static DarkColorScheme or LightColorScheme is used.
 * The composable follows the Compose restart convention: it folds per-parameter change bits into
 * dirty, may skip its body, and registers SwitchThemeLambda so it can be called again.
 */
package w4;

import S.ColorScheme;
import S.O3;
import S.W4_2;
import S.f0_2;
import S.i0_2;
import S.q2_2;

import W.o_2;
import W.p0_2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import F3.AppLocals;

import e0.d;

import p0.E_2;
import p0.p_2;

/**
 * Light and dark color schemes and the theme composable that applies them.
 */
public abstract class SwitchColors {

    /** Near-white at about 90% opacity. */
    public static final int ThumbCheckedColor = Color.argb(230, 255, 255, 255);
    /** Dark gray at about 50% opacity. */
    public static final int ThumbUncheckedColor = Color.argb(128, 27, 27, 27);

    /**
     * Built once in the static block below from fixed literals. Several locals are passed at more
     * than one position: onColor fills six positions and primaryContainer fills two.
     */
    public static final ColorScheme LightColorScheme;

    static {
        long primary = E_2.d(4287123626L);
        // Taken from p_2.d_2 rather than a literal. The one value is reused at every position
        // where onColor appears in the call below.
        long onColor = p_2.d_2;
        // Passed both as the third and as the fifth argument of i0_2.f.
        long primaryContainer = E_2.d(4293050360L);
        long onPrimaryContainer = E_2.d(4282061906L);
        long secondary = E_2.d(4281952413L);
        long secondaryContainer = E_2.d(4291619055L);
        long onSecondaryContainer = E_2.d(4280436303L);
        long tertiary = E_2.d(4284243594L);
        long tertiaryContainer = E_2.d(4292138482L);
        long onTertiaryContainer = E_2.d(4281940300L);
        long error = E_2.d(4292608040L);
        long errorContainer = E_2.d(4294230732L);
        long onErrorContainer = E_2.d(4284028707L);
        long onSurface = E_2.d(4279505941L);
        long onSurfaceVariant = E_2.d(4283190348L);
        long surfaceDim = E_2.d(4292531923L);
        // surface and surfaceVariant use the same literal, but they are separate locals: editing
        // one leaves the other unchanged.
        long surface = E_2.d(4294703609L);
        long surfaceVariant = E_2.d(4294703609L);
        long surfaceBright = E_2.d(4294835452L);
        long surfaceContainerLow = E_2.d(4294242800L);
        long surfaceContainer = E_2.d(4293979627L);
        long surfaceContainerHigh = E_2.d(4293716197L);
        long surfaceContainerHighest = E_2.d(4293386974L);
        long inverseSurface = E_2.d(4284109409L);
        // Every argument is positional and most have type long, so a misplaced value still
        // compiles. Check each change against i0_2.f's parameter order. The 0L entries are passed
        // as given, as are the trailing 268984320 and 0. The two inline literals after
        // onErrorContainer match the dark scheme's values at the same positions.
        LightColorScheme = i0_2.f(primary, onColor, primaryContainer, onPrimaryContainer, primaryContainer, secondary, onColor, secondaryContainer, onSecondaryContainer, tertiary, onColor, tertiaryContainer, onTertiaryContainer, 0L, 0L, surface, onSurface, surfaceVariant, onSurfaceVariant, 0L, inverseSurface, onColor, error, onColor, errorContainer, onErrorContainer,
                E_2.d(4289574587L), E_2.d(4291217094L), 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, onColor, surfaceDim, 268984320, 0);
    }

    /**
     * Built with i0_2.c rather than i0_2.f, and its call ends with a single trailing int where the
     * light call has two.
     */
    public static final ColorScheme DarkColorScheme;

    static {
        long primary = E_2.d(4292915197L);
        long onPrimary = E_2.d(4281077565L);
        long primaryContainer = E_2.d(4286461865L);
        long secondary = E_2.d(4281563852L);
        long onSecondary = E_2.d(4290362350L);
        long secondaryContainer = E_2.d(4281874791L);
        long tertiary = E_2.d(4281479758L);
        long tertiaryContainer = E_2.d(4281157217L);
        long onTertiaryContainer = E_2.d(4292733688L);
        long error = E_2.d(4293337926L);
        long errorContainer = E_2.d(4294947776L);
        long onErrorContainer = E_2.d(4280558658L);
        long onSurface = E_2.d(4293717491L);
        long onSurfaceVariant = E_2.d(4290823384L);
        long surfaceDim = E_2.d(4282468205L);
        long surface = E_2.d(4280230190L);
        long surfaceVariant = E_2.d(4281546567L);
        // Uses the same literal as surfaceVariant, just as surfaceContainer below repeats
        // surface's literal.
        long surfaceBright = E_2.d(4281546567L);
        long surfaceContainerLowest = E_2.d(4279177237L);
        long surfaceContainerLow = E_2.d(4279769376L);
        long surfaceContainer = E_2.d(4280230190L);
        long surfaceContainerHigh = E_2.d(4280888381L);
        long surfaceContainerHighest = E_2.d(4281546573L);
        // Some positions repeat values already held in locals as fresh E_2.d calls: 4293717491L
        // equals onSurface and 4280230190L equals surface. p_2.d_2 fills four positions directly
        // instead of using a local.
        DarkColorScheme = i0_2.c(primary, onPrimary, primaryContainer, p_2.d_2, E_2.d(4286068385L), secondary, onSecondary, secondaryContainer, p_2.d_2, tertiary, p_2.d_2, tertiaryContainer, onTertiaryContainer, 0L, 0L, surface, onSurface, surfaceVariant, onSurfaceVariant, 0L,
                E_2.d(4293717491L), E_2.d(4280230190L), error, p_2.d_2, errorContainer, onErrorContainer, E_2.d(4289574587L), E_2.d(4291217094L), 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                surfaceDim, 268984320);
    }

    /**
     * dark and dynamicColor select the scheme. changed holds the caller's bits, two per parameter
     * in the slots masked by 6, 48 and 384, with the bit tested by (changed & 1) handled
     * separately. For any slot the caller left at zero, a bit from the composer query is written
     * into dirty.
     */
    public static final void ProvideSwitchTheme(boolean dark, boolean dynamicColor, o_2 composer, int changed) {
        int dirty;
        // The content is not a parameter: it is read from AppLocals.content. It still gets the 384
        // slot in dirty and is passed as the fourth argument to q2_2.a.
        d content = AppLocals.content;
        composer.b0(381986119);
        if ((changed & 6) == 0) {
            // When composer.i(dark) is true, dirty gets 4, otherwise 2. The same pattern gives 32
            // or 16 for dynamicColor and 256 or 128 for content.
            dirty = (composer.i(dark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(dynamicColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.j(content) ? 256 : 128;
        }
        // Worked example with changed 0 and every query false: dirty is 2|16|128 = 146, and 146 &
        // 147 = 146, so the skip branch is taken when composer.D() also returns true. If
        // composer.i(dark) was true instead, dirty is 148, and 148 & 147 = 144, so the body runs.
        if ((dirty & 147) == 146 && composer.D()) {
            composer.T();
        } else {
            composer.V();
            // With the low bit of changed set and composer.B() false, composer.T() is called here
            // before the body continues.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.T();
            }
            composer.s();
            composer.Z(458270146);
            ColorScheme colorScheme;
            // Both conditions must hold for device colors. If dynamicColor is true on a device
            // below API 31, the code falls through to the static schemes in the final else.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                // The cast is needed because the composition-local lookup returns Object.
                Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
                f0_2 colorResolver = f0_2.a;
                if (dark) {
                    // The container, surface-bright, surface-dim and surface-container system
                    // color resources used below exist only from API 34, so older devices take the
                    // palette branch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Each role is resolved separately through colorResolver.a, and the 0L
                        // positions are passed unresolved. A few positions take the light variant
                        // inside this dark scheme: system_primary_light fifth, and
                        // system_surface_light and system_on_surface_light after the second
                        // system_primary_dark. The trailing int is 331350016, not the palette
                        // branch's 62914560.
                        colorScheme = i0_2.c(
                                colorResolver.a(context, android.R.color.system_primary_dark),
                                colorResolver.a(context, android.R.color.system_on_primary_dark),
                                colorResolver.a(context, android.R.color.system_primary_container_dark),
                                colorResolver.a(context, android.R.color.system_on_primary_container_dark),
                                colorResolver.a(context, android.R.color.system_primary_light),
                                colorResolver.a(context, android.R.color.system_secondary_dark),
                                colorResolver.a(context, android.R.color.system_on_secondary_dark),
                                colorResolver.a(context, android.R.color.system_secondary_container_dark),
                                colorResolver.a(context, android.R.color.system_on_secondary_container_dark),
                                colorResolver.a(context, android.R.color.system_tertiary_dark),
                                colorResolver.a(context, android.R.color.system_on_tertiary_dark),
                                colorResolver.a(context, android.R.color.system_tertiary_container_dark),
                                colorResolver.a(context, android.R.color.system_on_tertiary_container_dark),
                                colorResolver.a(context, android.R.color.system_background_dark),
                                colorResolver.a(context, android.R.color.system_on_background_dark),
                                colorResolver.a(context, android.R.color.system_surface_dark),
                                colorResolver.a(context, android.R.color.system_on_surface_dark),
                                colorResolver.a(context, android.R.color.system_surface_variant_dark),
                                colorResolver.a(context, android.R.color.system_on_surface_variant_dark),
                                colorResolver.a(context, android.R.color.system_primary_dark),
                                colorResolver.a(context, android.R.color.system_surface_light),
                                colorResolver.a(context, android.R.color.system_on_surface_light),
                                0L,
                                0L,
                                0L,
                                0L,
                                colorResolver.a(context, android.R.color.system_outline_dark),
                                colorResolver.a(context, android.R.color.system_outline_variant_dark),
                                0L,
                                colorResolver.a(context, android.R.color.system_surface_bright_dark),
                                colorResolver.a(context, android.R.color.system_surface_container_dark),
                                colorResolver.a(context, android.R.color.system_surface_container_high_dark),
                                colorResolver.a(context, android.R.color.system_surface_container_highest_dark),
                                colorResolver.a(context, android.R.color.system_surface_container_low_dark),
                                colorResolver.a(context, android.R.color.system_surface_container_lowest_dark),
                                colorResolver.a(context, android.R.color.system_surface_dim_dark),
                                331350016
                        );
                    } else {
                        // Before API 34 the scheme is built from the tonal palette.
                        W4_2 palette = O3.p(context);
                        // Palette fields are positional, and some fill several positions:
                        // palette.s and palette.g each appear twice in alternation, and palette.x
                        // appears twice. Changing one occurrence does not change the others.
                        colorScheme = i0_2.c(palette.x, palette.A, palette.z, palette.w, palette.y, palette.E, palette.H, palette.G, palette.D,
                                palette.L, palette.O, palette.N, palette.K, palette.s, palette.g, palette.s, palette.g, palette.l, palette.i,
                                palette.x, palette.g, palette.o, 0L, 0L, 0L, 0L, palette.j, palette.l, palette.u, palette.m, palette.q,
                                palette.p, palette.n, palette.r, palette.t, palette.s, 62914560);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 34) {
                        // Mirrors the dark API 34 call with light and dark resources swapped,
                        // including the dark variants at the same cross-over positions. i0_2.f
                        // takes one extra trailing int, passed as 0.
                        colorScheme = i0_2.f(
                                colorResolver.a(context, android.R.color.system_primary_light),
                                colorResolver.a(context, android.R.color.system_on_primary_light),
                                colorResolver.a(context, android.R.color.system_primary_container_light),
                                colorResolver.a(context, android.R.color.system_on_primary_container_light),
                                colorResolver.a(context, android.R.color.system_primary_dark),
                                colorResolver.a(context, android.R.color.system_secondary_light),
                                colorResolver.a(context, android.R.color.system_on_secondary_light),
                                colorResolver.a(context, android.R.color.system_secondary_container_light),
                                colorResolver.a(context, android.R.color.system_on_secondary_container_light),
                                colorResolver.a(context, android.R.color.system_tertiary_light),
                                colorResolver.a(context, android.R.color.system_on_tertiary_light),
                                colorResolver.a(context, android.R.color.system_tertiary_container_light),
                                colorResolver.a(context, android.R.color.system_on_tertiary_container_light),
                                colorResolver.a(context, android.R.color.system_background_light),
                                colorResolver.a(context, android.R.color.system_on_background_light),
                                colorResolver.a(context, android.R.color.system_surface_light),
                                colorResolver.a(context, android.R.color.system_on_surface_light),
                                colorResolver.a(context, android.R.color.system_surface_variant_light),
                                colorResolver.a(context, android.R.color.system_on_surface_variant_light),
                                colorResolver.a(context, android.R.color.system_primary_light),
                                colorResolver.a(context, android.R.color.system_surface_dark),
                                colorResolver.a(context, android.R.color.system_on_surface_dark),
                                0L,
                                0L,
                                0L,
                                0L,
                                colorResolver.a(context, android.R.color.system_outline_light),
                                colorResolver.a(context, android.R.color.system_outline_variant_light),
                                0L,
                                colorResolver.a(context, android.R.color.system_surface_bright_light),
                                colorResolver.a(context, android.R.color.system_surface_container_light),
                                colorResolver.a(context, android.R.color.system_surface_container_high_light),
                                colorResolver.a(context, android.R.color.system_surface_container_highest_light),
                                colorResolver.a(context, android.R.color.system_surface_container_low_light),
                                colorResolver.a(context, android.R.color.system_surface_container_lowest_light),
                                colorResolver.a(context, android.R.color.system_surface_dim_light),
                                331350016,
                                0
                        );
                    } else {
                        // Before API 34 the scheme is built from the tonal palette.
                        W4_2 palette = O3.p(context);
                        // Uses different palette fields from the dark branch at most positions.
                        // palette.b and palette.r each appear twice in alternation, and palette.y
                        // twice.
                        colorScheme = i0_2.f(palette.y, palette.v, palette.w, palette.B, palette.x, palette.F, palette.C, palette.D, palette.I,
                                palette.M, palette.J, palette.K, palette.P, palette.b, palette.r, palette.b, palette.r, palette.g, palette.l,
                                palette.y, palette.o, palette.d, 0L, 0L, 0L, 0L, palette.k, palette.i, palette.u, palette.b, palette.e,
                                palette.f, palette.g, palette.c, palette.a, palette.h, 62914560, 0);
                    }
                }
            } else {
                // Both results are static fields, so this path creates no new scheme on
                // recomposition.
                colorScheme = dark ? DarkColorScheme : LightColorScheme;
            }
            composer.r(false);
            // Shifting dirty left by three moves the content bits tested with 384 up to where mask
            // 7168 keeps them, and drops the bits for the other parameters. Example: dirty 148
            // gives 1184, 1184 & 7168 = 1024, and 1024 | 384 = 1408.
            q2_2.a(colorScheme, null, AppTypography.typography, content, composer, ((dirty << 3) & 7168) | 384);
        }
        // Runs whether or not the body was skipped. When a scope is returned, its d field receives
        // a lambda holding the original changed, dark and dynamicColor, so a later invoke calls
        // this method again with the same arguments.
        p0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SwitchThemeLambda(changed, dark, dynamicColor);
        }
    }
}
