// Adapter: kermit's global Logger, its config and Severity under their renamed names.
package logs

import co.touchlab.kermit.Logger

typealias LogSettings = co.touchlab.kermit.LoggerConfig
typealias LogSeverity = co.touchlab.kermit.Severity

object Logs {
    val logger: Logger get() = Logger
}
