/*
 * Checks how distributeAmounts spreads a total over proportional shares in EUR, which has two
 * decimals: rounding leftovers, weights, fixed amounts and the mismatch error. The split helper
 * builds participants from weights, lets a test fix some amounts, runs distributeAmounts on a
 * StateHolder and returns the state it then holds.
 */
package app.kitty.ui

import app.kitty3.SplitState
import app.kitty3.SplitStateFactory
import app.kitty3.TotalAndSharesNotMatching
import app.kitty3.ValidationError
import app.model2.Currency
import app.model2.Participant
import app.model2.SplitMode
import app.state2.StateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SplitRulesTest {
    private val eur = Currency("EUR", 2)

    private fun split(vararg weights: Double, total: Double, change: (SplitState) -> SplitState = { it }): SplitState {
        val participants = weights.mapIndexed { i, w -> Participant("p$i", "P$i", i == 0, w, true) }
        val state = change(SplitStateFactory.fromParticipants(eur, participants, SplitMode.PROPORTIONAL))
        val store = StateHolder<SplitState>().apply { value = state }
        // The callback copies the reported error into the holder's state, so tests can read
        // totalError.
        distributeAmounts(store, state, total) { s, error ->
            s.value = (s.value as SplitState).copy(totalError = error as ValidationError)
        }
        return store.value as SplitState
    }

    private fun SplitState.fixed(vararg amounts: Double?) = copy(
        shares = shares.mapIndexed { i, s ->
            val amount = amounts[i]
            // A share with amountTouched set keeps its amount while the rest is spread over the
            // others, as theRestAfterFixedAmountsGoesByWeight shows.
            if (amount != null) s.copy(shareDouble = amount, amountTouched = true) else s
        },
    )

    @Test
    fun minorUnitsLeftByRoundingGoToTheFirstShares() {
        // 100 / 3 = 33.33 three times leaves 0.01, which goes to the first share.
        assertEquals(listOf(33.34, 33.33, 33.33), split(1.0, 1.0, 1.0, total = 100.0).shares.map { it.shareDouble })
        // 0.015 each rounds up to 0.02 and overshoots: the first shares give back a cent
        assertEquals(listOf(0.01, 0.01, 0.02, 0.02), split(1.0, 1.0, 1.0, 1.0, total = 0.06).shares.map { it.shareDouble })
    }

    @Test
    fun theRestAfterFixedAmountsGoesByWeight() {
        assertEquals(listOf(50.0, 25.0, 25.0), split(2.0, 1.0, 1.0, total = 100.0).shares.map { it.shareDouble })
        // 40 is fixed, so the remaining 60 is split 1:2 between the other two: 20 and 40.
        assertEquals(listOf(40.0, 20.0, 40.0), split(1.0, 1.0, 2.0, total = 100.0) { it.fixed(40.0, null, null) }.shares.map { it.shareDouble })
    }

    @Test
    fun withoutWeightsTheRestIsSplitEvenly() {
        assertEquals(listOf(33.34, 33.33, 33.33), split(0.0, 0.0, 0.0, total = 100.0).shares.map { it.shareDouble })
    }

    @Test
    fun fixedAmountsThatDontMatchTheTotalAreRefused() {
        val over = split(1.0, 1.0, 1.0, total = 100.0) { it.fixed(70.0, 40.0, null) }
        // 70 + 40 = 110 exceeds 100, and the free share is left at 0.0.
        assertEquals(TotalAndSharesNotMatching.INSTANCE, over.totalError)
        assertEquals(listOf(70.0, 40.0, 0.0), over.shares.map { it.shareDouble })
        val under = split(1.0, 1.0, total = 120.0) { it.fixed(70.0, 40.0) }
        // 70 + 40 = 110 falls short of 120.
        assertEquals(TotalAndSharesNotMatching.INSTANCE, under.totalError)
        // once they match, the error goes
        val matching = split(1.0, 1.0, total = 110.0) { it.fixed(70.0, 40.0).copy(totalError = TotalAndSharesNotMatching.INSTANCE) }
        assertNull(matching.totalError)
    }
}
