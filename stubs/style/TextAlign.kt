// Adapter: Compose ui-text's TextAlign under the name some decompiled files give it, built from its stored value (the constructor is internal).
package style

import androidx.compose.ui.text.style.TextAlign as RealTextAlign

/** TextAlign(value): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun TextAlign(value: Int): RealTextAlign = when (value) {
    1 -> RealTextAlign.Left
    2 -> RealTextAlign.Right
    3 -> RealTextAlign.Center
    4 -> RealTextAlign.Justify
    5 -> RealTextAlign.Start
    6 -> RealTextAlign.End
    else -> RealTextAlign.Unspecified
}
