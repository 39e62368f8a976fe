// Adapter: Compose foundation's KeyboardActions under its renamed name; holds the real one.
package F

import androidx.compose.foundation.text.KeyboardActions

open class s0_2(@JvmField val real: KeyboardActions) {
    companion object {
        /** KeyboardActions.Default. */
        @JvmField
        val g = s0_2(KeyboardActions.Default)
    }
}
