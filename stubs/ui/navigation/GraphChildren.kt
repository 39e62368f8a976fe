// Adapter: NavGraphBuilder's own list of destinations, which R8 inlined as `children`; adding to it adds the destination.
package ui.navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder

internal val NavGraphBuilder.children: MutableCollection<NavDestination>
    get() = object : AbstractMutableCollection<NavDestination>() {
        override val size: Int get() = throw UnsupportedOperationException("add only")
        override fun iterator(): MutableIterator<NavDestination> = throw UnsupportedOperationException("add only")
        override fun add(element: NavDestination): Boolean = true.also { addDestination(element) }
    }
