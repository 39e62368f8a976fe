// Adapter: Compose text's AnnotatedString under its renamed name.
package S0

import androidx.compose.ui.text.AnnotatedString

class g_2(@JvmField val real: AnnotatedString) {
    constructor(text: String) : this(AnnotatedString(text))

    /** text. */
    val n_3: String get() = real.text
}
