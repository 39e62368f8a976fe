// Adapter: Compose foundation's ColumnScope and RowScope under the names some decompiled files give them (only cast to).
package layouts

typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope

typealias RowContentScope = androidx.compose.foundation.layout.RowScope
