package toast

import androidx.compose.runtime.staticCompositionLocalOf

/** Shows a short message (the built messaging.Messenger). */
typealias Toaster = messaging.Messenger

object ToasterLocals {
    /** The screen's toaster, as the screens around it provide it. */
    @JvmField
    val LocalToaster = staticCompositionLocalOf<Toaster> { error("CompositionLocal LocalToaster not present") }
}
