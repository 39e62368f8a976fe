// Adapter: Compose ui's TextFieldValue under its renamed name (wraps the real one; decompiled Java reads annotatedString.text as fields).
package editing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

class EditorValue(@JvmField val real: TextFieldValue) {
    /** The text as decompiled Java reads it. */
    @JvmField val annotatedString: Text = Text(real.annotatedString)

    /** AnnotatedString with its text as a field. */
    class Text(@JvmField val real: AnnotatedString) {
        @JvmField val text: String = real.text
    }

    companion object {
        /**
         * copy(annotatedString, selection, composition) with the default mask the compiler makes:
         * bit 0 keeps the text, bit 1 the selection (else a packed ranges.TextRange); the composition is kept.
         */
        @JvmStatic
        fun `copy$default`(value: EditorValue, annotatedString: Text?, selection: Long, mask: Int): EditorValue {
            val text = if (mask and 1 != 0) value.real.annotatedString else annotatedString!!.real
            val range = if (mask and 2 != 0) value.real.selection else ranges.unpack(selection)
            return EditorValue(value.real.copy(annotatedString = text, selection = range))
        }
    }
}
