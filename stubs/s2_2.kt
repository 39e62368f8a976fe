// Adapter: Compose runtime's outlined Updater.set of a node's composite key hash under its renamed name.

import W.o_2

object s2_2 {
    /** The body of `if (inserting || rememberedValue() != hash)`: remember [remembered] and apply [block] with [hash]. */
    @JvmStatic
    fun s(remembered: Any?, composer: o_2, hash: Int, block: Function2<Any?, Int, Unit>) {
        composer.real.updateRememberedValue(remembered)
        composer.real.apply(hash, block)
    }
}
