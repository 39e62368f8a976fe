// Adapter: Compose foundation's PaddingValues under the name some decompiled files give it.
package layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
