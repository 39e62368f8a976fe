/*
 * Checks the entry form's split validation on a SplitState for three participants sharing equally
 * in a currency with two digits. Each check sets the total text with withTotal or changes shares
 * and mode with copy, then reads the error fields that withTotal or checked() fill in. The last
 * test builds the split state from a saved entry instead.
 */
package app.kitty.state

import app.kitty3.AmountMaximumExceeded
import app.kitty3.AmountRequired
import app.kitty3.IllegalAmount
import app.kitty3.NoParticipantSelected
import app.kitty3.SplitStateFactory
import app.kitty3.SumOfWeightsIsZero
import app.kitty3.isIncluded
import app.model2.Currency
import app.model2.Entry
import app.model2.EntryShare
import app.model2.EntryType
import app.model2.Participant
import app.model2.SplitMode
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EntrySplitChecksTest {
    private val eur = Currency("EUR", 2)
    private val people = listOf("Ann", "Bob", "Cid").map { Participant(it, it, it == "Ann", 1.0, true) }
    /**
     * Shared by all tests; each one derives new states from it with withTotal and copy.
     */
    private val split = SplitStateFactory.fromParticipants(eur, people, SplitMode.EQUAL)

    @Test
    fun theAmountIsRequiredLegalAndBelowTheMaximum() {
        // A blank text counts as missing, a negative one as illegal, and a thousand million as
        // over the maximum. A comma is read as the decimal separator, so 12,5 becomes 12.5.
        assertEquals(AmountRequired.INSTANCE, split.withTotal(" ").totalError)
        assertEquals(IllegalAmount.INSTANCE, split.withTotal("-3").totalError)
        assertEquals(AmountMaximumExceeded.INSTANCE, split.withTotal("1000000000").totalError)
        assertEquals(12.5, split.withTotal("12,5").totalDouble!!, 0.0)
    }

    @Test
    fun includedWeightsSummingToZeroOrNobodyIncludedAreRefused() {
        val weights = split.withTotal("10").copy(splitMode = SplitMode.WEIGHTS, shares = split.shares.map { it.withWeight("0") })
        // All three included weights are 0, so their sum is 0 and checked() reports it as the
        // total's error.
        assertEquals(SumOfWeightsIsZero.INSTANCE, weights.checked().totalError)
        // one weight set clears it
        assertNull(weights.copy(shares = weights.shares.mapIndexed { i, s -> if (i == 0) s.withWeight("1") else s }).checked().totalError)
        // With every share disabled the error lands on the select-all field, not on the total.
        val nobody = split.withTotal("10").copy(shares = split.shares.map { it.copy(enabled = false) }).checked()
        assertEquals(NoParticipantSelected.INSTANCE, nobody.selectAllParticipantsError)
    }

    @Test
    fun anEditedEntrySplitByAmountsKeepsItsAmountsAndLeavesOthersOut() {
        val (ann, bob) = people
        val entry = Entry(
            "e1", EntryType.Expense, SplitMode.AMOUNT, "Hotel", LocalDate(2026, 5, 1), 100.0, 100.0, eur, false, ann, null,
            null, null, listOf(EntryShare(ann, 70.0, 70.0, null), EntryShare(bob, 30.0, 30.0, null)),
        )
        // Only Ann and Bob have shares in the entry, so Cid is left out and his share text is
        // empty. The stored amounts are shown with the currency's two digits, 70 as 70.00.
        val edited = entry.splitState(people)
        assertEquals(listOf(true, true, false), edited.shares.map { it.isIncluded })
        assertEquals(listOf("70.00", "30.00", ""), edited.shares.map { it.share })
        assertEquals(false, edited.checked().hasError)
    }
}
