/*
 * Collects an upstream source in one of four ways chosen by kind. It can retry collection after
 * upstream failures, collect a channel source through a collector that carries a flag, or wrap the
 * downstream collector in PurchaseSuspendLambda. Kind 7 of that wrapper remaps events through a
 * Tracker, and kind 9 summarizes items on a LambdaDispatch. extra must have the type its kind
 * expects.
 */
package app.flow2

import app.channel.ChannelSource
import app.lambda.LambdaDispatch
import app.flow2.FlowOperator
import app.tracking.Tracker
import kotlin.jvm.internal.Ref

class RetryFlow(
    @JvmField val source: Flow<Any?>,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind) {
            0 -> {
                var attempt = 0L
                val currentCollector = collector
                while (true) {
                    // Only failures from upstream come back here; downstream ones are rethrown.
                    val cause = FlowErrors.collectCatching(source as FlowSource, currentCollector) ?: return
                    // attempt starts at 0, so shouldRetry sees 0 for the first failure. A false
                    // answer rethrows the cause.
                    if (!(extra as FlowOperator).shouldRetry(currentCollector, cause, attempt)) {
                        throw cause
                    }
                    attempt++
                }
            }
            1 -> {
                // A new flag is made for each collect call, so every collection starts unflagged.
                val flag = Ref.BooleanRef()
                (source as ChannelSource).collect(FlaggedCollector(flag, collector, extra as FlowHook))
            }
            2 -> source.collect(PurchaseSuspendLambda(7, collector, extra as Tracker))
            else -> (source as FlowSource).collect(PurchaseSuspendLambda(9, collector, extra as LambdaDispatch))
        }
    }
}
