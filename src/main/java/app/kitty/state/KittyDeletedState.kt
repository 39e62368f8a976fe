/*
 * State after a kitty is deleted: it keeps the device id, the event name and the referenceDeleted
 * flag, with loading off.
 */
package app.kitty.state

import app.kitty3.ActionError

data class KittyDeletedState(
    val deviceId: String,
    val eventName: String,
    val referenceDeleted: Boolean,
    override val loading: Boolean = false,
    override val error: ActionError? = null
) : KittyLoadingBase()
