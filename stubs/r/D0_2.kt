// Adapter: Compose foundation's ScrollState under its renamed name (only passed through, so the real type stands in).
package r

typealias D0_2 = androidx.compose.foundation.ScrollState
