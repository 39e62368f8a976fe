// Adapter: Compose foundation's RowScope under the name some decompiled files give it.
package layout

typealias RowScope = androidx.compose.foundation.layout.RowScope
