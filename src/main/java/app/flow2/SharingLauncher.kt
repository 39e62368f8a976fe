package app.flow2

import app.flowcore.FlowSource
import kotlin.jvm.internal.Ref

/**
 * Collects the subscription source with a collector that tracks whether sharing has started.
 */
class SharingLauncher(
    val sharing: FlowSource
) : suspend (FlowCollector) -> Unit {

    override suspend fun invoke(collector: FlowCollector) {
        // Each invoke gets a new flag, so separate collections never share started state.
        val started = Ref.BooleanRef()
        sharing.collect(FlaggedCollector(started, collector, 2))
    }
}
