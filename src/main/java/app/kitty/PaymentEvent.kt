package app.kitty

/** The app's result type (app.kitty3.KittyAction) under the names these callers import. */
typealias PaymentEvent<T> = app.kitty3.KittyAction<T>
typealias Loading = app.kitty3.Loading
typealias Failure = app.kitty3.ErrorState
