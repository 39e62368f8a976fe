package app.model2

/** The domain currency under the second name its users import. */
typealias Currency2 = Currency
