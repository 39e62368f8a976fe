// Adapter: navigation-compose's ComposeNavigatorDestinationBuilder under its renamed name, built as the code's callers add it.
package composenav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass

/** The destination of [route] showing [content] (a composableLambda of the route's content). */
@Suppress("UNCHECKED_CAST")
fun ScreenDestinationBuilder(navigator: ComposeNavigator, route: KClass<*>, content: e0.d): NavDestination =
    ComposeNavigatorDestinationBuilder(
        navigator,
        route,
        emptyMap(),
        content.real as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    ).build()
