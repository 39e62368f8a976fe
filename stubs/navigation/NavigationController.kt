// Adapter: Compose ui's FocusRequester under the name some decompiled files give it; holds the real one.
package navigation

import androidx.compose.ui.focus.FocusRequester

class NavigationController(@JvmField val real: FocusRequester) {
    /** findFocusTarget(onFound) with the request-focus lambda: requestFocus() on the real requester. */
    fun navigate(event: app.events.NavigationEvent) {
        real.requestFocus()
    }

    companion object {
        /** FocusRequester.Default (requestFocus compares its receiver with it). */
        @JvmField
        val DEFAULT = NavigationController(FocusRequester.Default)
    }
}
