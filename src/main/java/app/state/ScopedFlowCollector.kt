/*
 * Handles each collected value in one of five ways chosen by caseId, reusing the four fields as
 * differently typed inputs per case. Case 0 starts or ends a text input session from a focus flag.
 * Case 1 restarts a child coroutine for each value. Case 3 turns a pager page into the first day
 * of a month and reports its UTC millis. The last case tallies press, hover and focus interactions
 * and updates an indication node. Each case casts its fields, so a field of another type throws
 * ClassCastException.
 */
package app.state

import app.calendar.CalendarState
import app.collections.YearRange
import app.convert.ConvertibleFunction
import app.coroutine.CoroutineLauncher
import app.coroutine.CoroutineScope
import app.coroutine.CoroutineStart
import app.coroutine.JobHandle
import app.database.DateFormatter
import app.errors.CancellationException2
import app.flow.AnimationHolder
import app.flow2.FlowCollector
import app.flow2.FlowType
import app.flow2.impl.FlowCollectorTask
import app.flow2.impl.FlowSource
import app.http.body.EventSource
import app.http.content.EventEmitter
import app.indication.IndicationNode
import app.interaction.CancelInteraction
import app.interaction.FocusInteraction
import app.interaction.HoverEnterInteraction
import app.interaction.HoverExitInteraction
import app.interaction.Interaction
import app.interaction.PressInteraction
import app.interaction.ReleaseInteraction
import app.interaction.UnfocusInteraction
import app.node.NodeUpdates
import app.util2.Utf8Charset
import editing.Snapshot
import editing.TextInputService
import locale.tag.TypeToken
import java.nio.charset.Charset
import java.time.LocalDate
import kotlin.jvm.internal.Ref

/**
 * Flow collector whose handling of each value is chosen by [caseId].
 */
class ScopedFlowCollector(
    val upstream: Any?,
    val charset: Any?,
    val options: Any?,
    val extra: Any?,
    val caseId: Int
) : FlowCollector {

    /**
     * Builds a case 2 collector: the collector becomes upstream, followed by the charset and the
     * type token.
     */
    constructor(collector: FlowCollector, converter: ConvertibleFunction, charset: Charset, type: TypeToken, extra: Any?) : this(collector, charset, type, extra, 2)

    override suspend fun collect(value: Any?) {
        when (caseId) {
            0 -> {
                val isFocused = value as Boolean
                val isPreViewNode = upstream as Selection2
                // A session starts only when the value is true and the field itself reports focus;
                // any other combination ends the session.
                if (isFocused && isPreViewNode.hasFocus()) {
                    val holder = options as AnimationHolder
                    val current = holder.currentValue()
                    val mapper = holder.offsetMapping
                    // The holder's current value and offset mapping are read at the moment of each
                    // emission.
                    EventSourceHelper.startInputSession(charset as TextInputService, isPreViewNode, current, extra as Snapshot, mapper)
                } else {
                    EventSourceHelper.endInputSession(isPreViewNode)
                }
            }

            1 -> {
                // cancels the coroutine started for the previous value before starting a new one
                val previous = (upstream as Ref.ObjectRef<*>).element as JobHandle?
                if (previous != null) {
                    previous.cancel(CancellationException2("Child of the scoped flow was cancelled", 1))
                    // join waits until the previous child has finished cancelling before the new
                    // one is launched.
                    previous.join()
                }
                val parentScope = upstream as Ref.ObjectRef<Any?>
                val start = CoroutineStart.UNDISPATCHED
                val collector = extra as FlowCollector
                val source = options as FlowSource
                val task = FlowCollectorTask(source, collector, value, null)
                // The new job is stored in the same Ref so the next value can cancel it. The scope
                // comes from the charset field, and the task receives the current value.
                parentScope.element = CoroutineLauncher.launch(charset as CoroutineScope, null, start, task, 1)
            }

            2 -> {
                val collector = value as EventSource
                val flow = upstream as FlowCollector
                collector as EventEmitter
                if ((charset as Charset) == Utf8Charset.UTF_8) {
                    val type = options as TypeToken
                    if (type.type == FlowType::class) {
                        type.kotlinType.arguments[0]
                        throw ClassCastException()
                    }
                }
                flow.collect(null)
            }

            3 -> {
                (value as Number).toInt()
                val pageState = (upstream as CalendarState).pagerState
                // Pages count months from the start of the YearRange. For example, page 14 gives
                // yearOffset 1 and month 14 % 12 + 1 = 3. For non-negative pages the month stays
                // within 1 to 12.
                val yearOffset = pageState.currentPage.intValue() / 12
                val month = pageState.currentPage.intValue() % 12 + 1
                val year = (extra as YearRange).first + yearOffset
                val formatter = options as DateFormatter
                // The callback held in charset receives the UTC millis of the first day of that
                // month; the collected value itself is only cast.
                val millis = formatter.dateOf(LocalDate.of(year, month, 1)).utcTimeMillis
                (charset as (Any?) -> Any?).invoke(millis)
            }

            else -> {
                val interaction = value as Interaction
                val isPress = interaction is PressInteraction
                val focusCount = options as Ref.IntRef
                val hoverCount = charset as Ref.IntRef
                val pressCount = upstream as Ref.IntRef
                // Release and Cancel both undo a Press, so each counter tracks how many of its
                // interactions are still open.
                if (isPress) {
                    pressCount.element++
                } else if (interaction is ReleaseInteraction) {
                    pressCount.element--
                } else if (interaction is CancelInteraction) {
                    pressCount.element--
                } else if (interaction is HoverEnterInteraction) {
                    hoverCount.element++
                } else if (interaction is HoverExitInteraction) {
                    hoverCount.element--
                } else if (interaction is FocusInteraction) {
                    focusCount.element++
                } else if (interaction is UnfocusInteraction) {
                    focusCount.element--
                }
                // A count above zero means active. For example, two presses and one release leave
                // 1, so pressed stays true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = extra as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // The node is invalidated only when at least one flag actually flipped, so a
                // repeated interaction that leaves the state the same causes no invalidation.
                if (changed) {
                    NodeUpdates.invalidate(node)
                }
            }
        }
    }
}
