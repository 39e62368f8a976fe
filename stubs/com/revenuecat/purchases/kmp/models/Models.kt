// Stand-in for RevenueCat's KMP SDK (billing), its models: see stubs/com/revenuecat/purchases/kmp/Purchases.kt.
package com.revenuecat.purchases.kmp.models

/** A price: [amountMicros] is millionths of the unit in [currencyCode]. */
class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class StoreProduct(val id: String, val price: Price)

/** A product offered for purchase under an identifier. */
class Package(val identifier: String, val storeProduct: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>) {
    fun getPackage(identifier: String): Package =
        availablePackages.firstOrNull { it.identifier == identifier }
            ?: throw NoSuchElementException("No package with identifier $identifier")
}

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class StoreTransaction(val transactionId: String?, val productIds: List<String>)

class CustomerInfo(val originalAppUserId: String)

/**
 * This stub defines only one error code, unlike the SDK's PurchasesErrorCode, which lists many
 * more (network, store and cancellation errors among them).
 */
enum class PurchasesErrorCode(val code: Int, val description: String) {
    ProductNotAvailableForPurchaseError(5, "The product is not available for purchase."),
}

class PurchasesError(val code: PurchasesErrorCode, val underlyingErrorMessage: String? = null) {
    val message: String get() = code.description
}

open class PurchasesException(val error: PurchasesError) : Exception(error.message) {
    val code: PurchasesErrorCode get() = error.code
    val underlyingErrorMessage: String? get() = error.underlyingErrorMessage
}

class PurchasesTransactionException(error: PurchasesError, val userCancelled: Boolean) : PurchasesException(error)
