// Stand-in for the Sentry SDK's CollectionUtils (crash reporting) under its renamed name: m0 = newConcurrentHashMap.
package a

import java.util.concurrent.ConcurrentHashMap

object a_2 {
  /** A concurrent copy of [map], or null for null. */
  @JvmStatic
  fun <K : Any, V : Any> m0(map: Map<K, V>?): Map<K, V>? = map?.let { ConcurrentHashMap(it) }
}
