// Adapter: R8-outlined library helpers (Compose runtime's Updater.set of a node's composite key hash; a message built from an index; the failure of a when with no matching branch) under their renamed name.
package com.google.android.gms.internal.measurement

import W.o_2

object s2_2 {
    /** The body of `if (inserting || rememberedValue() != hash)`: remember [remembered] and apply [block] with [hash]. */
    @JvmStatic
    fun s(remembered: Any?, composer: o_2, hash: Int, block: Function2<*, *, *>) {
        composer.real.updateRememberedValue(remembered)
        @Suppress("UNCHECKED_CAST")
        composer.real.apply(hash, block as Function2<Any?, Int, Unit>)
    }

    /** The same, the composer typed as runtime.Composer (the one wrapper, W.o_2). */
    @JvmStatic
    fun s(remembered: Any?, composer: runtime.Composer, hash: Int, block: Function2<*, *, *>) =
        s(remembered, composer as o_2, hash, block)

    /** The outlined message: [prefix] followed by [index]. */
    @JvmStatic
    fun j(index: Int, prefix: String): String = prefix + index

    /** A `when` that matched no branch, in a replace group [key]: the group is closed and the exception returned to throw. */
    @JvmStatic
    fun g(key: Int, composer: o_2, isNode: Boolean): Throwable {
        composer.Z(key)
        composer.r(isNode)
        return NoWhenBranchMatchedException()
    }

    /** The same, as decompiled code holding the composer as runtime.ComposerCore calls it. */
    @JvmStatic
    fun g(key: Int, composer: runtime.ComposerCore, isNode: Boolean): Throwable = g(key, composer as o_2, isNode)
}
