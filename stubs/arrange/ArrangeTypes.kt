// Adapter: Compose foundation's layout types (MeasurePolicy of a Column and a Row, Arrangement.Vertical) under the names some decompiled files give them.
package arrange

typealias ColumnPolicy = androidx.compose.ui.layout.MeasurePolicy

typealias RowPolicy = androidx.compose.ui.layout.MeasurePolicy

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
