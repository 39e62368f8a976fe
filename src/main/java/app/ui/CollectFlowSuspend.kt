/*
 * Wraps flow in StateReader and collector in InputEventCollector, joining them through W.b_2.x and
 * b.
 */
package app.ui

import input.InputEventCollector
import state.StateReader

// Collects the snapshot flow read from the given state into the collector.
public suspend fun E5.z_2.CollectFlowSuspend(flow: H.g_2, collector: Function1<*, *>) {
    W.b_2.x(StateReader(9, flow)).b(InputEventCollector(17, collector))
}
