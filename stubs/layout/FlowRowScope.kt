// Adapter: Compose foundation's FlowRowScope under the name some decompiled files give it.
package layout

typealias FlowRowScope = androidx.compose.foundation.layout.FlowRowScope
