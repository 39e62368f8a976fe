/*
 * Writes one kittyReference row for the given kitty, stamped with the current UTC time, then tells
 * listeners that the table changed. INSERT OR REPLACE swaps out any existing row whose key
 * conflicts, so saving the same reference again overwrites it. The write and the notification use
 * the same statement identifier.
 */
package app.kitty

import app.core.KittyHost
import app.driver.DatabaseDriver
import app.kitty2.KittyQueries
import app.kitty2.KittyReferenceWriter
import app.time.InstantFormatter
import java.time.Clock

class SaveKittyReference(
    private val owner: KittyHost,
    private val kittyId: String,
    private val kittyKey: String,
    private val readOnly: Boolean,
    private val viewingParticipantId: String,
) {
    suspend operator fun invoke() {
        val queries = owner.queries as KittyQueries
        // Formatted when invoke runs, so each save records the time of that save.
        val accessedAt = InstantFormatter(Clock.systemUTC().instant()).toString()
        (queries.driver as DatabaseDriver).execute(
            -957019259,
            "INSERT OR REPLACE INTO kittyReference (kittyId, kittyKey, readOnly, viewingParticipantId, accessedAt) VALUES (?, ?, ?, ?, ?)",
            KittyReferenceWriter(
                kittyId = kittyId,
                kittyKey = kittyKey,
                readOnly = readOnly,
                viewingParticipantId = viewingParticipantId,
                accessedAt = accessedAt,
            )
        )
        // tell listeners of the statement's identifier that kittyReference changed
        queries.notifyQueries(-957019259) { emit -> emit("kittyReference") }
    }
}
