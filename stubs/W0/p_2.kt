// Adapter: Compose text's FontListFontFamily (FontFamily(fonts)) under its renamed name; holds the real one.
package W0

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

class p_2(fonts: List<Font>) {
    @JvmField
    val real: FontFamily = FontFamily(fonts)
}
