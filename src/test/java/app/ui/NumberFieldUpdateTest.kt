/*
 * Drives NumberFieldUpdate with a typed text and the last applied amount. It captures what the
 * update writes back to the field and what it reports to the calculator listener, and checks
 * rounding and change detection.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFieldUpdateTest {
    /** The field's text after the update of [typed], and the values the calculator listener was told. */
    private fun update(typed: String, lastApplied: String?): Pair<String?, List<String>> {
        var field: String? = null
        val told = mutableListOf<String>()
        // Only the field setter and the listener are captured; every other callback is a no-op.
        // field stays null when the update never writes the text.
        NumberFieldUpdate({}, {}, {}, Y0.x_2(TextFieldValue(typed)), false, { field = it.real.text }, lastApplied,
            {}, { told += it }, false, {}, mutableStateOf(false))
        return field to told
    }

    @Test
    fun aDecimalAmountIsRoundedToThreeDigitsAndReportedOnlyWhenItChanged() {
        // 1.23456 rounds to 1.235, which differs from 1.2, so it is reported. 1.50 becomes 1.5,
        // equal to the last applied value, so only the field is rewritten.
        assertEquals("1.235" to listOf("1.235"), update("1.23456", "1.2"))
        assertEquals("1.5" to emptyList<String>(), update("1.50", "1.5"))
        assertEquals(null to emptyList<String>(), update("15", null))
    }
}
