package app.logging

import co.touchlab.kermit.Logger
import com.revenuecat.purchases.kmp.LogHandler

/** The billing SDK's log in debug mode: every message goes to the app's logger at its own level. */
class DebugLogHandler : LogHandler {
    override fun v(tag: String, msg: String) = Logger.v(msg, tag = tag)
    override fun d(tag: String, msg: String) = Logger.d(msg, tag = tag)
    override fun i(tag: String, msg: String) = Logger.i(msg, tag = tag)
    override fun w(tag: String, msg: String) = Logger.w(msg, tag = tag)
    override fun e(tag: String, msg: String, throwable: Throwable?) = Logger.e(msg, throwable, tag)
}
