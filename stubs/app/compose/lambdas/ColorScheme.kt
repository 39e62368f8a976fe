// Adapter: material3's ColorScheme under the name app/ui/util/TextResource.kt gives it, with the two colours its card reads.
package app.compose.lambdas

import androidx.compose.ui.graphics.Color

typealias ColorScheme = androidx.compose.material3.ColorScheme

// Which two of the scheme's colours panelColor and onPanelColor are is not pinned down: Unspecified, so the
// card keeps material3's own card colours.
val ColorScheme.panelColor: Long get() = Color.Unspecified.value.toLong()
val ColorScheme.onPanelColor: Long get() = Color.Unspecified.value.toLong()
