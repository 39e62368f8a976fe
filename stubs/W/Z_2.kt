// Adapter: Compose runtime's MutableState under its renamed name.
package W

typealias Z_2<T> = androidx.compose.runtime.MutableState<T>
