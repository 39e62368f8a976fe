// Adapter: navigation's NavGraphBuilder.navigation<T>(startDestination, deepLinks, builder) under its renamed name.
@file:JvmName("NavDslKt")

package navdsl

import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import kotlin.reflect.KClass

/** Adds to [parent] the nested graph [route] starting at [start], reached by [deepLinks], built by [build]. */
fun nestedGraph(parent: NavGraphBuilder, start: KClass<*>, route: KClass<*>, deepLinks: List<NavDeepLink>, build: (NavGraphBuilder) -> Any?) {
    val graph = NavGraphBuilder(parent.provider, start, route, emptyMap()).also { build(it) }.build()
    deepLinks.forEach(graph::addDeepLink)
    parent.addDestination(graph)
}
