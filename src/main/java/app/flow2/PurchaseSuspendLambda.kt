/*
 * One collector class whose emit runs one of ten branches chosen by kind, each reading target and
 * state as a different type fixed by whoever constructs it. Some branches wrap a downstream
 * collector: they forward, skip, remap or transform values. Others push values into a controller,
 * an animated value, a renderer, a ripple node or a view model's purchase state. All casts are
 * unchecked, so a kind paired with the wrong target or state types fails with ClassCastException
 * on the first emit. Ref holders and the Tracker map in state carry data from one emit call to the
 * next.
 */
package app.flow2

import androidx.compose.material.ripple.RippleNode
import app.animation.AnimatedValue
import app.conscrypt.CommonHelpers
import app.controller.Controller
import app.coroutine.CoroutineLauncher
import app.coroutine.CoroutineScope
import app.lambda.LambdaDispatch
import app.flow.PressEvent
import app.flow.ScrollEvent
import app.flow.ScrollStart
import app.flow.ScrollStop
import app.flow.ScrollUp
import app.geometry.Position
import app.graphics.PackedColor
import app.indication.RippleState
import app.kitty.state.KittyDetailViewModel
import app.kitty.state.UpgradeFailedState
import app.kitty.state.UpgradeInProgressState
import app.kitty.state.UpgradePendingState
import app.kitty.state.UpgradeProcessingState
import app.kitty.state.UpgradeState
import app.kitty.state.UpgradeSuccessful
import app.kitty3.ErrorState
import app.kitty3.PurchaseInProgress
import app.kitty3.Success
import app.kitty3.UpgradePurchaseEvent
import app.logging.Log
import app.logging.LogConfig
import app.logging.Severity
import app.purchase.PaymentCompleted
import app.purchase.PaymentProcessing
import app.purchase.PremiumActive
import app.purchase.PremiumPending
import app.purchase.PurchaseStatus
import app.replay.summarize
import app.ripple.Renderer
import app.ripple.Renderers
import app.ripple.ScaleValue
import app.ripple.ScrollRipple
import app.source.SourceItem
import app.tracking.Tracker
import app.ui.TextUtil
import java.io.Serializable
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class PurchaseSuspendLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val state: Any?
) : FlowCollector<Any?> {

    /**
     * Takes its parameters in a different order, requires state to be Serializable and target a
     * FlowCollector, and delegates to the primary constructor.
     */
    constructor(state: Serializable, target: FlowCollector<*>, kind: Int) : this(kind, target, state)

    /**
     * Emits START at most once per shared BooleanRef. The first call with a positive count sets
     * the flag, so later positive counts emit nothing, and a zero or negative count never emits.
     * The flag is set before emitting, so it stays true even if the downstream emit throws.
     */
    suspend fun emitStartIfSubscribed(subscriberCount: Int) {
        if (subscriberCount > 0) {
            val started = state as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SubscriptionCommand.START)
            }
        }
    }

    /**
     * Turns each purchase event into a new state on the view model held in target. state is read
     * only for PaymentCompleted, where it must be an UpgradeState whose price label and currency
     * are passed into a fresh UpgradeState.
     */
    suspend fun handlePurchaseEvent(event: UpgradePurchaseEvent) {
        when (event) {
            is ErrorState -> {
                val logger = Log.logger
                val severity = Severity.Error
                // The message is logged only when the configured minimum severity is at or below
                // Error; a stricter minimum suppresses it.
                if ((logger.config as LogConfig).minSeverity <= severity) {
                    logger.log("", "Super Kitty purchase failed", null, severity)
                }
                // The product name is fetched first so that the failed state carries both the name
                // and the event's error.
                val product = (target as KittyDetailViewModel).dataSource.api.fetchName()
                (target as KittyDetailViewModel).purchaseState.updateState(null, UpgradeFailedState(product, event.error))
            }
            PurchaseInProgress -> (target as KittyDetailViewModel).purchaseState.updateState(null, UpgradeInProgressState())
            is Success -> {
                // The payload must be a PurchaseStatus; any other data type throws
                // ClassCastException here.
                when (val status = event.data as PurchaseStatus) {
                    is PaymentCompleted -> {
                        val deferred = state as UpgradeState
                        (target as KittyDetailViewModel).purchaseState.updateState(null, UpgradeState(deferred.priceLabel, deferred.currency))
                    }
                    is PaymentProcessing -> (target as KittyDetailViewModel).purchaseState.updateState(null, UpgradeProcessingState(status.resumeUrl))
                    PremiumPending -> (target as KittyDetailViewModel).purchaseState.updateState(null, UpgradePendingState())
                    PremiumActive -> (target as KittyDetailViewModel).purchaseState.updateState(null, UpgradeSuccessful())
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Remember a failure thrown downstream before passing it on.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as Ref.ObjectRef<Throwable?>).element = e
                    // Rethrowing means the caller still sees the failure; the ObjectRef only
                    // records which throwable passed through.
                    throw e
                }
            }
            1 -> {
                // Drops the first value and forwards the rest.
                val counter = state as Ref.IntRef
                val count = counter.element
                // If the counter starts at 0, the first value only raises it to 1 and every later
                // value is forwarded. The counter is never raised past 1.
                if (count >= 1) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    counter.element = count + 1
                }
            }
            // The value must be a Number; it is truncated to Int before the subscriber check.
            2 -> emitStartIfSubscribed((value as Number).toInt())
            3 -> {
                val snapshot = value as Position
                val holder = target as Controller
                // onChanged is launched only when the held and incoming positions are both
                // specified and their packed forms differ. If either is unspecified or the two are
                // equal, the position is emitted straight into current and no coroutine starts.
                if (CommonHelpers.isPackedSizeSpecified((holder.current.value as Position).raw) &&
                    CommonHelpers.isPackedSizeSpecified(snapshot.raw) &&
                    Position.pack((holder.current.value as Position).raw) != Position.pack(snapshot.raw)
                ) {
                    CoroutineLauncher.launch(state as CoroutineScope) {
                        holder.onChanged(snapshot)
                    }
                } else {
                    holder.current.emit(Position(snapshot.raw))
                }
            }
            4 -> {
                val snapshot = value as Position
                val current = target as AnimatedValue
                // Uses the same test as kind 3, but a real change is animated on the scope held in
                // state instead of being handed to a controller.
                if (CommonHelpers.isPackedSizeSpecified((current.value as Position).raw) &&
                    CommonHelpers.isPackedSizeSpecified(snapshot.raw) &&
                    Position.pack((current.value as Position).raw) != Position.pack(snapshot.raw)
                ) {
                    CoroutineLauncher.launch(state as CoroutineScope) {
                        current.animateTo(snapshot)
                    }
                } else {
                    current.emit(Position(snapshot.raw))
                }
            }
            5 -> {
                val event = value as ScrollEvent
                val holder = target as Renderer
                when (event) {
                    is ScrollStart -> {
                        // On the first start the renderer factory is created from size and cached
                        // on holder, so later starts reuse it.
                        val factory = holder.renderer ?: Renderers.create(holder.size).also {
                            holder.renderer = it
                        }!!
                        val start = factory.begin(holder)
                        start.drawScroll(
                            event,
                            holder.origin,
                            holder.width,
                            holder.height,
                            (holder.color.value as PackedColor).packed,
                            (holder.scale.value as ScaleValue).factor,
                            holder.span
                        )
                        // Stored so that a later stop or up event can finish this ripple.
                        holder.current.value = start
                    }
                    is ScrollStop -> (holder.current.value as ScrollRipple?)?.finish()
                    is ScrollUp -> (holder.current.value as ScrollRipple?)?.finish()
                    else -> holder.events.emit(event, state as CoroutineScope)
                }
            }
            6 -> {
                val event = value as ScrollEvent
                val holder = target as RippleNode
                // Press events go to Y0 or are queued in I, depending on H; every other event goes
                // to the RippleState kept in E.
                if (event is PressEvent) {
                    if (holder.H) {
                        holder.Y0(event)
                    } else {
                        holder.I.add(event)
                    }
                } else {
                    // On first use a RippleState is built from B and D, TextUtil.register is
                    // called with holder once, and the result is kept in E for later events.
                    val existing = holder.E ?: RippleState(holder.B, holder.D).also {
                        TextUtil.register(holder)
                        holder.E = it
                    }
                    existing.emit(event, state as CoroutineScope)
                }
            }
            7 -> {
                // Shifts starts by the origin and rewrites their stop/up events to match.
                val input = value as ScrollEvent
                val holder = state as Tracker
                // Each start is recorded in items under the original start event. A stop or up
                // whose offset is a recorded start removes that entry and is rebuilt around the
                // shifted start. Stops and ups with no recorded start, and all other events, pass
                // through unchanged.
                val output: ScrollEvent = when (input) {
                    is ScrollStart -> ScrollStart(Position.minus(input.offset, holder.origin)).also { mapped ->
                        holder.items[input] = mapped
                    }
                    is ScrollStop -> {
                        val mapped = holder.items.remove(input.offset) as ScrollStart?
                        if (mapped != null) ScrollStop(mapped) else input
                    }
                    is ScrollUp -> {
                        val mapped = holder.items.remove(input.offset) as ScrollStart?
                        if (mapped != null) ScrollUp(mapped) else input
                    }
                    else -> input
                }
                (target as FlowCollector<Any?>).emit(output)
            }
            // The value must be an UpgradePurchaseEvent; target must be a KittyDetailViewModel.
            8 -> handlePurchaseEvent(value as UpgradePurchaseEvent)
            else -> {
                val item = value as SourceItem
                val collector = target as FlowCollector<Any?>
                // summarize runs through withContext with the LambdaDispatch from state, and the
                // summary is emitted downstream in place of the item.
                val result = CoroutineLauncher.withContext(state as LambdaDispatch) {
                    summarize(item)
                }
                collector.emit(result)
            }
        }
    }
}
