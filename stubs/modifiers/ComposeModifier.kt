// Adapter: Compose ui's Modifier under the name some decompiled files give it.
package modifiers

import androidx.compose.ui.Modifier

/**
 * The modifier as the decompiled composables type it: it wraps the real [Modifier] and is that modifier
 * wherever Compose takes one (its elements, `then`, fold and any/all are the real modifier's).
 */
open class ComposeModifier(
    /** The real modifier. */
    @JvmField val real: Modifier,
) : Modifier by real {
    override fun equals(other: Any?): Boolean = other is ComposeModifier && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
