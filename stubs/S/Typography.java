// Adapter: material3's Typography under the name the decompiled code gives it; holds the real one.
package S;

import S0.TextStyle;

public final class Typography {
    public final androidx.compose.material3.Typography real;

    /** Typography(displayLarge, ..., labelSmall): the fifteen styles in material3's order. */
    public Typography(TextStyle displayLarge, TextStyle displayMedium, TextStyle displaySmall,
            TextStyle headlineLarge, TextStyle headlineMedium, TextStyle headlineSmall,
            TextStyle titleLarge, TextStyle titleMedium, TextStyle titleSmall,
            TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall,
            TextStyle labelLarge, TextStyle labelMedium, TextStyle labelSmall) {
        this.real = new androidx.compose.material3.Typography(displayLarge.real, displayMedium.real,
                displaySmall.real, headlineLarge.real, headlineMedium.real, headlineSmall.real,
                titleLarge.real, titleMedium.real, titleSmall.real, bodyLarge.real, bodyMedium.real,
                bodySmall.real, labelLarge.real, labelMedium.real, labelSmall.real);
    }
}
