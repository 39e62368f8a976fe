/*
 * Executes a request only while the engine's coroutine context holds an active job, and otherwise
 * throws the client-closed state exception.
 */
package app.http

import app.coroutine.ActiveJob
import app.coroutine.JobKey
import app.dispatch.RequestExecutor
import app.request.RequestData

suspend fun ClientEngine.executeIfOpen(request: RequestData): Any? {
    val job: ActiveJob? = this.coroutineContext[JobKey.instance]
    if (job == null || !job.isActive) throw ClientStateException()
    return (this as RequestExecutor).execute(request)
}
