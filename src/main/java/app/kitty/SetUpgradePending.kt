/*
 * Sets upgradePending on every kittyReference row whose kittyKey matches, then notifies
 * kittyReference listeners under the same statement identifier as the update.
 */
package app.kitty

import app.core.KittyHost
import app.driver.DatabaseDriver
import app.kitty2.KittyQueries
import app.kitty2.TagValueAction

class SetUpgradePending(private val owner: KittyHost, private val upgradePending: Boolean, private val kittyKey: String) {
    suspend operator fun invoke() {
        // This cast throws if the host's queries are not KittyQueries, before anything is written.
        val queries = owner.queries as KittyQueries
        (queries.driver as DatabaseDriver).execute(
            -1286702351,
            "UPDATE kittyReference SET upgradePending = ? WHERE kittyReference.kittyKey = ?",
            TagValueAction(0, kittyKey, upgradePending)
        )
        // tell listeners of the statement's identifier that kittyReference changed
        queries.notifyQueries(-1286702351) { emit -> emit("kittyReference") }
    }
}
