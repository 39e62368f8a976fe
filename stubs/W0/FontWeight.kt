// Adapter: Compose text's FontWeight under the name the decompiled code gives it; holds the real one.
package W0

import androidx.compose.ui.text.font.FontWeight as RealFontWeight

class FontWeight(@JvmField val real: RealFontWeight) {
    companion object {
        /** Normal (400), the weight a Google Font is asked for by default. */
        @JvmField val n = FontWeight(RealFontWeight.Normal)

        /** SemiBold (600). */
        @JvmField val s = FontWeight(RealFontWeight.SemiBold)

        /** Bold (700). */
        @JvmField val t = FontWeight(RealFontWeight.Bold)
    }
}
