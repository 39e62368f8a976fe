package app.mapping

import app.reflect.TypeInfo
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * Reads an answer's body. [kind] 24, the only one the API client uses, reads it as [type] through the
 * client's content negotiation.
 */
class ResponseMapper(private val kind: Int, private val type: TypeInfo) {
    suspend fun read(response: HttpResponse): Any? = when (kind) {
        24 -> if (type.type == Unit::class) Unit else response.body<Any?>(type)
        else -> error("Unknown response mapper kind $kind")
    }
}
