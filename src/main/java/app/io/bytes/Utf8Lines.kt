package app.io.bytes

import java.io.EOFException
import q6.g_2

@Throws(EOFException::class)
fun g_2.readUtf8Line(limit: Long): String {
    // A '\r' before the line end is dropped together with the '\n'
    return if (
        limit > 0L && f(limit - 1L) == 13.toByte()
    ) {
        val result = r(limit - 1L, Charsets.UTF_8)
        u(2L)
        result
    } else {
        val result = r(limit, Charsets.UTF_8)
        u(1L)
        result
    }
}

@JvmField
val HEX_DIGITS_BYTES: ByteArray =
    "0123456789abcdef".toByteArray(Charsets.UTF_8)
