/*
 * Purchase state carrying the price of an available super kitty upgrade.
 */
package purchase

import W3.SuperKittyUpgradePrice

data class SuperKittyUpgradeAvailable(val price: SuperKittyUpgradePrice): PurchaseState()
