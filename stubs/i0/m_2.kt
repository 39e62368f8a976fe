// Adapter: Compose ui's Modifier.Companion (the empty modifier) under its renamed name.
package i0

import androidx.compose.ui.Modifier

object m_2 {
    /** Modifier (the companion: the empty modifier that chains start from). */
    @JvmField
    val m: Modifier = Modifier
}
