// Adapter: Compose foundation's LazyListScope under its renamed name (its items() as addItems: stubs/app/setup/LambdaAdapters.kt).
package lazylist

typealias LazyScopeImpl = androidx.compose.foundation.lazy.LazyListScope
