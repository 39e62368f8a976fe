// Adapter: Arrow optics' copy (a value changed through a Copy block) under its renamed name (E).
package z0

import arrow.optics.Copy
import arrow.optics.copy

object c_2 {
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun <A> E(value: A, block: Function1<*, *>): A = value.copy { (block as (Copy<A>) -> Unit)(this) }
}
