// Adapter: Compose foundation's BoxScope under its renamed name.
package androidx.compose.foundation.layout

typealias b_2 = BoxScope
