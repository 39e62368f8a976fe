// Adapter: Compose runtime's Composer under the name some decompiled files give it; W.o_2 (the one composer wrapper) implements it.
package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/**
 * The composer with the real member names, as the decompiled files call it. Every member is the real
 * Composer member of that name; the variant names map as: end/endGroup(true) endNode, (false)
 * endReplaceGroup; isSkipping()/skipping()/skipping, canSkip() skipping; currentLocalMap()/
 * currentLocals()/localMap() currentCompositionLocalMap; compositeKeyHash compoundKeyHash;
 * startNode() startReusableNode (as Compose-compiled layouts emit); shouldExecute(flags, changed)
 * later runtimes' shouldExecute(changed, flags); changedBoolean changed; startReusableGroup(dataKey) the reuse key's
 * group; deactivate(changed) deactivateToEndGroup.
 */
interface Composer {
    val skipping: Boolean
    val inserting: Boolean
    val compoundKeyHash: Int
    val compositeKeyHash: Int
    val defaultsInvalid: Boolean

    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): W.p0_2?
    fun skipToGroupEnd()
    fun isSkipping(): Boolean
    fun skipping(): Boolean
    fun canSkip(): Boolean
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changedBoolean(value: Boolean): Boolean
    fun changedInstance(value: Any?): Boolean
    fun startReplaceGroup(key: Int)
    fun end(isNode: Boolean)
    fun endGroup(isNode: Boolean)
    fun startDefaults()
    fun endDefaults()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun <T> consume(local: CompositionLocal<T>): T
    fun currentLocalMap(): CompositionLocalMap
    fun currentLocals(): CompositionLocalMap
    fun localMap(): CompositionLocalMap
    fun currentCompositionLocalMap(): CompositionLocalMap
    fun startReusableNode()
    fun startNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun startReusableGroup(dataKey: Any?)
    fun endReusableGroup()
    fun deactivate(changed: Boolean)
}
