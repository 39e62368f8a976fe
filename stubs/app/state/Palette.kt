// Adapter: Compose foundation's KeyboardOptions under the name app/ui/PickerAction gives it (F.t0_2 elsewhere).
package app.state

import androidx.compose.foundation.text.KeyboardOptions

class Palette(real: KeyboardOptions) : F.t0_2(real)
