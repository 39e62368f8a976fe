package app.tracking

import app.mapping.ResponseMapper
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/** The server's answer to one call: its status and, read on demand, its body as [T]. */
open class ApiResult<T>(val response: HttpResponse, private val mapper: ResponseMapper) {
    val status: Int get() = response.status.value

    val success: Boolean get() = response.status.isSuccess()

    val headers: Map<String, List<String>>
        get() = response.headers.names().associateWith { response.headers.getAll(it).orEmpty() }

    @Suppress("UNCHECKED_CAST")
    suspend fun body(): T = mapper.read(response) as T
}
