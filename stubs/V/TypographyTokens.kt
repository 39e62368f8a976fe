// Adapter: material3's TypographyTokens under its renamed name: the baseline type scale, read from Typography().
package V

import S0.TextStyle
import androidx.compose.material3.Typography

object TypographyTokens {
    private val baseline = Typography()

    @JvmField val a = TextStyle(baseline.bodyLarge)
    @JvmField val b = TextStyle(baseline.bodyMedium)
    @JvmField val c = TextStyle(baseline.bodySmall)
    @JvmField val d = TextStyle(baseline.displayLarge)
    @JvmField val e = TextStyle(baseline.displayMedium)
    @JvmField val f = TextStyle(baseline.displaySmall)
    @JvmField val g = TextStyle(baseline.headlineLarge)
    @JvmField val h = TextStyle(baseline.headlineMedium)
    @JvmField val i = TextStyle(baseline.headlineSmall)
    @JvmField val j = TextStyle(baseline.labelLarge)
    @JvmField val k = TextStyle(baseline.labelMedium)
    @JvmField val l = TextStyle(baseline.labelSmall)
    @JvmField val m = TextStyle(baseline.titleLarge)
    @JvmField val n = TextStyle(baseline.titleMedium)
    @JvmField val o = TextStyle(baseline.titleSmall)
}
