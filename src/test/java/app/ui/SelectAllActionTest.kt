/*
 * Calls LoadAction once on a value whose cursor sits at offset 2, and checks what reaches the
 * handler.
 */
package app.ui

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import callbacks.ActionHandler
import editing.EditorValue
import org.junit.Assert.assertEquals
import org.junit.Test

/** LoadAction hands on the field's value with the whole text selected. */
class SelectAllActionTest {
    @Test
    fun selectsTheWholeTextAndKeepsIt() {
        var handed: EditorValue? = null
        val onChange = object : ActionHandler {
            override fun invoke(value: Any?): Any? {
                // The cast fails the test if the handler receives anything but an EditorValue.
                handed = value as EditorValue
                return Unit
            }
        }
        LoadAction(EditorValue(TextFieldValue("12.50", TextRange(2))), onChange, 0).invoke()
        // TextRange(0, 5) spans all five characters of 12.50.
        assertEquals(TextFieldValue("12.50", TextRange(0, 5)), handed!!.real)
    }
}
