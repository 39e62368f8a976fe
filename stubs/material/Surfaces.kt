// Adapter: material3's Surface under the name some decompiled files give it.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) with the
     * caller's changed flags and default mask (a set bit: that parameter's default, bit 0 modifier ... bit 6 border).
     */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: e0.d, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = (composer as W.o_2).runContent(0) {
        val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 2 != 0) RectangleShape else shape ?: RectangleShape,
            surfaceColor,
            if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
            if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
            if (defaults and 64 != 0) null else border,
        ) { content.real.invoke(currentComposer, 0) }
    }
}
