/*
 * Runs TextFieldValidationCoroutine's body once, with a Record in every callback slot. It then
 * reads what was sent to the text and dirty callbacks when a field is left.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.kitty2.Currency2
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class TextFieldValidationCoroutineTest {
    /**
     * Keeps each argument it is invoked with, in call order.
     */
    private class Record : q5.b_2 {
        val told = mutableListOf<Any?>()
        override fun invoke(p: Any?): Any? = told.add(p)
    }

    @Test
    fun aLeftAmountIsWrittenWithTheCurrencyDigitsAndMarkedDirtyOnlyWhenItChanged() {
        fun blur(typed: String, previous: String): Pair<List<Any?>, List<Any?>> {
            val text = Record()
            val dirty = Record()
            TextFieldValidationCoroutine(Record(), Record(), {}, Y0.x_2(TextFieldValue(typed)), false,
                Currency2(1, "EUR", 2), Record(), previous, text, dirty, false, Record(), mutableStateOf(false), null)
                .invoke(MainScope(), Continuation<Any?>(EmptyCoroutineContext) {})
            return text.told to dirty.told
        }
        // With 2 currency digits, 4.5 is written as 4.50. That differs from the previous 4.5, so
        // dirty is told too. 3.141 becomes 3.14, equal to the previous text, so only the text is
        // written.
        assertEquals(listOf("4.50") to listOf("4.50"), blur("4.5", "4.5"))
        assertEquals(listOf("3.14") to emptyList<Any?>(), blur("3.141", "3.14"))
    }
}
