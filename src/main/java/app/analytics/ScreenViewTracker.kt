/*
 * Turns each navigation destination change into a Firebase screen_view event with a fixed
 * screen_class and the destination's screen name. Its analytics field is also the instance that
 * AnalyticsIdLogger and AppLifecycleObserver use.
 */
package app.analytics

import O1.A_2

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Listens to screen changes and logs screen_view events to Firebase Analytics.
 */
class ScreenViewTracker(
    val analytics: FirebaseAnalytics,
) : NavigationListener {
    override fun onNavDestinationChanged(navDestination: A_2) {
        val screenName = w5.p_2.N(navDestination)
        val screenParameters = listOf(
            EventParam("screen_class", "NavDestination"),
            EventParam("screen_name", screenName)
        )
        val logger = o2.g_2.o
        if ((logger.m as o2.c_2).a <= o2.h.Debug) {
            logger.w("", "Tracking screen_view in Firebase Analytics for screen $screenName", null, o2.h.Debug)
        }
        val bundle = Bundle()
        // Names are cut to 40 characters and values to 100, so a 150-character screen name is sent
        // as its first 100 characters.
        for (param in screenParameters) {
            bundle.putString(param.name.take(40), param.value.take(100))
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
