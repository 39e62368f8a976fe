// Adapter: Compose foundation's ScrollState under the name some decompiled files give it.
package scroll

typealias ScrollState = androidx.compose.foundation.ScrollState
