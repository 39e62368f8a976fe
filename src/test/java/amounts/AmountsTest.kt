package amounts

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountsTest {
    @Test
    fun amountsAreRoundedHalfUpToTheCurrencysDigits() {
        assertEquals(1235.0, roundAmount(1234.5, 0), 0.0) // JPY
        assertEquals(1.01, roundAmount(1.005, 2), 0.0) // EUR: the decimal text is rounded, not the binary double below it
        assertEquals(-0.013, roundAmount(-0.0125, 3), 0.0) // KWD: half away from zero
        assertEquals(0.001 to "0.001", formatAmount(0.0005, 3))
        assertEquals(2.0 to "2.00", roundAndFormat(1.999, 2))
    }
}
