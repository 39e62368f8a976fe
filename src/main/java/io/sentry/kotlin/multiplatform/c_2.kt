/*
 * Reports errors and info-level messages to Sentry through the object returned by Sentry.b(),
 * wrapping each returned event id in a_2.
 */
package io.sentry.kotlin.multiplatform

import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.kotlin.multiplatform.protocol.a_2
import io.sentry.protocol.SentryId
import reporter.ReporterHelper

public object c_2 {

    /**
     * A single ReporterHelper, created when c_2 is initialized and shared by all callers.
     */
    @JvmField
    public val a: ReporterHelper = ReporterHelper()

    /**
     * Captures an error with Sentry.
     */
    @JvmStatic
    public fun a(throwable: Throwable) {
        val hub = Sentry.b()
        val id: SentryId = hub.captureException(throwable, Hint())

        a_2(id.toString())
    }

    /**
     * Captures a message at info level with Sentry.
     */
    @JvmStatic
    public fun b(message: String) {
        val hub = Sentry.b()
        val id: SentryId = hub.captureMessage(message, SentryLevel.INFO)

        a_2(id.toString())
    }

}
