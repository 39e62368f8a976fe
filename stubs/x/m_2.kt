// Adapter: Compose foundation's MutableInteractionSource under its renamed name; holds the real one.
package x

import androidx.compose.foundation.interaction.MutableInteractionSource

class m_2(@JvmField val real: MutableInteractionSource)
