package app.kitty3

/**
 * The one result type of the app's loading flows and actions: [Loading] first, then [Success] with
 * the data, or a failure ([ErrorState]) carrying the [ActionError]. The other names the code uses
 * for it (Resource, PaymentEvent, ActionResult, UpgradePurchaseEvent, KittyState, Failure) are aliases.
 */
sealed class KittyAction<out T> {
    typealias Loading = app.kitty3.Loading
    typealias Success<D> = app.kitty3.Success<D>
    typealias Failure = ErrorState
}

/** The action or load is under way. */
data object Loading : KittyAction<Nothing>()

/** The action or load succeeded with [data]. */
data class Success<out T>(val data: T) : KittyAction<T>()

/** The base the failure ([ErrorState]) extends: a result that carries no data. */
typealias KittyState = KittyAction<Nothing>

typealias Failure = ErrorState
typealias ActionResult<T> = KittyAction<T>
typealias UpgradePurchaseEvent = KittyAction<Any?>
typealias PurchaseInProgress = Loading
