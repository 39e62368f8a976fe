package app.kitty.state

import app.kitty3.ActionError
import app.kitty3.Failure
import app.kitty3.KittyAction
import app.kitty2.KittyReference
import app.kitty3.KittyRepository
import app.kitty3.Loading
import app.kitty3.Success
import app.kitty3.catchErrors
import app.kitty3.toActionError
import app.model2.Currency
import app.model2.Kitty
import app.model2.SuperKittyUpgradePrice
import arrow.optics.Lens
import arrow.optics.Prism
import co.touchlab.kermit.Logger
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.ktx.awaitOfferings
import com.revenuecat.purchases.kmp.models.Package
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import purchase.KittyPurchaseJob
import purchase.KittyUpgrader
import java.util.concurrent.atomic.AtomicLong

/** The upgrade screen's state (KittyDetailViewModel; shared/notes/state.md "Purchase"). */
typealias KittyDetailState = UpgradeViewModelState

/** Before the group is there; with [error] when it couldn't be had. */
data class UpgradeInitialState(
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : UpgradeViewModelState() {
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}

/** The group and the currencies to price it in, while the store's offer is looked up. */
data class KittyDetails(val kitty: Kitty, val currencies: List<Currency>)

/** The group is there and needs the upgrade; the store's offer is being looked up. */
data class UpgradeOfferLoading(
    val details: KittyDetails,
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : UpgradeViewModelState()

/** What the store offers this device: the upgrade [pkg] (null: none), and the device's id to quote when there is none. */
class StoreOffer(val pkg: Package?, val deviceId: String)

val kittyDetailPrism: Prism<KittyDetailState, UpgradeOfferLoading> = Prism.instanceOf()
val loadedDetailsLens: Lens<UpgradeOfferLoading, KittyDetails> = Lens(get = { it.details }, set = { s, d -> s.copy(details = d) })

private const val UPGRADE_PACKAGE = "super_kitty_upgrade"
private val purchaseAttempts = AtomicLong()

/**
 * The state for the group as it now is: the server's word on it (upgraded, pending) decides; a purchase
 * under way stays so; otherwise the store's offer is looked up for it (LoadKittyDetailsCoroutine).
 */
fun KittyDetailState.applyKitty(action: KittyAction<Triple<KittyReference, Kitty, List<Currency>>>): KittyDetailState =
    when (action) {
        Loading -> this
        is Failure -> UpgradeInitialState(loading = false, error = action.error)
        is Success -> {
            val (_, kitty, currencies) = action.data
            when {
                kitty.upgraded -> UpgradeSuccessful()
                kitty.upgradePending -> UpgradePending()
                this is UpgradeInProgress -> this
                this is UpgradeState || this is UpgradeUnavailableState -> this
                else -> UpgradeOfferLoading(KittyDetails(kitty, currencies))
            }
        }
    }

/** The store's offer for [details]: its price per participant, or none to be had here. */
fun KittyDetailState.applyDetails(details: KittyDetails, action: KittyAction<StoreOffer>): KittyDetailState =
    when (action) {
        Loading -> this
        is Failure -> UpgradeInitialState(loading = false, error = action.error)
        is Success -> {
            val pkg = action.data.pkg
            if (pkg == null) {
                Logger.e { "Failed to find $UPGRADE_PACKAGE offering" }
                UpgradeUnavailableState(action.data.deviceId)
            } else {
                val price = pkg.storeProduct.price
                // a currency the app doesn't list is built from its code alone
                val currency = details.currencies.firstOrNull { it.code == price.currencyCode } ?: Currency(price.currencyCode)
                // amountMicros is millionths of the unit
                UpgradeState(details.kitty.kittyKey, SuperKittyUpgradePrice(price.amountMicros / 1e6, currency, details.kitty.participants.size))
            }
        }
    }

/** The store's upgrade package for this device (looked up for the group [kittyKey]). */
fun KittyRepository.loadKittyDetails(kittyKey: String): Flow<KittyAction<StoreOffer>> =
    flow {
        Logger.d { "Looking up the upgrade for $kittyKey" }
        emit(StoreOffer(upgradePackage(), settings.deviceId))
    }.catchErrors()

private suspend fun upgradePackage(): Package? =
    Purchases.sharedInstance.awaitOfferings().current?.availablePackages?.firstOrNull { it.identifier == UPGRADE_PACKAGE }

/**
 * Buys the upgrade (KittyPurchaseJob), has the server upgrade the group ([upgrader]) and reloads it, which
 * the server then reports upgraded; only a package the store offers can be bought.
 */
fun KittyDetailViewModel.upgrade(upgrader: KittyUpgrader) {
    mutableState.value = UpgradeInProgress(purchaseAttempts.incrementAndGet())
    viewModelScope.launch {
        try {
            val pkg = upgradePackage() ?: throw RuntimeException("Upgrade not possible")
            val job = KittyPurchaseJob(kittyKey, upgrader, pkg)
            flow { with(job) { invoke() } }.collect { (key, userId, appUserId) ->
                upgrader.upgradeKitty(key, userId as String, appUserId)
            }
            repository.loadKitty(kittyKey).collect {}
        } catch (e: Exception) {
            Logger.e(e) { "Super Kitty purchase failed" }
            mutableState.update { UpgradeFailed(argument.request.deviceId, error = e.toActionError()) }
        }
    }
}

/** Looks up the store's offer (LoadKittyDetailsCoroutine) each time the group turns out to need the upgrade. */
fun KittyDetailViewModel.followOffer() {
    viewModelScope.launch {
        state.collect { if (it is UpgradeOfferLoading) LoadKittyDetailsCoroutine(this@followOffer)() }
    }
}

/** The upgrade route's view model under the name ui/navigation/ComposableRoute.kt (showUpgradePoint) gives it. */
typealias UpgradeViewModel = KittyDetailViewModel
