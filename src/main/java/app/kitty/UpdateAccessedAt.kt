/*
 * Stamps the current UTC time into accessedAt for kittyReference rows matching kittyKey, then
 * notifies kittyReference listeners under the update's statement identifier.
 */
package app.kitty

import app.core.KittyHost
import app.driver.DatabaseDriver
import app.kitty2.KittyQueries
import app.span.AccessedAtSpan
import app.time.InstantFormatter
import java.time.Clock

class UpdateAccessedAt(private val owner: KittyHost, private val kittyKey: String) {
    suspend operator fun invoke() {
        val queries = owner.queries as KittyQueries
        // Taken when invoke runs. Listeners are still notified even when no row matches kittyKey
        // and nothing is updated.
        val accessedAt = InstantFormatter(Clock.systemUTC().instant()).toString()
        (queries.driver as DatabaseDriver).execute(
            -1076363071,
            "UPDATE kittyReference SET accessedAt = ? WHERE kittyReference.kittyKey = ?",
            AccessedAtSpan(4, accessedAt, kittyKey)
        )
        // tell listeners of the statement's identifier that kittyReference changed
        queries.notifyQueries(-1076363071) { emit -> emit("kittyReference") }
    }
}
