// Adapter: kermit's global Logger (with its config and Severity) under its renamed names.
package o2

import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

typealias h = Severity

class g_2(private val logger: Logger) {
    /** The logger's config. */
    val m: Any get() = c_2(logger.config)

    /** Logs [message] at [severity]. */
    fun w(tag: String, message: String, throwable: Throwable?, severity: h) {
        logger.processLog(severity, tag, throwable, message)
    }

    /** The logger's tag. */
    fun D(): String = logger.tag

    companion object {
        @JvmField
        val o = g_2(Logger)
    }
}

class c_2(private val config: LoggerConfig) {
    /** The lowest severity logged. */
    val a: h get() = config.minSeverity
}
