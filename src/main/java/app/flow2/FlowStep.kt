/*
 * One collector class carries out several unrelated flow steps, chosen by kind: dedupe,
 * drop-while, emit in a context, progress, interaction tracking, restart on each value and upgrade
 * price mapping. Each constructor fills the untyped slots first, second and third, and emit casts
 * them back by kind, so what a slot means depends on the kind. State that must outlive one emit,
 * such as the last value or a flag, lives in Ref objects supplied by the caller.
 */
package app.flow2

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.compose.lambdas.AnimateInteraction
import app.compose.lambdas.InteractionAnimator
import app.coroutine.CoroutineLauncher
import app.coroutine.CoroutineScope
import app.coroutine.CoroutineStart
import app.coroutine.JobHandle
import app.flowcore.ForwardEmit
import app.flowcore.NULL_VALUE
import app.flowcore.emitInContext
import app.gesture.Range
import app.log.Log
import app.log.Severity
import app.model2.Currency
import app.model2.Kitty
import app.model2.SuperKittyUpgradePrice
import app.restart.SharingBody
import app.restart.SharingCancel
import app.selection.SelectionHolder
import app.state.MutableBoolean
import app.state.MutableFloat
import app.state.StateHolder
import app.threadcontext.contextElementCount
import com.revenuecat.purchases.kmp.models.Package
import purchase.PurchaseState
import purchase.UpgradeAvailable
import purchase.UpgradeUnavailable
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Collector whose behaviour is chosen by [kind]; [first], [second] and [third] hold what that kind needs.
 */
class FlowStep : FlowCollector {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    companion object {
        // Kind codes; any other value falls to the else branch of emit.
        private const val KIND_DISTINCT = 0
        private const val KIND_DROP_WHILE = 1
        private const val KIND_EMIT_IN_CONTEXT = 2
        private const val KIND_PROGRESS = 3
        private const val KIND_INTERACTIONS = 4
        private const val KIND_RESTART = 5
        private const val KIND_UPGRADE_PRICE = 6
    }

    // maps the emitted package to the super kitty upgrade state
    constructor(collector: FlowCollector, kitty: Kitty, currencies: List<Currency>) {
        kind = KIND_UPGRADE_PRICE
        first = collector
        second = kitty
        third = currencies
    }

    /**
     * The argument order is second, third, first, then kind. DistinctFlow relies on this order,
     * passing itself as second, its ObjectRef as third and the downstream collector as first.
     * Progress, interactions and the else branch can only be reached through this constructor.
     */
    constructor(second: Any?, third: Any?, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    // drops values while the predicate holds, then passes everything on
    constructor(dropping: Ref.BooleanRef, collector: FlowCollector, predicate: DropWhilePredicate) {
        kind = KIND_DROP_WHILE
        second = dropping
        first = collector
        third = predicate
    }

    // restarts the block for every new value, after cancelling the previous run
    constructor(job: Ref.ObjectRef<JobHandle?>, scope: CoroutineScope, block: suspend (Any?) -> Unit) {
        kind = KIND_RESTART
        third = job
        second = scope
        first = block
    }

    // emits downstream in the given context
    constructor(collector: FlowCollector, context: CoroutineContext) {
        kind = KIND_EMIT_IN_CONTEXT
        second = context
        // The context's element count is computed once here and reused on every emit.
        third = contextElementCount(context)
        first = ForwardEmit(collector, null)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            KIND_DISTINCT -> {
                val distinct = second as DistinctFlow
                val state = third as Ref.ObjectRef<Any?>
                val lastValue = state.element
                // NULL_VALUE marks that nothing has been emitted yet, so the first value always
                // passes, even a real null. Each value is compared with the last emitted value:
                // with an equality predicate, 1, 1, 2, 2, 1 emits 1, 2, 1.
                if (lastValue === NULL_VALUE || !distinct.predicate(lastValue, value)) {
                    state.element = value
                    (first as FlowCollector).emit(value)
                }
            }

            // The flag starts false and becomes true on the first value the predicate rejects;
            // after that the predicate is never called again. With predicate x < 3, inputs 1, 4, 2
            // emit 4 and 2.
            KIND_DROP_WHILE -> {
                val done = second as Ref.BooleanRef
                if (done.element) {
                    // dropping has ended: pass every value on
                    (first as FlowCollector).emit(value)
                } else {
                    val shouldDrop = (third as DropWhilePredicate).invoke(value) as Boolean
                    if (!shouldDrop) {
                        done.element = true
                        (first as FlowCollector).emit(value)
                    }
                }
            }

            KIND_EMIT_IN_CONTEXT -> {
                emitInContext(
                    second as CoroutineContext,
                    value,
                    third,
                    first as ForwardEmit
                )
            }

            KIND_PROGRESS -> {
                val range = value as Range
                val last = (second as StateHolder<List<*>>).value
                // The flag in third is set and the position copied only when the list in second
                // has more than one element; otherwise the range is ignored.
                if (last.size > 1) {
                    (third as StateHolder<Boolean>).value = true
                    (first as MutableFloat).set(range.position)
                }
            }

            KIND_INTERACTIONS -> {
                val interaction = value as Interaction
                val collection = second as ArrayList<Interaction>
                // Start events are added and end events remove the start they refer to, so the
                // list holds interactions still in progress; other interaction types leave it
                // unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> collection.add(interaction)
                    is HoverInteraction.Exit -> collection.remove(interaction.enter)
                    is FocusInteraction.Focus -> collection.add(interaction)
                    is FocusInteraction.Unfocus -> collection.remove(interaction.focus)
                    is PressInteraction.Press -> collection.add(interaction)
                    is PressInteraction.Release -> collection.remove(interaction.press)
                    is PressInteraction.Cancel -> collection.remove(interaction.press)
                }
                // On every emitted interaction, a new coroutine animates the newest active
                // interaction, or null when none remains.
                val last = collection.lastOrNull()
                CoroutineLauncher.launch(
                    third as CoroutineScope,
                    block = AnimateInteraction(
                        first as InteractionAnimator,
                        last,
                        null
                    )
                )
            }

            KIND_RESTART -> {
                val jobRef = third as Ref.ObjectRef<JobHandle?>
                val previousJob = jobRef.element
                // Joining after the cancel means the previous block has finished before the next
                // one starts, so runs never overlap. The new handle is stored so that the next
                // value can cancel it.
                if (previousJob != null) {
                    // cancel the previous run and wait for it before starting the next one
                    previousJob.cancel(SharingCancel())
                    previousJob.join()
                }
                val scope = second as CoroutineScope
                jobRef.element = CoroutineLauncher.launch(
                    scope,
                    start = CoroutineStart.UNDISPATCHED,
                    block = SharingBody(
                        first as suspend (Any?) -> Unit,
                        value,
                        scope,
                        null
                    )
                )
            }

            KIND_UPGRADE_PRICE -> {
                val collector = first as FlowCollector
                val pkg = value as Package?
                val state: PurchaseState
                if (pkg != null) {
                    val price = pkg.storeProduct.price
                    val kitty = second as Kitty
                    // A currency is matched by code from the list; if none matches, one is built
                    // from the code alone.
                    val currency = (third as List<Currency>).firstOrNull { it.code == price.currencyCode }
                        ?: Currency(price.currencyCode)
                    // Prices arrive in micros, so 4990000 becomes 4.99.
                    val amount = price.amountMicros * 1.0 / 1e6
                    state = UpgradeAvailable(SuperKittyUpgradePrice(amount, currency, kitty.participants.size))
                } else {
                    val logger = Log.logger
                    // The error is logged only when the configured minimum severity admits errors.
                    // Either way UpgradeUnavailable is emitted, so every value yields exactly one
                    // state.
                    if (logger.config.minSeverity <= Severity.Error) {
                        logger.log("", "Failed to find super_kitty_upgrade offering", null, Severity.Error)
                    }
                    state = UpgradeUnavailable
                }
                collector.emit(state)
            }

            else -> {
                // The value must be a Boolean. When it is false, the stored predicate is not
                // called and the result is false; when it is true, the predicate compares the
                // current selection with the state value.
                val result = if (value as Boolean) {
                    val selectionHolder = third as SelectionHolder
                    (first as StateHolder<(Any?, Any?) -> Boolean>).value(
                        selectionHolder.selection.current(),
                        selectionHolder.state.value
                    )
                } else {
                    false
                }
                (second as MutableBoolean).value = result
            }
        }
    }
}
