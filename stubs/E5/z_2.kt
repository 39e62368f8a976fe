// Adapter: kotlinx.coroutines' CoroutineScope under its renamed name.
package E5

typealias z_2 = kotlinx.coroutines.CoroutineScope
