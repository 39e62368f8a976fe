// Adapter: Compose text's TextStyle under the name the decompiled code gives it; holds the real one.
package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle as RealTextStyle

class TextStyle(@JvmField val real: RealTextStyle) {
    companion object {
        private const val COLOR = 1 shl 0
        private const val FONT_WEIGHT = 1 shl 2
        private const val FONT_FAMILY = 1 shl 5
        private const val HANDLED = COLOR or FONT_WEIGHT or FONT_FAMILY

        /**
         * TextStyle.copy with its default mask (a set bit keeps the style's own value), R8's shortened
         * form: (style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
         * two further fields, mask), bits numbered as in TextStyle.copy's parameters. Only colour,
         * font weight and font family are taken over here; the code sets no other field.
         */
        @JvmStatic
        fun a(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: W0.FontWeight?, fontFamily: W0.p_2?,
            letterSpacing: Long, textAlign: Int, lineHeight: Long, other1: Any?, other2: Any?, mask: Int,
        ): TextStyle {
            val given = mask.inv() and 0xFFFFFF
            require(given and HANDLED.inv() == 0) { "TextStyle copy of unhandled fields, mask $mask" }
            val base = style.real
            return TextStyle(
                base.copy(
                    color = if (given and COLOR != 0) Color(color.toULong()) else base.color,
                    fontWeight = if (given and FONT_WEIGHT != 0) fontWeight?.real else base.fontWeight,
                    fontFamily = if (given and FONT_FAMILY != 0) fontFamily?.real else base.fontFamily,
                )
            )
        }
    }
}
