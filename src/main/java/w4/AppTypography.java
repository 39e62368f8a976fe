/*
 * Builds one shared Typography value, once, when the class is first initialized, from fifteen base
 * TextStyle tokens. The nine display, headline and title styles are each rebuilt through
 * TextStyle.a with the Barlow family and an explicit weight. The six body and label styles go
 * through the same call with the Inter family and a null weight. SwitchColors.ProvideSwitchTheme
 * reads the finished value and passes it on with the chosen color scheme.
 */
package w4;

import S.Typography;

import S0.TextStyle;

import V.TypographyTokens;

import W0.FontWeight;
import W0.p_2;

import X0.a_2;
import X0.b_2;

import d5.k_2;

/**
 * Material typography: Barlow for display, headline and title styles, Inter for body and label styles.
 */
public abstract class AppTypography {

    /**
     * Assigned only in the static block below, so every ProvideSwitchTheme call passes on this
     * same instance.
     */
    public static final Typography typography;

    static {
        // One object is shared by both font families below: the Inter and Barlow entries both
        // receive it.
        a_2 fontLoadingState = new a_2();
        // The family is built from a one-element array, so it registers exactly one entry, at the
        // FontWeight.n weight. Its other constructor arguments are 0 and true.
        p_2 interFontFamily = new p_2(k_2.R(new b_2[]{new b_2("Inter", fontLoadingState, FontWeight.n, 0, true)}));
        // Built the same way as the Inter family; only the family name string differs.
        p_2 barlowFontFamily = new p_2(k_2.R(new b_2[]{new b_2("Barlow", fontLoadingState, FontWeight.n, 0, true)}));
        // The locals give slot names to the token fields, whose letters do not follow the slot
        // order. All fifteen share the TextStyle type, so a swapped argument in the constructor
        // call below would still compile.
        TextStyle displayLarge = TypographyTokens.d;
        TextStyle displayMedium = TypographyTokens.e;
        TextStyle displaySmall = TypographyTokens.f;
        TextStyle headlineLarge = TypographyTokens.g;
        TextStyle headlineMedium = TypographyTokens.h;
        TextStyle headlineSmall = TypographyTokens.i;
        TextStyle titleLarge = TypographyTokens.m;
        TextStyle titleMedium = TypographyTokens.n;
        TextStyle titleSmall = TypographyTokens.o;
        TextStyle bodyLarge = TypographyTokens.a;
        TextStyle bodyMedium = TypographyTokens.b;
        TextStyle bodySmall = TypographyTokens.c;
        TextStyle labelLarge = TypographyTokens.j;
        TextStyle labelMedium = TypographyTokens.k;
        TextStyle labelSmall = TypographyTokens.l;
        // Arguments run in display, headline, title, body, label order. Display and headline get
        // FontWeight.s, title gets FontWeight.t, and body and label pass null. The last argument
        // is 16777179 where a weight is passed and 16777183 where it is null.
        typography = new Typography(
                TextStyle.a(displayLarge, 0L, 0L, FontWeight.s, barlowFontFamily, 0L, 0, 0L, null, null, 16777179),
                TextStyle.a(displayMedium, 0L, 0L, FontWeight.s, barlowFontFamily, 0L, 0, 0L, null, null, 16777179),
                TextStyle.a(displaySmall, 0L, 0L, FontWeight.s, barlowFontFamily, 0L, 0, 0L, null, null, 16777179),
                TextStyle.a(headlineLarge, 0L, 0L, FontWeight.s, barlowFontFamily, 0L, 0, 0L, null, null, 16777179),
                TextStyle.a(headlineMedium, 0L, 0L, FontWeight.s, barlowFontFamily, 0L, 0, 0L, null, null, 16777179),
                TextStyle.a(headlineSmall, 0L, 0L, FontWeight.s, barlowFontFamily, 0L, 0, 0L, null, null, 16777179),
                TextStyle.a(titleLarge, 0L, 0L, FontWeight.t, barlowFontFamily, 0L, 0, 0L, null, null, 16777179),
                TextStyle.a(titleMedium, 0L, 0L, FontWeight.t, barlowFontFamily, 0L, 0, 0L, null, null, 16777179),
                TextStyle.a(titleSmall, 0L, 0L, FontWeight.t, barlowFontFamily, 0L, 0, 0L, null, null, 16777179),
                TextStyle.a(bodyLarge, 0L, 0L, null, interFontFamily, 0L, 0, 0L, null, null, 16777183),
                TextStyle.a(bodyMedium, 0L, 0L, null, interFontFamily, 0L, 0, 0L, null, null, 16777183),
                TextStyle.a(bodySmall, 0L, 0L, null, interFontFamily, 0L, 0, 0L, null, null, 16777183),
                TextStyle.a(labelLarge, 0L, 0L, null, interFontFamily, 0L, 0, 0L, null, null, 16777183),
                TextStyle.a(labelMedium, 0L, 0L, null, interFontFamily, 0L, 0, 0L, null, null, 16777183),
                TextStyle.a(labelSmall, 0L, 0L, null, interFontFamily, 0L, 0, 0L, null, null, 16777183));
    }
}
