// Adapter: Compose graphics' SolidColor under its renamed name; holds the real brush.
package p0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color), the colour given as its packed value. */
class J_2(color: Long) {
    @JvmField
    val real = SolidColor(Color(color.toULong()))
}
