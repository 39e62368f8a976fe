// Adapter: Compose runtime's State under its renamed name (the state CollectFlowSuspend reads into a snapshot flow).
package H

typealias g_2 = androidx.compose.runtime.State<*>
