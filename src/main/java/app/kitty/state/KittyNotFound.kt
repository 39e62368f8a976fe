/*
 * Screen state for a kitty that was not found, keeping its key and reference count.
 */
package app.kitty.state

import app.kitty3.ActionError

data class KittyNotFound(val dbKittyKey: String?, val referenceCount: Long, override val loading: Boolean = false,
    override val error: ActionError? = null,) : KittyScreenState()
