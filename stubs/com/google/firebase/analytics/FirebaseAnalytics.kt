// Stand-in for Firebase Analytics: keeps the logged events in memory and sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** The events logged so far, oldest first (name and parameters). */
    val events: MutableList<Pair<String, Bundle>> = mutableListOf()
    var collectionEnabled: Boolean = false
        private set

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) events.add(name to (params ?: Bundle()))
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
        const val APP_OPEN = "app_open"
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
