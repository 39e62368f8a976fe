/*
 * Bundles six unrelated one-argument callbacks behind one ActionHandler: drawing a text cursor,
 * layering link styles, filling an input configuration, handing back-stack entries to a handler,
 * starting a list scroll and showing a popup window. The five generic slots are cast to different
 * types in each branch, so each slot must hold the type that its kind's branch expects. Only kind
 * 2 has a typed constructor.
 */
package app.state

import android.os.Bundle
import app.cache.ViewDisposer
import app.collections.EmptyLists
import app.components.ComponentState
import app.coroutine.Coroutines
import app.coroutine.Scope
import app.editing.OffsetMap
import editing.Snapshot
import editing.TextFieldValue
import app.functions.ActionHandler
import app.geometry.Bounds
import app.geometry.Dimensions
import app.graphics.Paint
import app.handlers.EditHandler
import app.layout.Direction
import app.lists.ListState
import app.material.IndexScrollTask
import app.math.Clamp
import app.navigation.BackStackEntry
import app.navigation.EntryHandler
import app.node.NodeDrawScope
import app.node.NodeLocals
import app.offsets.Offsets
import app.platform.PlatformLocals
import app.platform.PlatformService
import app.popup.PopupSettings
import app.popup.PopupView
import app.ranges.ValueRange
import app.runtime.MutableValue
import app.text.Span
import app.text.SpanFormat
import app.text.StyledLink
import app.textinput.CursorAnimation
import app.textinput.FieldNodeHolder
import app.textinput.InputConfig
import kotlin.jvm.internal.Ref

/**
 * Several unrelated callbacks sharing one class; [kind] selects which one runs and how the
 * captured values are read.
 */
class MenuActions(private val owner: Any?, private val extra: Any?, private val state: Any?, private val label: Any?, private val holder: Any?, private val kind: Int) : ActionHandler {
    /**
     * Moves its typed arguments into the generic slots for kind 2, which reads state as the
     * TextFieldValue, extra as the Snapshot, label as the EditHandler and holder as the
     * FieldCallbacks.
     */
    constructor(state: TextFieldValue, owner: FieldNodeHolder, extra: Snapshot, label: EditHandler, holder: FieldCallbacks) : this(owner, extra, state, label, holder, 2)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val drawScope = p0 as NodeDrawScope
                // Content is drawn first, so the cursor line lands on top of it.
                drawScope.drawContent()
                val density = (owner as CursorAnimation).alpha.current()
                // When the animation value is zero, nothing is drawn.
                if (density != 0.0f) {
                    val textRange = (state as TextFieldValue).selection
                    // The upper 32 bits of the packed selection are taken as an offset and mapped
                    // through the OffsetMap into the displayed text.
                    val anchor = (extra as OffsetMap).toTransformed((textRange shr 32).toInt())
                    val text = (label as FieldState).layout()
                    // Without a layout, the cursor falls back to a zero rectangle at the origin.
                    val bounds = if (text != null) text.result.cursorRect(anchor) else Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    val width = drawScope.toPx(CursorMetrics.width)
                    // Half the stroke width bounds the center: with a width of 4 px on a 100 px
                    // canvas, the center stays within 2 to 98.
                    val radius = width / 2
                    // keep the whole line inside the drawing area
                    val center = Clamp.atLeast(Clamp.atMost(bounds.left + radius, Dimensions.width(drawScope.canvas.size()) - radius), radius)
                    val top = Offsets.of(center, bounds.top)
                    val bottom = Offsets.of(center, bounds.bottom)
                    drawScope.canvas.drawLine((holder as Paint?), top, bottom, width, 0, density, null, 3)
                }
                return Unit
            }
            1 -> {
                val scope = p0 as LinkStyleScope
                val span = extra as Span
                val link = span.item
                val base = (link as StyledLink).styles()?.base
                // Styles are layered in the order base, focused, hovered, pressed. Focused,
                // hovered and pressed are read only when their flag in state, label or holder is
                // true, and each layer present is merged onto the one before. With no base and no
                // flag set, nothing is added.
                var focused: SpanFormat? = if ((state as MutableValue).getValue() as Boolean) (link as StyledLink).styles()?.focused else null
                if (base != null) {
                    focused = base.merge(focused)
                }
                var hovered: SpanFormat? = if ((label as MutableValue).getValue() as Boolean) (link as StyledLink).styles()?.hovered else null
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                var pressed: SpanFormat? = null
                if ((holder as MutableValue).getValue() as Boolean) {
                    pressed = (link as StyledLink).styles()?.pressed
                }
                if (hovered != null) {
                    pressed = hovered.merge(pressed)
                }
                if (pressed != null) {
                    scope.builder.addStyle(pressed, span.start, span.end)
                }
                return Unit
            }
            2 -> {
                val textRange = p0 as InputConfig
                val node = (owner as FieldNodeHolder).node
                // These are copied straight from the captured slots. The three node-derived fields
                // below become null when the holder has no node.
                textRange.value = state as TextFieldValue?
                textRange.options = extra as Snapshot?
                textRange.handler = label as EditHandler?
                textRange.callbacks = holder as FieldCallbacks?
                textRange.controller = node?.controller
                textRange.configuration = node?.configuration
                textRange.localValue = if (node != null) NodeLocals.read(node, PlatformLocals.service) as PlatformService? else null
                return Unit
            }
            3 -> {
                val entry = p0 as BackStackEntry
                (owner as Ref.BooleanRef).element = true
                // The shared BooleanRef has just been set to show that an entry was visited.
                val entries = extra as ArrayList<*>
                // Each found entry receives the slice from the shared position up to and including
                // itself. Position 0 with the entry at index 2 gives entries 0 to 2 and moves the
                // position to 3.
                val index = entries.indexOf(entry)
                val range = if (index != -1) {
                    val position = state as Ref.IntRef
                    val start = position.element
                    val end = index + 1
                    // Entries must arrive in list order, because an index below the position minus
                    // one makes subList throw.
                    val part = entries.subList(start, end)
                    position.element = end
                    part
                } else {
                    // An entry missing from the list gets an empty range and leaves the position
                    // unchanged.
                    EmptyLists.empty
                }
                (label as EntryHandler).handle(entry.destination, (holder as Bundle?), entry, range)
                return Unit
            }
            4 -> {
                val intValue = (p0 as Number).toInt()
                val value = extra as MutableValue
                // The captured boolean is flipped, then an IndexScrollTask toward the given index
                // is launched in the owner's scope.
                value.setValue(!(value.getValue() as Boolean))
                val task = IndexScrollTask(state as ListState, intValue, label as ValueRange, holder as ComponentState, null)
                Coroutines.start(owner as Scope, null, null, task, 3)
                return Unit
            }
            else -> {
                val view = owner as PopupView
                val layoutParams = view.windowParams
                // The view is added with its stored window params before update receives the
                // content lambda, settings, label and direction.
                view.windowManager.addView(view, layoutParams)
                view.update((extra as () -> Any?), (state as PopupSettings?), (label as String?), (holder as Direction?))
                // Unlike the other branches, this one returns a ViewDisposer built with code 11
                // and this view instead of Unit.
                return ViewDisposer(11, view)
            }
        }
    }
}
