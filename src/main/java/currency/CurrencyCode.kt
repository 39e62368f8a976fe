package currency

/** A currency as navigation/PreviewContent.kt names it (made from its code): the build's app.model2.Currency. */
typealias CurrencyCode = app.model2.Currency
