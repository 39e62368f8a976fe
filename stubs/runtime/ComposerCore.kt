// Adapter: Compose runtime's Composer under another name some decompiled files give it; the one composer wrapper (W.o_2) is it, its other member names hand on to runtime.Composer's.
package runtime

/**
 * The composer with the member names the merged app/conscrypt/CommonHelpers.kt parts call: startRestart
 * startRestartGroup, endRestart endRestartGroup, changedValue changed, skipRest skipToGroupEnd, compoundKey
 * compoundKeyHash, reuseNode useNode, startReplace startReplaceGroup, updateRemembered updateRememberedValue.
 */
interface ComposerCore : Composer {
    val compoundKey: Int get() = compoundKeyHash

    fun startRestart(key: Int): ComposerCore {
        startRestartGroup(key)
        return this
    }

    fun endRestart(): W.p0_2? = endRestartGroup()

    fun changedValue(value: Any?): Boolean = changed(value)

    fun skipRest() = skipToGroupEnd()

    fun reuseNode() = useNode()

    fun startReplace(key: Int) = startReplaceGroup(key)

    fun updateRemembered(value: Any?) = updateRememberedValue(value)
}
