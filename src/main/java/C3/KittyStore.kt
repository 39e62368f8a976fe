package C3

import S3.KittyStorage
import app.kitty.SetUpgradePending
import app.kitty2.KittyReference

/** The purchase flow's view of the groups this device knows. */
class KittyStore(private val storage: KittyStorage) {
    /** The reference of the group with [kittyKey], or null where this device doesn't know it. */
    fun findKitty(kittyKey: String): KittyReference? =
        storage.kittyReferencesQueries.selectKittyReference(kittyKey).executeAsOneOrNull()

    /** Marks the group's upgrade as bought but not yet confirmed by the server, or clears the mark. */
    suspend fun setUpgradePending(kittyKey: String, pending: Boolean) {
        SetUpgradePending(storage.kittyReferencesQueries, pending, kittyKey)()
    }
}
