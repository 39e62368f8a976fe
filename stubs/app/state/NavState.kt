// Adapter: Compose foundation's KeyboardActions under the name some decompiled files give it (F.s0_2 elsewhere).
package app.state

import androidx.compose.foundation.text.KeyboardActions

class NavState(real: KeyboardActions) : F.s0_2(real)
