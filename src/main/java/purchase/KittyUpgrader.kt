/*
 * Sends a kitty's upgrade request to the API, then clears its pending-upgrade flag in a store
 * built from the given storage; an already-upgraded reply is only logged.
 */
package purchase

import C3.KittyStore
import K3.KittyApi
import N3.UpgradeKittyRequest
import S3.KittyStorage
import app.kitty3.KittyAlreadyUpgradedException
import co.touchlab.kermit.Logger
import com.google.android.gms.internal.measurement.M

class KittyUpgrader(
    storage: KittyStorage,
    private val api: KittyApi,
) {
    val kittyStore = KittyStore(storage = storage)

    suspend fun upgradeKitty(
        kittyKey: String,
        userId: String,
        appUserId: String
    ) {
        val upgradeResponse = api.upgradeKitty(kittyKey, userId, UpgradeKittyRequest(appUserId))
        try {
            upgradeResponse.M()
        } catch (e: KittyAlreadyUpgradedException) {
            Logger.d { "Received KittyAlreadyUpgraded response for kitty $kittyKey" }
        }
        // Skipped if anything above throws other than the caught exception, leaving the flag set.
        kittyStore.setUpgradePending(kittyKey, false)
    }

}
