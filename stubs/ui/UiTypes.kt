// Adapter: Compose ui's Modifier and Alignment types under the names some decompiled files give them.
package ui

typealias UiModifier = androidx.compose.ui.Modifier

typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal

typealias VerticalAlign = androidx.compose.ui.Alignment.Vertical
