package app.analytics

import O1.A_2

/** Told of each destination the navigation host moves to. */
interface NavigationListener {
    fun onNavDestinationChanged(navDestination: A_2)
}
