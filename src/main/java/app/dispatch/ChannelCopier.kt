package app.dispatch

import app.channels.ReadableChannel
import app.contexts.ExecutionContext
import app.coroutine.CoroutineLauncher
import app.request.RequestData
import io.ktor.utils.io.u_2

/** Copies [sourceChannel] into this writer's channel until the source ends, closes or the context stops. */
suspend fun u_2.`ChannelCopier`(
    sourceChannel: ReadableChannel,
    coroutineContext: ExecutionContext,
    requestContext: RequestData,
) {
    // The source is closed when the loop ends or throws.
    sourceChannel.use {
        // The count starts at 0 so the first pass runs; a negative read result ends the loop.
        val bytesRead = kotlin.jvm.internal.x_2(0)
        while (sourceChannel.isOpen && CoroutineLauncher.isActive(coroutineContext) && bytesRead.m >= 0) {
            this@ChannelCopier.m.J(1, SwitchLambda(bytesRead, sourceChannel, requestContext, 0))
            this@ChannelCopier.m.k(1)
        }
    }
}
