package K3

/** The API client under the name purchase/KittyUpgrader imports. */
typealias KittyApi = app.obrenia.api.KittyApi
