// Adapter: Compose ui-text's TransformedText under its renamed name; holds the real one.
package Y0

import androidx.compose.ui.text.input.TransformedText

class E_2(@JvmField val real: TransformedText)
