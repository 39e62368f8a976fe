package purchase

/** The store offers the upgrade at a price: SuperKittyUpgradeAvailable under the name app/flow2/FlowStep.kt imports. */
typealias UpgradeAvailable = SuperKittyUpgradeAvailable

/** The store offers no upgrade package (app/flow2/FlowStep.kt kind 6). */
data object UpgradeUnavailable : PurchaseState()
