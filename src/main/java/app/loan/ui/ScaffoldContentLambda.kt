/*
 * Supplies the scaffold body: it takes the scaffold's padding, the composer and the changed flags,
 * then shows a RefreshContainer around screen content, inset by that padding. The secondary
 * constructors set `caseIndex`, choosing either the entries variant (0) or the list-and-navigation
 * variant (1). Each variant remembers a BooleanCallback built from `onAction` and `onClick` inside
 * its own replace group. It then passes that callback, the enabled flag and a memoized
 * ComposeScreenLambda to RefreshContainer.render.
 */
package app.loan.ui

import app.kitty.state.EntriesState
import app.kitty.state.ObreniaListState
import composables.LambdaMemo
import functions.ActionHandler
import functions.ThreeArgFunction
import layout.PaddingSpec
import ui.navigation.KittyNavAction
import refresh.RefreshContainer
import runtime.ComposerState
import runtime.SlotMarker
import app.ui.ComposeScreenLambda
import ui.EmptyModifier
import kotlin.jvm.functions.Function0

class ScaffoldContentLambda private constructor(val caseIndex: Int, val enabled: Boolean, val onAction: ActionHandler, val onClick: Function0<*>, val item: Any, val state: Any) : ThreeArgFunction {

    /**
     * The first constructor stores the EntriesState in `state` and the ActionHandler in `item`.
     */
    constructor(enabled: Boolean, onAction: ActionHandler, onClick: Function0<*>, state: EntriesState, item: ActionHandler) : this(0, enabled, onAction, onClick, item, state)

    /**
     * The second constructor swaps those roles, so `item` holds the ObreniaListState and `state`
     * holds the KittyNavAction; the casts in each branch rely on this.
     */
    constructor(enabled: Boolean, onAction: ActionHandler, onClick: Function0<*>, item: ObreniaListState, state: KittyNavAction) : this(1, enabled, onAction, onClick, item, state)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingSpec
        val composer = p2 as ComposerState
        val changed = (p3 as Number).toInt()
        // When the low bits (changed and 6) are zero, the composer is asked whether the padding
        // changed, adding 4 if so and 2 if not; for example, changed 16 with the same padding
        // gives 18, which passes the skip test below.
        val paddingBits = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        if ((paddingBits and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        // The scaffold padding is applied to an empty modifier, and the result is passed as the
        // container's modifier.
        val padded = EmptyModifier.INSTANCE.let { androidx.compose.foundation.layout.a_2.h(it, padding) }
        if (caseIndex == 0) {
            // Each branch uses its own group key, so the remembered callbacks of the two variants
            // never share a slot.
            composer.startReplaceGroup(1401490456)
            val onAction = this.onAction
            val invalidKey = composer.changed(onAction)
            val key = composer.changed(onClick)
            // Kotlin's `or` does not short-circuit, so both changed checks always run and record
            // their slots.
            val condition = invalidKey or key
            val value = composer.rememberedValue()
            // The callback is rebuilt on first composition, when the slot is empty, or when either
            // `onAction` or `onClick` changed; otherwise the stored instance is reused.
            val lambda = if (condition || value == SlotMarker.EMPTY) {
                val callback: Function0<Unit> = BooleanCallback(onAction, onClick, 1)
                composer.updateRememberedValue(callback)
                callback
            } else {
                value as Function0<Unit>
            }
            // Closes the replace group before rendering, so only the callback's slot lives inside
            // it.
            composer.end(false)
            // The content lambda is memoized under its own key, wrapping this variant's state and
            // handler.
            RefreshContainer.render(enabled, lambda, padded, null, null, null, LambdaMemo.remember(-2119356260, ComposeScreenLambda(3, state as EntriesState, item as ActionHandler), composer), composer, 0x180000)
        } else {
            composer.startReplaceGroup(-378944258)
            val onAction = this.onAction
            val invalidKey = composer.changed(onAction)
            val key = composer.changed(onClick)
            val condition = invalidKey or key
            val value = composer.rememberedValue()
            val lambda = if (condition || value == SlotMarker.EMPTY) {
                val callback: Function0<Unit> = BooleanCallback(onAction, onClick, 8)
                composer.updateRememberedValue(callback)
                callback
            } else {
                value as Function0<Unit>
            }
            composer.end(false)
            // Same flow as the entries branch, with the list state and navigation action cast from
            // the swapped fields.
            RefreshContainer.render(enabled, lambda, padded, null, null, null, LambdaMemo.remember(-1025763185, ComposeScreenLambda(6, item as ObreniaListState, state as KittyNavAction), composer), composer, 0x180000)
        }
        return Unit
    }
}
