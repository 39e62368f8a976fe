// Adapter: Compose runtime's remember groups as R8 outlined them (merged class): end the last group, open the next.
package S1

object a_2 {
    /** endReplaceGroup (endNode when [isNode]), startReplaceGroup(key), then rememberedValue. */
    @JvmStatic
    fun g(key: Int, composer: W.o_2, isNode: Boolean): Any? {
        composer.r(isNode)
        composer.Z(key)
        return composer.N()
    }
}
