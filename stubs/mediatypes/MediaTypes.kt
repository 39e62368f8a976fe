// Adapter: Ktor's ContentType.Application.Json and ContentTypeMatcher under their renamed names.
package mediatypes

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

typealias MediaTypeMatcher = ContentTypeMatcher

object MediaTypes {
    val applicationJson: ContentType get() = ContentType.Application.Json
}
