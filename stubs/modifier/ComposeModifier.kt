// Adapter: Compose ui's Modifier under the other package name some decompiled files give it (see modifiers.ComposeModifier).
package modifier

import androidx.compose.ui.Modifier

/** The same modifier wrapper as [modifiers.ComposeModifier], under this package's name. */
class ComposeModifier(real: Modifier) : modifiers.ComposeModifier(real)
