// Stand-in for Firebase Analytics: keeps the logged events in memory and sends nothing.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor() {
    /** The events logged so far, oldest first (name and parameters). */
    val events: MutableList<Pair<String, Bundle>> = mutableListOf()
    var collectionEnabled: Boolean = false
        private set

    /** The installation's id, made here once per process (nothing is registered anywhere). */
    val firebaseInstanceId: String = UUID.randomUUID().toString().replace("-", "")

    private val instanceId: String = UUID.randomUUID().toString().replace("-", "")
    private val sessionStartSeconds: Long = System.currentTimeMillis() / 1000

    /** The app instance id, as an already completed task. */
    val appInstanceId: Task<String> get() = Tasks.forResult(instanceId)

    /** The session id (the second the session began), as an already completed task. */
    val sessionId: Task<Long> get() = Tasks.forResult(sessionStartSeconds)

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
        private var application: Context? = null
        private var instance: FirebaseAnalytics? = null

        /** One instance per application (a test runner may start several in one JVM). */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics {
            val app = context.applicationContext ?: context
            val current = instance
            if (current != null && application === app) return current
            return FirebaseAnalytics().also { instance = it; application = app }
        }
    }
}
