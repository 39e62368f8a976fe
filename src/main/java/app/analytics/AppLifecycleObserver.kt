/*
 * Hooks analytics into the app lifecycle. On create it starts the Firebase ID logging in the
 * background, and on every resume it records an app_open event through the tracker's
 * FirebaseAnalytics.
 */
package app.analytics

import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Listens to lifecycle events and logs app_open to Firebase Analytics.
 */
class AppLifecycleObserver(
    val tracker: ScreenViewTracker,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // This runs on Dispatchers.IO in the lifecycle's coroutine scope, so the awaited ID
        // lookups stay off the main thread and are cancelled when the lifecycle is destroyed.
        owner.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            AnalyticsIdLogger(tracker).logIds()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        val logger = o2.g_2.o
        if ((logger.m as o2.c_2).a <= o2.h.Debug) {
            logger.w("", "Tracking app_open to Firebase Analytics", null, o2.h.Debug)
        }
        val parameters = emptyList<EventParam>()
        val bundle = Bundle()
        for (param in parameters) {
            bundle.putString(param.name.take(40), param.value.take(100))
        }
        tracker.analytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle)
    }
}
