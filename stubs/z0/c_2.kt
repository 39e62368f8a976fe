// Adapter: Arrow optics' copy (a value changed through a Copy block) under its renamed name (E); the same R8 class also holds material-icons' Undo cache (a_3).
package z0

import arrow.optics.Copy
import arrow.optics.copy

object c_2 {
  /** material-icons' cache of Icons.AutoMirrored.Filled.Undo (merged into the same renamed class), filled on first use. */
  @JvmField
  var a_3: v0.e_2? = null

  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun <A> E(value: A, block: Function1<*, *>): A = value.copy { (block as (Copy<A>) -> Unit)(this) }
}
