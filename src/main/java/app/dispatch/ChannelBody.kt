/*
 * Writes a body that a provider supplies lazily into a sink: the provider is only invoked when
 * writing, its result is cast to a ByteReadChannel and read in chunks of up to 8192 bytes. A null
 * length is reported as -1, no media type is given, and failures other than IOException are
 * wrapped in ChannelWriteException.
 */
package app.dispatch

import app.http.MediaType
import app.io.BufferSink
import app.io.ByteReader
import app.io.Timeout
import app.lambda.LambdaDispatch
import app.support.CommonUtils
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.IOException

class ChannelBody(
    @JvmField val contentLength: Long?,
    @JvmField val channelProvider: LambdaDispatch,
) : CommonUtils(0) {

    override fun getCacheTimestamp(): Long = contentLength ?: -1L

    override fun getDefaultConfig(): MediaType? = null

    @Throws(IOException::class)
    override fun dispatchException(sink: BufferSink) {
        try {
            val channel = channelProvider() as ByteReadChannel
            ByteReader(1, channel.toInputStream(), Timeout()).use { source ->
                // Copies the whole channel into the sink, emitting full segments as it goes.
                var total = 0L
                while (true) {
                    val read = source.read(sink.buffer, 8192L)
                    if (read == -1L) break
                    total += read
                    sink.emitCompleteSegments()
                }
                total
            }
        } catch (e: IOException) {
            throw e
        } catch (e: Throwable) {
            throw ChannelWriteException(e)
        }
    }
}
