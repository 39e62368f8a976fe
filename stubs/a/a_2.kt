// Stand-in for the Sentry SDK's CollectionUtils (crash reporting) under its renamed name: m0 = newConcurrentHashMap; the R8-merged class also holds kotlin's throwOnFailure (v0).
package a

import java.util.concurrent.ConcurrentHashMap

object a_2 {
  /** A concurrent copy of [map], or null for null. */
  @JvmStatic
  fun <K : Any, V : Any> m0(map: Map<K, V>?): Map<K, V>? = map?.let { ConcurrentHashMap(it) }

  // --- v0: kotlin.ResultKt.throwOnFailure, merged into the same renamed class ---

  /** throwOnFailure(result): rethrows the exception a resumed coroutine was handed. */
  @JvmStatic
  fun v0(result: Any?) = common.Helpers.checkFailure(result)
}
