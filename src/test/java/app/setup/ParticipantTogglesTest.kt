/*
 * Checks the participant toggles on an equal split of 10 EUR between A and B: ResourceLambda
 * leaving everyone out sets NoParticipantSelected, and SplitLambda including B clears that error
 * and gives B the whole total.
 */
package app.setup

import app.kitty3.NoParticipantSelected
import app.kitty3.SplitState
import app.kitty3.SplitStateFactory
import app.kitty3.included
import app.model2.Currency
import app.model2.Participant
import app.model2.SplitMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ParticipantTogglesTest {
    private val participants = listOf(Participant("a", "A", true, 1.0, true), Participant("b", "B", false, 1.0, true))
    /**
     * The total is set directly so a share has something to receive once a participant is
     * included.
     */
    private val split = SplitStateFactory.fromParticipants(Currency("EUR", 2), participants, SplitMode.EQUAL)
        .copy(total = "10", totalDouble = 10.0)

    @Test
    fun leavingEverybodyOutIsAnErrorThatIncludingOneClearsAndSharesTheTotalOut() {
        val nobody = ResourceLambda(2, false).invoke(split) as SplitState
        assertEquals(listOf(false, false), nobody.shares.map { it.included })
        assertEquals(NoParticipantSelected.INSTANCE, nobody.selectAllParticipantsError)

        val onlyB = SplitLambda(2, participants[1], true).invoke(nobody) as SplitState
        assertEquals(listOf(false, true), onlyB.shares.map { it.included })
        assertNull(onlyB.selectAllParticipantsError)
        assertEquals(10.0, onlyB.shares[1].shareDouble)
    }
}
