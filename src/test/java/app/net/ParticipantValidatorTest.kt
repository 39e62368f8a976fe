/*
 * Checks ParticipantValidator's name rules, its case-insensitive duplicate check and its email
 * pattern.
 */
package app.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ParticipantValidatorTest {
    @Test
    fun nameIsRequiredAndAtMost48Characters() {
        // A name of only spaces counts as blank.
        assertTrue(ParticipantValidator.validateName("  ") is BlankName)
        assertNull(ParticipantValidator.validateName("a".repeat(48)))
        assertTrue(ParticipantValidator.validateName("a".repeat(49)) is NameTooLong)
    }

    @Test
    fun aNameIsTakenIgnoringCase() {
        // bob matches Bob regardless of case, and the error carries the name as given.
        assertEquals(ParticipantNameTaken("bob"), ParticipantValidator.checkNameTaken("bob", listOf("Ann", "Bob")))
        assertNull(ParticipantValidator.checkNameTaken("Cy", listOf("Ann", "Bob")))
    }

    @Test
    fun emailPattern() {
        assertTrue(ParticipantValidator.EMAIL_PATTERN.matches("ann@mail.example"))
        // An address whose domain has no dot does not match.
        assertFalse(ParticipantValidator.EMAIL_PATTERN.matches("ann@mail"))
    }
}
