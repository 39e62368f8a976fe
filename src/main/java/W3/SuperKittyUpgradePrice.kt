package W3

/** The upgrade's price under the name purchase/SuperKittyUpgradeAvailable imports. */
typealias SuperKittyUpgradePrice = app.model2.SuperKittyUpgradePrice
