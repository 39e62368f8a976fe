package app.tracking

import app.content.NoBody
import app.handler.ActionHandler
import app.http.HttpClient
import app.json.JsonSettings
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodeURLPathPart
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json

/**
 * Base of the generated API classes: sends [ApiRequest]s to [baseUrl] through [http], with bodies and
 * answers in JSON ([json]) and [handler] applied to the client's configuration.
 */
open class ApiClient(
    val baseUrl: String,
    http: HttpClient,
    handler: ActionHandler?,
    json: JsonSettings,
) {
    protected val client: HttpClient = http.config {
        install(ContentNegotiation) { json(json) }
        handler?.invoke(this)
    }

    /** Security schemes the API names; no key is configured, so none adds a header. */
    protected open fun authenticate(request: ApiRequest, securitySchemes: List<String>) = Unit

    protected suspend fun execute(request: ApiRequest, body: Any?, securitySchemes: List<String>): HttpResponse {
        authenticate(request, securitySchemes)
        return client.request {
            method = request.method.ktor
            url {
                takeFrom(baseUrl)
                val base = encodedPath.trimEnd('/')
                val segments = request.path.trimStart('/').split('/')
                encodedPath = base + segments.joinToString(prefix = "/", separator = "/") { it.encodeURLPathPart() }
                request.queryParameters.forEach { (name, values) -> values.forEach { parameters.append(name, it) } }
            }
            request.headers.forEach { (name, value) -> header(name, value) }
            if (body != null && body !is NoBody) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        }
    }
}
