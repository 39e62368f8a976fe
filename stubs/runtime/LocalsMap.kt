// Adapter: Compose runtime's CompositionLocalMap under the name some decompiled files give it.
package runtime

typealias LocalsMap = androidx.compose.runtime.CompositionLocalMap
