// Adapter: Compose runtime's ComposerImpl under its renamed name; wraps the real Composer and hands each call on to it.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/**
 * The composer as decompiled code sees it. R8-named members, each the real Composer member:
 * b0 startRestartGroup, v endRestartGroup, i/h/f/g changed, j changedInstance, D skipping,
 * T skipToGroupEnd, V startDefaults, B defaultsInvalid, s endDefaults, Z startReplaceGroup,
 * r end of a group (true: endNode, false: endReplaceGroup), l consume, N rememberedValue,
 * k0 updateRememberedValue, d0 startReusableNode, m createNode, n0 useNode,
 * n currentCompositionLocalMap, O inserting, P compoundKeyHash.
 * The same composer is seen under the real member names as runtime.Composer (and its other names
 * runtime.UiComposer, runtime.ComposerState, composition.UiComposer), so one object passes wherever a block casts it.
 */
class o_2(
    /** The real composer that Compose-compiled functions take. */
    @JvmField val real: Composer,
) : runtime.UiComposer, runtime.ComposerState, composition.UiComposer, runtime.ComposerCore {
    fun b0(key: Int): o_2 {
        real.startRestartGroup(key)
        return this
    }

    /** endRestartGroup: the scope's recompose lambda is the one later set in [p0_2.d]. */
    fun v(): p0_2? {
        val scope = real.endRestartGroup() ?: return null
        val update = p0_2()
        scope.updateScope { composer, changed ->
            @Suppress("UNCHECKED_CAST")
            (update.d as Function2<Any?, Any?, Any?>).invoke(o_2(composer), changed)
        }
        return update
    }

    fun i(value: Boolean): Boolean = real.changed(value)

    fun h(value: Any?): Boolean = real.changed(value)

    fun f(value: Int): Boolean = real.changed(value)

    fun g(value: Long): Boolean = real.changed(value)

    fun e(value: Float): Boolean = real.changed(value)

    fun j(value: Any?): Boolean = real.changedInstance(value)

    fun D(): Boolean = real.skipping

    fun T() = real.skipToGroupEnd()

    fun V() = real.startDefaults()

    fun B(): Boolean = real.defaultsInvalid

    fun s() = real.endDefaults()

    fun Z(key: Int) = real.startReplaceGroup(key)

    fun r(isNode: Boolean) {
        if (isNode) real.endNode() else real.endReplaceGroup()
    }

    fun <T> l(local: CompositionLocal<T>): T = real.consume(local)

    fun N(): Any? = real.rememberedValue()

    fun k0(value: Any?) = real.updateRememberedValue(value)

    fun d0() = real.startReusableNode()

    fun <T> m(factory: () -> T) = real.createNode(factory)

    fun n0() = real.useNode()

    fun n(): CompositionLocalMap = real.currentCompositionLocalMap

    /** inserting (a field of ComposerImpl). */
    val O: Boolean get() = real.inserting

    /** compoundKeyHash (a field of ComposerImpl). */
    val P: Int get() = real.compoundKeyHash

    // The real member names (runtime.Composer).
    override val skipping: Boolean get() = real.skipping
    override val inserting: Boolean get() = real.inserting
    override val compoundKeyHash: Int get() = real.compoundKeyHash
    override val compositeKeyHash: Int get() = real.compoundKeyHash
    override val defaultsInvalid: Boolean get() = real.defaultsInvalid

    override fun startRestartGroup(key: Int): o_2 = b0(key)
    override fun endRestartGroup(): p0_2? = v()
    override fun skipToGroupEnd() = real.skipToGroupEnd()
    override fun isSkipping(): Boolean = real.skipping
    override fun skipping(): Boolean = real.skipping
    override fun canSkip(): Boolean = real.skipping
    /**
     * shouldExecute(parametersChanged, flags) of later runtimes; without pausable composition (this
     * runtime has none) it is `parametersChanged || !skipping`, the check the body runs under.
     */
    override fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
        parametersChanged || !real.skipping
    override fun changed(value: Any?): Boolean = real.changed(value)
    override fun changed(value: Boolean): Boolean = real.changed(value)
    override fun changed(value: Int): Boolean = real.changed(value)
    override fun changed(value: Long): Boolean = real.changed(value)
    override fun changed(value: Float): Boolean = real.changed(value)
    override fun changedBoolean(value: Boolean): Boolean = real.changed(value)
    override fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    override fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    override fun end(isNode: Boolean) = r(isNode)
    override fun endGroup(isNode: Boolean) = r(isNode)
    override fun startDefaults() = real.startDefaults()
    override fun endDefaults() = real.endDefaults()
    override fun rememberedValue(): Any? = real.rememberedValue()
    override fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    override fun <T> consume(local: CompositionLocal<T>): T = real.consume(local)
    override fun currentLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun currentLocals(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun localMap(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun currentCompositionLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap
    override fun startReusableNode() = real.startReusableNode()
    override fun startNode() = real.startReusableNode()
    override fun <T> createNode(factory: () -> T) = real.createNode(factory)
    override fun useNode() = real.useNode()
    /** startReusableGroup(reuseKey = 207, dataKey), the group ReusableContentHost opens. */
    override fun startReusableGroup(dataKey: Any?) = real.startReusableGroup(207, dataKey)
    override fun endReusableGroup() = real.endReusableGroup()
    override fun deactivate(changed: Boolean) = real.deactivateToEndGroup(changed)

    /** Runs the Compose-compiled [content] on [real] with the caller's [changed] flags (for the app's Java entries). */
    fun runContent(changed: Int, content: @androidx.compose.runtime.Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(real, changed)
    }
}
