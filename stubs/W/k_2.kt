// Adapter: Compose runtime's Composer.Companion (its Empty marker) under its renamed name.
package W

import androidx.compose.runtime.Composer

object k_2 {
    /** Composer.Empty: what rememberedValue() returns for a slot not yet filled. */
    @JvmField
    val a: Any = Composer.Empty
}
