// Adapter: Compose runtime's MutableState under its renamed name (its value and setter under their renamed names e, a).
package W

typealias Z_2<T> = androidx.compose.runtime.MutableState<T>

/** The state's value. */
fun <T> Z_2<T>.e(): T = value

/** The state's setter (component2). */
fun <T> Z_2<T>.a(): (T) -> Unit = component2()
