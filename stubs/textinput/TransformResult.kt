// Adapter: Compose ui's TransformedText and OffsetMapping.Identity under their renamed names.
package textinput

import androidx.compose.ui.text.input.OffsetMapping

typealias TransformResult = androidx.compose.ui.text.input.TransformedText

object OffsetMaps {
    val identity: OffsetMapping get() = OffsetMapping.Identity
}
