// Stand-in for Sentry's Kotlin Multiplatform SDK (crash reporting): init keeps the options it is
// given and turns the SDK on; nothing is captured, stored or sent (no network).
package io.sentry.kotlin.multiplatform

import android.content.Context

/** The options that the app's configuration fills in. */
class SentryOptions {
    var dsn: String? = null
}

object Sentry {
    /** The options of the last init, or null before it. */
    var options: SentryOptions? = null
        private set

    /** The application that the last init was given. */
    var application: Context? = null
        private set

    /** Builds the options, lets [configuration] fill them in and turns the SDK on. */
    fun init(context: Context, configuration: (SentryOptions) -> Unit) {
        val built = SentryOptions()
        configuration(built)
        options = built
        application = context.applicationContext ?: context
    }
}
