// Adapter: Compose runtime's State under its renamed name.
package uistate

typealias ObservedState = androidx.compose.runtime.State<*>
