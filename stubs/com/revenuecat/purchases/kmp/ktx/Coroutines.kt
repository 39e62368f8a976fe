// Stand-in for RevenueCat's KMP SDK (billing), its coroutine calls: see stubs/com/revenuecat/purchases/kmp/Purchases.kt.
package com.revenuecat.purchases.kmp.ktx

import com.revenuecat.purchases.kmp.LogLevel
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.revenuecat.purchases.kmp.models.Offerings
import com.revenuecat.purchases.kmp.models.Package
import com.revenuecat.purchases.kmp.models.PurchasesError
import com.revenuecat.purchases.kmp.models.PurchasesErrorCode
import com.revenuecat.purchases.kmp.models.PurchasesTransactionException
import com.revenuecat.purchases.kmp.models.StoreTransaction

/** What a completed purchase gives back. */
class SuccessfulPurchase(val storeTransaction: StoreTransaction, val customerInfo: CustomerInfo)

/** The offerings: none of them holds a package. */
suspend fun Purchases.awaitOfferings(): Offerings = offerings

/**
 * Buys [packageToPurchase]. Only a package of the offerings could be bought, and they hold none:
 * fails with the SDK's "not available for purchase" error (not a user cancellation).
 */
suspend fun Purchases.awaitPurchase(packageToPurchase: Package): SuccessfulPurchase {
    val error = PurchasesError(PurchasesErrorCode.ProductNotAvailableForPurchaseError, "No store can be reached (billing stand-in)")
    Purchases.log(LogLevel.ERROR, "Purchase of ${packageToPurchase.identifier} failed: ${error.message}")
    throw PurchasesTransactionException(error, userCancelled = false)
}
