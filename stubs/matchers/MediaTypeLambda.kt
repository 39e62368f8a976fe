// Adapter: Ktor's content-negotiation matcher lambda under its renamed name (kind 7: matches the given content type).
package matchers

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher

class MediaTypeLambda(val kind: Int, val contentType: ContentType) : ContentTypeMatcher {
    override fun contains(contentType: ContentType): Boolean = contentType.match(this.contentType)
}
