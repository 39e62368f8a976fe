package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
import app.kitty3.toActionError
import app.model2.Currency
import app.model2.Kitty
import app.model2.SuperKittyUpgradePrice
import co.touchlab.kermit.Logger
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.ktx.awaitOfferings
import com.revenuecat.purchases.kmp.models.Package
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import purchase.KittyPurchaseJob
import purchase.KittyUpgrader
import purchase.PurchaseState
import purchase.UpgradeAvailable
import purchase.UpgradeUnavailable
import settings.Settings
import ui.navigation.KittyUpgrade

/**
 * The upgrade screen's state (shared/notes/state.md "Purchase"): the group as this device knows it,
 * then the store's "super_kitty_upgrade" package: its price ([UpgradeState]) or, when the store
 * offers none, [UpgradeUnavailableState]. [upgrade] buys the package (KittyPurchaseJob), tells the
 * server (KittyUpgrader) and reloads the group, which the server then reports upgraded. Null while loading.
 */
class UpgradeViewModel(
    args: KittyUpgrade,
    private val repository: KittyRepository,
    private val upgrader: KittyUpgrader,
    private val settings: Settings,
) : ViewModel() {
    private val kittyKey = args.kittyKey
    private val mutableState = MutableStateFlow<UpgradeViewModelState?>(null)
    val state: StateFlow<UpgradeViewModelState?> = mutableState
    private var purchasePackage: Package? = null
    private var attempts = 0L

    init {
        viewModelScope.launch { load() }
    }

    /** Follows the group: the server's word on it (upgraded, pending) decides, else the store's offer. */
    private suspend fun load() {
        repository.observeKitty(kittyKey)
            .catch { mutableState.value = UpgradeFailed(settings.deviceId, error = it.toActionError()) }
            .collect { (_, kitty, currencies) ->
                mutableState.value = when {
                    kitty.upgraded -> UpgradeSuccessful()
                    kitty.upgradePending -> UpgradePending()
                    mutableState.value is UpgradeInProgress -> return@collect
                    else -> {
                        val pkg = Purchases.sharedInstance.awaitOfferings().current?.availablePackages
                            ?.firstOrNull { it.identifier == PACKAGE }
                        purchasePackage = pkg
                        when (val offer = offer(pkg, kitty, currencies)) {
                            is UpgradeAvailable -> UpgradeState(kittyKey, offer.price)
                            else -> UpgradeUnavailableState(settings.deviceId)
                        }
                    }
                }
            }
    }

    /** What the store offers for [kitty] (as app/flow2/FlowStep.kt kind 6 builds it). */
    private fun offer(pkg: Package?, kitty: Kitty, currencies: List<Currency>): PurchaseState {
        if (pkg == null) {
            Logger.e { "Failed to find $PACKAGE offering" }
            return UpgradeUnavailable
        }
        val price = pkg.storeProduct.price
        val currency = currencies.firstOrNull { it.code == price.currencyCode } ?: Currency(price.currencyCode)
        // amountMicros is millionths of the unit
        return UpgradeAvailable(SuperKittyUpgradePrice(price.amountMicros / 1e6, currency, kitty.participants.size))
    }

    /** Buys the upgrade and has the server upgrade the group; only an offered package can be bought. */
    fun upgrade() {
        val pkg = purchasePackage ?: throw RuntimeException("Upgrade not possible")
        mutableState.value = UpgradeInProgress(++attempts)
        viewModelScope.launch {
            try {
                val job = KittyPurchaseJob(kittyKey, upgrader, pkg)
                flow { with(job) { invoke() } }.collect { (key, userId, appUserId) ->
                    upgrader.upgradeKitty(key, userId as String, appUserId)
                }
                // the group as the server now has it: upgraded (see load)
                repository.loadKitty(kittyKey).collect {}
            } catch (e: Exception) {
                Logger.e(e) { "Super Kitty purchase failed" }
                mutableState.value = UpgradeFailed(settings.deviceId, error = e.toActionError())
            }
        }
    }

    private companion object {
        const val PACKAGE = "super_kitty_upgrade"
    }
}
