// Adapter: Compose ui-text's VisualTransformation under its renamed name: filter as a, on the renamed AnnotatedString (S0.g_2) and TransformedText (Y0.E_2).
package Y0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

interface H_2 : VisualTransformation {
    /** filter(text). */
    fun a(text: S0.g_2): E_2

    override fun filter(text: AnnotatedString): TransformedText = a(S0.g_2(text)).real
}
