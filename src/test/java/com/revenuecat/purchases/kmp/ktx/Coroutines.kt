// Test-only replacement of the billing stand-in's coroutine calls (stubs/com/revenuecat/purchases/kmp/ktx/Coroutines.kt):
// the same file class, found first on the test class path. It answers as the stand-in does (unpaid:
// no package offered, no purchase made) unless a test sets [PaidStore.paid].
package com.revenuecat.purchases.kmp.ktx

import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.revenuecat.purchases.kmp.models.Offering
import com.revenuecat.purchases.kmp.models.Offerings
import com.revenuecat.purchases.kmp.models.Package
import com.revenuecat.purchases.kmp.models.Price
import com.revenuecat.purchases.kmp.models.PurchasesError
import com.revenuecat.purchases.kmp.models.PurchasesErrorCode
import com.revenuecat.purchases.kmp.models.PurchasesTransactionException
import com.revenuecat.purchases.kmp.models.StoreProduct
import com.revenuecat.purchases.kmp.models.StoreTransaction

/** Set by a test: the store offers the upgrade package and the purchase of it succeeds. */
object PaidStore {
    @Volatile var paid = false
    const val APP_USER_ID = "test-store-user"
}

suspend fun Purchases.awaitOfferings(): Offerings {
    if (!PaidStore.paid) return Offerings(current = null, all = emptyMap())
    val upgrade = Package("super_kitty_upgrade", StoreProduct("super_kitty", Price("€4.99", 4_990_000, "EUR")))
    val offering = Offering("default", listOf(upgrade))
    return Offerings(offering, mapOf(offering.identifier to offering))
}

suspend fun Purchases.awaitPurchase(packageToPurchase: Package): SuccessfulPurchase {
    if (!PaidStore.paid) {
        throw PurchasesTransactionException(PurchasesError(PurchasesErrorCode.ProductNotAvailableForPurchaseError, "No store"), userCancelled = false)
    }
    return SuccessfulPurchase(StoreTransaction("test-transaction", listOf(packageToPurchase.storeProduct.id)), CustomerInfo(PaidStore.APP_USER_ID))
}
