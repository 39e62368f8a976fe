// Adapter: Compose foundation's ScrollState under another name some decompiled files give it.
package scroll

typealias ScrollHolder = androidx.compose.foundation.ScrollState
