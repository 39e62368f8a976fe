/*
 * Completion callback that acts only when it receives a non-null throwable. The one-argument
 * constructor (kind 1) then cancels the owner's job, and the plugin-config constructor (kind 0)
 * raises the closed monitor event.
 */
package app.http

import app.client.ClientCore
import app.coroutine.Scopes
import app.monitor.MonitorEvents
import app.plugins.PluginConfig

class ChannelCloseHandler private constructor(val kind: Int, val owner: ClientCore) : (Throwable?) -> Unit {

    constructor(owner: ClientCore) : this(1, owner)

    constructor(owner: ClientCore, t: PluginConfig) : this(0, owner)

    override fun invoke(th: Throwable?) {
        if (this.kind != 0) {
            if (th != null) {
                Scopes.cancel(this.owner.job, null)
            }
        } else if (th != null) {
            this.owner.monitor.raise(MonitorEvents.closed)
        }
    }
}
