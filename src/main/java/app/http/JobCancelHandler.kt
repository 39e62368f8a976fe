/*
 * Completion callback for a cancellable job. Any nonzero kind completes the job whatever the
 * argument; kind 0 cancels it, with the throwable's message, only when a throwable is given.
 */
package app.http

import app.coroutine.CancellableWork

import java.util.concurrent.CancellationException

class JobCancelHandler(val job: CancellableWork, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(th: Throwable?) {
        if (this.kind != 0) {
            this.job.complete()
        } else {
            th?.let {
                val cancellation = CancellationException(it.message)
                this.job.cancel(cancellation)
            }
        }
    }
}
