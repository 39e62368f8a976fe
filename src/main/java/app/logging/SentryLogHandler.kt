package app.logging

import co.touchlab.kermit.Logger
import com.revenuecat.purchases.kmp.LogHandler

/**
 * The billing SDK's log outside debug mode: only warnings and errors are kept, for crash reporting.
 * Crash reporting is a stand-in that sends nothing, so they go to the app's logger.
 */
class SentryLogHandler : LogHandler {
    override fun v(tag: String, msg: String) = Unit
    override fun d(tag: String, msg: String) = Unit
    override fun i(tag: String, msg: String) = Unit
    override fun w(tag: String, msg: String) = Logger.w(msg, tag = tag)
    override fun e(tag: String, msg: String, throwable: Throwable?) = Logger.e(msg, throwable, tag)
}
