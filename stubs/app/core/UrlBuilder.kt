// Adapter: Ktor's URLBuilder and its URL-string parsing (URLBuilder.takeFrom(String)) under the names the request code gives them.
package app.core

import io.ktor.http.takeFrom

typealias UrlBuilder = io.ktor.http.URLBuilder

object UrlParser {
    /** Fills [builder] from the URL [url] (Ktor's takeFrom). */
    fun parseInto(builder: UrlBuilder, url: String) {
        builder.takeFrom(url)
    }
}
