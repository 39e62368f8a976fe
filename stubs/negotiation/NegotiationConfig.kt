// Adapter: Ktor client's ContentNegotiation.Config, its converter registration and JSON content-type matcher under their renamed names.
package negotiation

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import io.ktor.serialization.ContentConverter

typealias NegotiationConfig = ContentNegotiation.Config

/** One converter for one content type, as the config registers it. */
class ConverterRegistration(val converter: ContentConverter, val contentTypeToSend: ContentType, val contentTypeMatcher: ContentTypeMatcher)

/** The config's registrations: adding one registers its converter. */
class Registrations(private val config: ContentNegotiation.Config) {
    fun add(registration: ConverterRegistration): Boolean {
        config.register(registration.contentTypeToSend, registration.converter, registration.contentTypeMatcher) {}
        return true
    }
}

/** Matches application/json and every application/...+json type. */
object JsonMediaTypeMatcher : ContentTypeMatcher {
    val instance: ContentTypeMatcher get() = this

    override fun contains(contentType: ContentType): Boolean {
        if (contentType.match(ContentType.Application.Json)) return true
        val value = contentType.withoutParameters().toString()
        return value.startsWith("application/") && value.endsWith("+json")
    }
}
