/*
 * Runs one store purchase for a kitty as a flow step. It checks that the kitty exists in the
 * upgrader's store, awaits the purchase, and marks the upgrade as pending. It then emits the kitty
 * key, the viewing participant id and the purchasing user id.
 */
package purchase

import app.kitty3.KittyNotFoundException
import co.touchlab.kermit.Logger
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.ktx.awaitPurchase
import com.revenuecat.purchases.kmp.models.Package
import kotlinx.coroutines.flow.FlowCollector

class KittyPurchaseJob(
    private val kittyKey: String,
    private val upgrader: KittyUpgrader,
    private val purchasePackage: Package,
) {
    suspend operator fun FlowCollector<Triple<String, *, String>>.invoke() {
        Logger.d { "Starting purchase flow for kittyKey $kittyKey" }

        val kittyReference = upgrader.kittyStore.findKitty(kittyKey) ?: throw KittyNotFoundException(false)

        val purchaseResult = Purchases.sharedInstance.awaitPurchase(purchasePackage)
        // Set only after the purchase returns, so if awaitPurchase throws, the pending flag is
        // left unchanged.
        upgrader.kittyStore.setUpgradePending(kittyKey, true)

        val purchasingUserId = purchaseResult.customerInfo.originalAppUserId

        Logger.d { "Purchase successful - user: $purchasingUserId - transaction id: ${purchaseResult.storeTransaction.transactionId}" }

        val purchaseDetails = Triple(
            kittyKey,
            kittyReference.viewingParticipantId,
            purchasingUserId
        )
        emit(purchaseDetails)
    }

}
