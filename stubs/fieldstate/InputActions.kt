// Adapter: Compose foundation's KeyboardOptions under the name some decompiled files give it (F.t0_2 elsewhere).
package fieldstate

import androidx.compose.foundation.text.KeyboardOptions

class InputActions(real: KeyboardOptions) : F.t0_2(real)
