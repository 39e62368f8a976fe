/*
 * Logs the screen name of each navigation destination at debug level when mode is 0.
 * SerialDescriptorFactory builds this with mode 1, which does nothing.
 */
package app.analytics

import O1.A_2

class NavDestinationLogger(val mode: Int) : NavigationListener {
    override fun onNavDestinationChanged(navDestination: A_2) {
        // Mode 0 logs the destination, any other mode ignores it
        when (mode) {
            0 -> {
                val screenName = w5.p_2.N(navDestination)
                val logger = o2.g_2.o
                if ((logger.m as o2.c_2).a <= o2.h.Debug) {
                    logger.w("", "Received analytics nav destination: $screenName", null, o2.h.Debug)
                }
            }
            else -> {}
        }
    }
}
