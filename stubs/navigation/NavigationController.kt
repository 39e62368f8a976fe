// Adapter: Compose ui's FocusRequester under the name some decompiled files give it; holds the real one.
package navigation

import androidx.compose.ui.focus.FocusRequester

class NavigationController(@JvmField val real: FocusRequester)
