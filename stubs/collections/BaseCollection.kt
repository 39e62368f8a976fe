// Adapter: kotlin's AbstractCollection and AbstractMap under their renamed names.
package collections

typealias BaseCollection = kotlin.collections.AbstractCollection<*>
typealias BaseMap = kotlin.collections.AbstractMap<*, *>
