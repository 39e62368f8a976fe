/*
 * Builds one of three kitty-loading flows for a KittyReference over store, passing both string
 * arguments in a fixed order. Kinds 0 and 1 hand the flow and its handler to H5.q_2, while any
 * other kind returns the bare KittyInfoLoader flow.
 */
package app.kitty3

import app.kitty2.KittyReference
import kotlinx.coroutines.flow.flow

class SplitStoreLambda(
    val store: KittyRepository,
    val firstArg: String,
    val secondArg: String,
    val kind: Int
): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        // Every kind needs a KittyReference, so any other argument throws ClassCastException
        // before kind is looked at.
        val kittyReference = p1 as KittyReference  // Single cast at the start
        return when (kind) {
            0 -> H5.q_2(
                flow(FetchKittyCoroutine(store, firstArg, secondArg, kittyReference, null)),
                FetchKittyHandler(store, null),
                3
            )
            1 -> H5.q_2(
                flow(FetchKittyInfoCoroutine(store, firstArg, secondArg, kittyReference, null)),
                FetchKittyInfoHandler(store, null),
                3
            )
            else -> flow(KittyInfoLoader(store, firstArg, secondArg, kittyReference, null))
        }
    }
}
