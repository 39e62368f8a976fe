/*
 * Checks ShareUpdateAction on one participant's share: a parsed amount is stored and marks the
 * share as touched, text that yields no amount keeps the last amount and sets IllegalAmount, and a
 * disabled share is left unchanged. The fix helper runs the action on a StateHolder and returns
 * what it then holds.
 */
package app.kitty3

import app.model2.Participant
import app.model2.ParticipantShare
import app.state2.StateHolder
import org.junit.Assert.assertEquals
import org.junit.Test

class ShareUpdateActionTest {
    private val ann = ParticipantShare(Participant("Ann", "Ann", true, 1.0, true), share = "5.00", shareDouble = 5.0, shareError = null)

    private fun fix(share: ParticipantShare, text: String, amount: Double?) =
        StateHolder<ParticipantShare>().apply { value = share; ShareUpdateAction(0, text, amount)(this, share) }.value as ParticipantShare

    @Test
    fun anAmountThatIsNoNumberKeepsTheLastAmountAndShowsIllegalAmountAndAShareLeftOutStaysAsItIs() {
        val fixed = fix(ann, "7.5", 7.5)
        assertEquals(listOf<Any?>("7.5", 7.5, null, true), listOf(fixed.share, fixed.shareDouble, fixed.shareError, fixed.amountTouched))
        val wrong = fix(fixed, "7,x", null)
        assertEquals(listOf<Any?>("7,x", 7.5, IllegalAmount.INSTANCE), listOf(wrong.share, wrong.shareDouble, wrong.shareError))
        val out = ann.copy(enabled = false)
        assertEquals(out, fix(out, "9", 9.0))
    }
}
