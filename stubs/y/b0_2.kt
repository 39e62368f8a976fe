// Adapter: Compose foundation's PaddingValues under its renamed name (only passed through, so the real type stands in).
package y

typealias b0_2 = androidx.compose.foundation.layout.PaddingValues
