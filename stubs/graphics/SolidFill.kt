// Adapter: Compose graphics' SolidColor under the name some decompiled files give it; holds the real brush.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color), the colour given as its packed value. */
class SolidFill(color: Long) {
    @JvmField
    val real = SolidColor(Color(color.toULong()))
}
