/*
 * Completion callback that releases the held resource on every invocation, whatever the throwable
 * or kind.
 */
package app.http

import app.coroutine.Releasable

class ReleaseHandler(val resource: Releasable, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(th: Throwable?) {
        if (this.kind != 0) {
            this.resource.release()
        } else {
            this.resource.release()
        }
    }
}
