// Adapter: Compose foundation's FlowRowScope under its renamed name.
package y

typealias O = androidx.compose.foundation.layout.FlowRowScope
