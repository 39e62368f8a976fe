package entries

import app.model2.Participant
import org.junit.Assert.assertEquals
import org.junit.Test

class ParticipantsTextTest {
    private val group = ('A'..'J').map { Participant("$it", "$it", false, 1.0, true) }

    @Test
    fun namesEverybodyTheLeftOutTheCountsOrTheIncluded() {
        assertEquals("Everybody", participantsText(group, group))
        assertEquals("All but I, J", participantsText(group, group.take(8)))
        assertEquals("5 of 10", participantsText(group, group.take(5)))
        assertEquals("A, B, C", participantsText(group, group.take(3)))
    }
}
