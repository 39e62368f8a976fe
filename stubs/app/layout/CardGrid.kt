// Adapter: Ktor's URLBuilder.takeFrom(URLBuilder) under the merged class name the request code calls it by.
package app.layout

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

object CardGrid {
    /** [builder] with the parts of [url] (Ktor's takeFrom). */
    fun takeFrom(builder: URLBuilder, url: URLBuilder): URLBuilder = builder.takeFrom(url)
}
