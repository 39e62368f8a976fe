// Stand-in for RevenueCat's Kotlin Multiplatform SDK (billing): no store can be reached here, so it
// answers unpaid: its offerings hold no package and no purchase can be made. Nothing is sent.
package com.revenuecat.purchases.kmp

import com.revenuecat.purchases.kmp.models.Offerings

/** How much the SDK logs, lowest first. */
enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

/** Takes the SDK's log messages (set through [Purchases.logHandler]). */
interface LogHandler {
    fun v(tag: String, msg: String)
    fun d(tag: String, msg: String)
    fun i(tag: String, msg: String)
    fun w(tag: String, msg: String)
    fun e(tag: String, msg: String, throwable: Throwable?)
}

/** What [Purchases.configure] is given: the app's public SDK key. */
class PurchasesConfiguration(val apiKey: String)

class Purchases private constructor(
    /** The configuration this instance was made with. */
    val configuration: PurchasesConfiguration,
) {
    /** What the store offers: nothing. */
    internal val offerings = Offerings(current = null, all = emptyMap())

    companion object {
        private const val TAG = "[Purchases]"
        private var instance: Purchases? = null

        var logLevel: LogLevel = LogLevel.INFO
        var logHandler: LogHandler = object : LogHandler {
            override fun v(tag: String, msg: String) = Unit
            override fun d(tag: String, msg: String) = Unit
            override fun i(tag: String, msg: String) = Unit
            override fun w(tag: String, msg: String) = Unit
            override fun e(tag: String, msg: String, throwable: Throwable?) = Unit
        }

        val isConfigured: Boolean get() = instance != null

        /** The configured instance; like the SDK, throws when [configure] has not run. */
        val sharedInstance: Purchases
            get() = instance ?: throw IllegalStateException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        /** Makes the shared instance from [configuration] (a later call replaces it, as the SDK does). */
        fun configure(configuration: PurchasesConfiguration): Purchases {
            if (instance != null) log(LogLevel.WARN, "Purchase instance already set. Did you mean to configure two Purchases objects?")
            log(LogLevel.DEBUG, "Purchases is being configured (stand-in: no store, nothing can be bought)")
            return Purchases(configuration).also { instance = it }
        }

        internal fun log(level: LogLevel, msg: String, throwable: Throwable? = null) {
            if (level < logLevel) return
            when (level) {
                LogLevel.VERBOSE -> logHandler.v(TAG, msg)
                LogLevel.DEBUG -> logHandler.d(TAG, msg)
                LogLevel.INFO -> logHandler.i(TAG, msg)
                LogLevel.WARN -> logHandler.w(TAG, msg)
                LogLevel.ERROR -> logHandler.e(TAG, msg, throwable)
            }
        }
    }
}
