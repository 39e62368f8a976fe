// Adapter: Compose foundation's KeyboardOptions under its renamed name; holds the real one.
package F

import androidx.compose.foundation.text.KeyboardOptions

open class t0_2(@JvmField val real: KeyboardOptions) {
    companion object {
        /** KeyboardOptions.Default. */
        @JvmField
        val g = t0_2(KeyboardOptions.Default)
    }
}
