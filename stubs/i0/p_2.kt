// Adapter: Compose ui's Modifier under its renamed name (only passed through, so the real type stands in).
package i0

typealias p_2 = androidx.compose.ui.Modifier
