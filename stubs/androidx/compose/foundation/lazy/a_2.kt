// Adapter: Compose foundation's LazyItemScope under its renamed name (only passed through, so the real type stands in).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
