/*
 * Feeds typed text to AmountFieldHandler once and records what it passes to its three callbacks:
 * the new field value, the amount text and whether a change was reported. The test states what
 * each currency's field keeps of the input.
 */
package app.kitty3

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.Currency
import com.kittysplit.KoinStopRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AmountFieldHandlerTest {
    @get:Rule
    val koinStop = KoinStopRule()

    /** What the amount field keeps of [typed] in [currency], and whether it reported a change from [before]. */
    private fun type(typed: String, currency: Currency = Currency("EUR", 2), before: String = ""): Triple<TextFieldValue, String, Boolean> {
        var field: TextFieldValue? = null
        var value: String? = null
        var changed = false
        // The callbacks take Any?, so each casts what it receives to the type the test expects.
        AmountFieldHandler(currency, { v: Any? -> field = v as TextFieldValue }, before, { v: Any? -> value = v as String }, { _: Any? -> changed = true })
            .invoke(TextFieldValue(typed))
        return Triple(field!!, value!!, changed)
    }

    @Test
    fun theFieldKeepsALegalAmountOfTheCurrency() {
        // The comma is read as a decimal point and the third decimal dropped, as EUR has two.
        assertEquals("12.34", type("12,345").second)
        assertEquals("5", type("05").second)
        assertEquals("123456789", type("1234567890").second)
        // JPY has no decimals, so the separator is dropped and the digits kept.
        assertEquals("125", type("12.5", Currency("JPY", 0)).second)
        // a leading separator becomes "0." with the cursor after it
        assertEquals(TextFieldValue("0.5", TextRange(2)), type(",5").first)
        assertEquals(false, type("7", before = "7").third)
    }
}
