// Adapter: Compose foundation's RowScope under its renamed name.
package y

typealias l0_2 = androidx.compose.foundation.layout.RowScope
