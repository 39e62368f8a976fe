package N3

/** The upgrade request DTO under the name purchase/KittyUpgrader imports. */
typealias UpgradeKittyRequest = app.model.UpgradeKittyRequest
