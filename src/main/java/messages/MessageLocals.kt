package messages

import androidx.compose.runtime.staticCompositionLocalOf

/** The screens' message host, as the overview route's pending-message effect reads it. */
object MessageLocals {
    /** No built screen provides a host or shows one's messages: the default host is one nothing shows. */
    @JvmField
    val local = staticCompositionLocalOf { MessageHost() }
}
