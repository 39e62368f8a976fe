/*
 * A single function object whose invoke runs one of many unrelated bodies, chosen by switchId. The
 * bodies cover a channel read step, text field value and drawing logic, selection drag and tap
 * handling, animation launches, semantics setup, layout placement, back-callback and
 * saveable-registry registration, and drag-and-drop traversal visitors. Each body casts arg and
 * the captured slots to the types it expects, so the id and slot order must match. Several bodies
 * report results by writing the m field of a captured object, which the caller reads afterwards,
 * as ChannelCopier does with the byte count.
 */
package app.dispatch

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.lifecycle.v_2
import ui.lambdas.CallbackWrapper
import app.anchors.AnchoredNode
import app.animation.ChildTransition
import app.animation.EnterSpec
import app.animation.ExitSpec
import app.animation.VisibilityPhase
import app.animstate.AnimatedValue
import app.callbacks.BackCallback
import app.callbacks.ProgressBackCallback
import app.channels.ReadableChannel
import app.checks.Preconditions
import app.coroutine.CoroutineLauncher
import app.coroutine.JobHandle
import app.coroutine.LaunchScope
import app.coroutine.NoBranchException
import app.dispatchers.BackPressDispatcher
import app.disposables.DisposeCallback
import app.dragdrop.DragAndDropManagerImpl
import app.dragdrop.DragAndDropNode
import app.dragdrop.DragEvent
import app.dragdrop.DropTarget
import app.drawing.DrawScope
import app.editing.FocusRequestCallback
import input.StateHolder
import app.effects.DisposeAction
import app.effects.EntryOwner
import app.entries.StackEntry
import app.focus.FocusOwner
import app.focus.RootView
import app.geometry.PackedPoint
import app.graphics.ColorValues
import app.graphics.LayerScope
import app.graphics.PivotPoint
import app.helpers.adjustByOffset
import app.input.InputSession
import editing.OffsetMapper
import editing.TextFieldValue
import app.layout.MeasureScope
import app.layout.MeasuredChild
import app.layout.PlacementScope
import app.layoutmods.OffsetNode
import app.layoutmods.OffsetProviderNode
import app.layoutmods.PaddingNode
import app.lazy.LazyItem
import app.material.ActionState
import app.material.AnimateToBlock
import app.material.AnimatedState
import app.material.CompletionHandler
import app.maths.Rounding
import app.nodes.NodeOwners
import app.nodes.TraversableNode
import app.nodes.TraversalAction
import app.request.RequestData
import app.runtime.MutableValue
import app.saveable.RegistryEntry
import app.saveable.SaveableRegistry
import app.scrolling.Axis
import app.scrolling.ScrollLogic
import app.scrolling.ScrollNode
import app.scrolling.ScrollingScope
import app.selection.HandleState
import app.selection.TextSelectionManager
import app.semantics.AccessibilityAction
import app.semantics.ActionKeys
import app.semantics.SemanticsSetters
import app.sizes.OffsetMath
import app.snapshots.SnapshotList
import app.text.SelectionRange
import app.text.TextRange
import app.textfield.Handle
import app.textfield.TextFieldState
import app.textfield.ValueChangeCallback
import app.timeouts.TimeoutErrors
import app.units.PackedOffset
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.u1_2
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer

/**
 * Several single-argument lambdas merged into one class; [switchId] selects the body
 * and the captured values are passed in [capturedA], [capturedB] and [capturedC].
 */
class SwitchLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val switchId: Int,
) : (Any?) -> Any? {

    /**
     * Builds the final branch (id 23). items go to capturedA, the item to place last goes to
     * capturedB and trigger goes to capturedC.
     */
    constructor(
        items: ArrayList<*>?,
        current: LazyItem?,
        flag: Boolean,
        trigger: MutableValue?,
    ) : this(items, current, trigger, 23)

    /**
     * Builds the focus-search visitor (id 15) with the skipped view, the focus owner and the
     * delegate visitor, in that slot order.
     */
    constructor(
        skipped: RootView?,
        owner: FocusOwner?,
        onVisit: ((Any?) -> Any?)?,
    ) : this(skipped, owner, onVisit, 15)

    override fun invoke(arg: Any?): Any? = when (switchId) {
        0 -> {
            // Reads once from the channel in capturedB into the given buffer and stores the count
            // in capturedA's m field. ChannelCopier stops looping once that count is negative.
            val buffer = arg as ByteBuffer
            // A SocketTimeoutException is rethrown as the error that TimeoutErrors.socketTimeout
            // builds from the request data in capturedC. Any other throwable propagates unchanged.
            val bytesRead = try {
                (capturedB as ReadableChannel).read(buffer)
            } catch (e: Throwable) {
                throw if (e is SocketTimeoutException) {
                    TimeoutErrors.socketTimeout(capturedC as RequestData, e as IOException)
                } else {
                    e
                }
            }
            (capturedA as kotlin.jvm.internal.x_2).m = bytesRead
            Unit
        }
        1 -> {
            // Stores the whole value in capturedB and its plain text in capturedC. It then calls
            // capturedA with the text only when it differs from the earlier stored text; a null
            // earlier text also counts as a change.
            val textFieldValue = arg as TextFieldValue
            (capturedB as MutableValue).setValue(textFieldValue)
            val textState = capturedC as MutableValue
            val prevText = textState.getValue() as String?
            val newText = textFieldValue.annotatedText.text
            textState.setValue(newText)
            if (prevText != newText) {
                (capturedA as (Any?) -> Any?).invoke(newText)
            }
            Unit
        }
        // Draws at most one highlight, chosen in priority order: a non-empty selectionRange, else
        // a non-empty compositionRange, else a non-empty selection of the TextFieldValue in
        // capturedB. Nothing is drawn until a layout result exists.
        2 -> {
            val drawScope = arg as DrawScope
            val textFieldState = capturedA as TextFieldState
            val layoutResult = textFieldState.layoutResult()
            if (layoutResult != null) {
                val canvas = drawScope.drawContext().canvas()
                val selection = (textFieldState.selectionRange.getValue() as SelectionRange).packedValue
                val composition = (textFieldState.compositionRange.getValue() as SelectionRange).packedValue
                val highlightColor = textFieldState.highlightColor
                val textLayout = layoutResult.value
                val offsetMapper = capturedC as OffsetMapper
                val highlightPaint = textFieldState.highlightPaint
                if (!SelectionRange.isCollapsed(selection)) {
                    highlightPaint.setColor(highlightColor)
                    // Offsets are mapped from original to transformed text before the path is
                    // built. A range that collapses after mapping draws nothing.
                    val selStart = offsetMapper.originalToTransformed(SelectionRange.min(selection))
                    val selEnd = offsetMapper.originalToTransformed(SelectionRange.max(selection))
                    if (selStart != selEnd) {
                        canvas.drawPath(textLayout.pathForRange(selStart, selEnd), highlightPaint)
                    }
                } else if (!SelectionRange.isCollapsed(composition)) {
                    val textColor = textLayout.layoutInput.style.color()
                    // 16L stands for "no color": fall back to the default
                    val isDefault = textColor == 16L
                    val baseColor = if (isDefault) ColorValues.DEFAULT else ColorValues(textColor).value
                    // The composition highlight reuses the text color at a fifth of its alpha. For
                    // example, an opaque color with alpha 1.0 gives a highlight alpha of 0.2.
                    highlightPaint.setColor(ColorValues.withAlpha(ColorValues.alpha(baseColor) * 0.2f, baseColor))
                    val selStart = offsetMapper.originalToTransformed(SelectionRange.min(composition))
                    val selEnd = offsetMapper.originalToTransformed(SelectionRange.max(composition))
                    if (selStart != selEnd) {
                        canvas.drawPath(textLayout.pathForRange(selStart, selEnd), highlightPaint)
                    }
                } else {
                    val textFieldValue = capturedB as TextFieldValue
                    if (!SelectionRange.isCollapsed(textFieldValue.selection)) {
                        highlightPaint.setColor(highlightColor)
                        val cursor = textFieldValue.selection
                        val selStart = offsetMapper.originalToTransformed(SelectionRange.min(cursor))
                        val selEnd = offsetMapper.originalToTransformed(SelectionRange.max(cursor))
                        if (selStart != selEnd) {
                            canvas.drawPath(textLayout.pathForRange(selStart, selEnd), highlightPaint)
                        }
                    }
                }
                // The text is painted after the highlight path, so the highlight lies beneath it.
                TextRange.paint(canvas, textLayout)
            }
            Unit
        }
        // Applies the edit commands through the StateHolder. It then pushes the result to the
        // input session held in capturedC's m, if there is one, and finally reports it through the
        // ValueChangeCallback.
        3 -> {
            val commands = arg as List<*>
            val session = (capturedC as kotlin.jvm.internal.z_2).m as InputSession?
            val newValue = (capturedA as StateHolder).applyCommands(commands)
            session?.updateState(null, newValue)
            (capturedB as ValueChangeCallback).invoke(newValue)
            Unit
        }
        // Starts a cursor-handle drag. The start position goes into capturedA's m, capturedC's m
        // is reset to 0 and the dragging flag is set. The drag position comes from the manager's
        // coordinates, or is the packed NaN value when there are none.
        4 -> {
            val manager = capturedB as TextSelectionManager
            val startPosition = OffsetMath.toPosition(manager.cursorState().position())
            val dragStart = capturedA as kotlin.jvm.internal.y_2
            dragStart.m = startPosition
            (capturedC as kotlin.jvm.internal.y_2).m = 0L
            manager.cursorDragging.setValue(true)
            val coordinates = manager.coordinates()
            // 9205357640488583168L packs two NaN coordinates
            val position = if (coordinates != null) coordinates.toWindow(0L) else 9205357640488583168L
            manager.dragPosition.setValue(PackedPoint(position))
            // startDrag reads the start position back from capturedA's m, so that field must be
            // written first.
            manager.startDrag(Handle.Cursor, dragStart.m)
            Unit
        }
        // Handles a tap at a packed position. capturedA always runs first; everything else runs
        // only when the manager is enabled and editable.
        5 -> {
            val position = (arg as PackedPoint).packedValue
            (capturedA as CallbackWrapper).invoke()
            val manager = capturedB as TextSelectionManager
            if (manager.enabled && manager.editable) {
                // Focus is requested only when it is missing. In that case the toolbar is shown
                // only for non-empty text.
                if (!manager.hasFocus) {
                    (capturedC as FocusRequestCallback).invoke()
                    if (manager.editState.currentValue().text.length > 0) {
                        manager.showToolbar(true)
                    }
                }
                manager.setHandleState(HandleState.None)
                val resolver = manager.offsetResolver
                // The tap position is resolved to a text offset, adjusted with adjustByOffset and
                // applied as the new selection.
                TextSelectionManager.applySelection(manager, adjustByOffset(resolver, resolver.offsetAt(position)))
            }
            Unit
        }
        // Adds the entry to the list immediately and returns a DisposeAction over the owner, the
        // entry and the list.
        6 -> {
            val entry = capturedB as StackEntry
            val entries = capturedA as SnapshotList
            entries.add(entry)
            DisposeAction(capturedC as EntryOwner, entry, entries, 0)
        }
        // Launches AnimateToBlock toward the given float in the scope from capturedA. It attaches
        // a CompletionHandler that holds the state and the capturedC function.
        7 -> {
            val target = (arg as Number).toFloat()
            val state = capturedB as AnimatedState
            CoroutineLauncher.launch(
                capturedA as LaunchScope,
                null,
                null,
                AnimateToBlock(state, target, null),
                3,
            ).onCompletion(CompletionHandler(state, capturedC as Function0<*>, 1))
            Unit
        }
        8 -> {
            val config = arg as SemanticsConfiguration
            SemanticsSetters.setLabel(config, capturedA as String)
            val state = capturedB as ActionState
            // The label is always set, but the primary accessibility action is added only while
            // the state reports it available.
            if (state.isActionAvailable()) {
                val handler = CallbackWrapper(22, state, capturedC as LaunchScope)
                config.set(ActionKeys.primaryAction, AccessibilityAction(null, handler))
            }
            Unit
        }
        9 -> {
            val placementScope = arg as PlacementScope
            val lookingAhead = (capturedA as MeasureScope).isLookingAhead()
            val node = capturedB as AnchoredNode
            // During lookahead the node is placed at the anchor position of its target value
            // instead of its current offset.
            val offset = if (lookingAhead) {
                node.state.anchors().positionOf(node.state.targetValue.getValue())
            } else {
                node.state.requireOffset()
            }
            val orientation = node.orientation
            // The offset applies along one axis only. For example, Vertical with offset 12.6
            // places the child at x 0 and y equal to 12.6 rounded by Rounding.roundToInt.
            val offsetX = if (orientation == Axis.Horizontal) offset else 0.0f
            val offsetY = if (orientation != Axis.Vertical) 0.0f else offset
            PlacementScope.place(
                placementScope,
                capturedC as MeasuredChild,
                Rounding.roundToInt(offsetX),
                Rounding.roundToInt(offsetY),
            )
            Unit
        }
        // Registers the callback with the dispatcher under the owner in capturedB and returns a
        // DisposeCallback wrapping it. Branch 11 does the same for the progress-aware callback
        // with tag 9.
        10 -> {
            val dispatcher = capturedA as BackPressDispatcher
            val owner = capturedB as v_2
            val callback = capturedC as BackCallback
            dispatcher.addCallback(owner, callback)
            DisposeCallback(8, callback)
        }
        11 -> {
            val dispatcher = capturedA as BackPressDispatcher
            val owner = capturedB as v_2
            val callback = capturedC as ProgressBackCallback
            dispatcher.addCallback(owner, callback)
            DisposeCallback(9, callback)
        }
        12 -> {
            val registry = capturedA as SaveableRegistry
            val key = capturedB
            // A key that is already present throws before anything changes. Otherwise the key
            // leaves pendingKeys and maps to the entry, and the returned DisposeAction captures
            // the registry, key and entry.
            if (registry.entries.containsKey(key)) {
                throw IllegalArgumentException("Key $key was used multiple times ")
            }
            registry.pendingKeys.remove(key)
            val entry = capturedC as RegistryEntry
            registry.entries.put(key, entry)
            DisposeAction(registry, key, entry, 1)
        }
        // Visitor that runs over drag-and-drop nodes when a session starts. Detached nodes skip
        // their subtree, and each attached node must not already hold a target.
        13 -> {
            val node = arg as DragAndDropNode
            if (!node.isAttached) {
                TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                if (node.currentTarget != null) {
                    Preconditions.fail(
                        "DragAndDropTarget self reference must be null at the start of a drag and drop session",
                    )
                }
                val targetFactory = node.targetFactory
                val target = if (targetFactory != null) {
                    targetFactory.invoke(capturedA as DragEvent) as DropTarget?
                } else {
                    null
                }
                // A node without a targetFactory gets a null target. A node with a target joins
                // interestedNodes of the manager reached through capturedB's owner.
                node.currentTarget = target
                val hasTarget = target != null
                if (hasTarget) {
                    val manager = NodeOwners.requireOwner(capturedB as DragAndDropNode)
                        .getDragAndDropManager() as DragAndDropManagerImpl
                    manager.interestedNodes.add(node)
                }
                val anyTarget = capturedC as kotlin.jvm.internal.v_2
                // Combines with OR into capturedC's m, so after traversal it is true if any
                // visited node produced a target.
                anyTarget.m = anyTarget.m || hasTarget
                TraversalAction.ContinueTraversal
            }
        }
        // Search visitor: the first node that is in interestedNodes and passes the check on the
        // event in capturedC is stored in capturedA's m, and traversal stops there. Every other
        // node lets traversal continue.
        14 -> {
            val node = arg as TraversableNode
            val candidate = node as DragAndDropNode
            val self = capturedB as DragAndDropNode
            val manager = NodeOwners.requireOwner(self).getDragAndDropManager() as DragAndDropManagerImpl
            if (manager.interestedNodes.contains(candidate) &&
                u1_2.t(candidate, A1_2.E(capturedC as DragEvent))
            ) {
                (capturedA as kotlin.jvm.internal.z_2).m = node
                TraversalAction.CancelTraversal
            } else {
                TraversalAction.ContinueTraversal
            }
        }
        // Returns false for the skipped view in capturedA and throws when the search reaches the
        // owner's root target. In every other case it returns the delegate's Boolean result.
        15 -> {
            val focusedChild = arg as RootView
            if (focusedChild == capturedA as RootView?) {
                false
            } else {
                if (focusedChild == (capturedB as FocusOwner).rootTarget) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                (capturedC as (Any?) -> Any?).invoke(focusedChild) as Boolean
            }
        }
        16 -> {
            DisposeAction(capturedA as SnapshotList, capturedB, capturedC as ChildTransition)
        }
        17 -> {
            val layerScope = arg as LayerScope
            // Missing animated values fall back to alpha 1, scale 1 and the default pivot. One
            // scale value drives both axes.
            val alpha = capturedA as AnimatedValue?
            layerScope.setAlpha(if (alpha != null) (alpha.getValue() as Number).toFloat() else 1.0f)
            val scale = capturedB as AnimatedValue?
            layerScope.setScaleX(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0f)
            layerScope.setScaleY(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0f)
            val pivot = capturedC as AnimatedValue?
            layerScope.setPivot(if (pivot != null) (pivot.getValue() as PivotPoint).packedValue else PivotPoint.DEFAULT)
            Unit
        }
        18 -> {
            val ordinal = (arg as VisibilityPhase).ordinal
            val enter = capturedB as EnterSpec
            val exit = capturedC as ExitSpec
            // Ordinal 0 prefers the enter scale origin and falls back to the exit one, and ordinal
            // 2 does the reverse. Ordinal 1 uses the pivot in capturedA, and any other ordinal
            // throws NoBranchException.
            val origin: PivotPoint? = when (ordinal) {
                0 -> {
                    val enterScale = enter.data.scale
                    if (enterScale != null) {
                        PivotPoint(enterScale.origin)
                    } else {
                        exit.data.scale?.let { PivotPoint(it.origin) }
                    }
                }
                1 -> capturedA as PivotPoint?
                2 -> {
                    val exitScale = exit.data.scale
                    if (exitScale != null) {
                        PivotPoint(exitScale.origin)
                    } else {
                        enter.data.scale?.let { PivotPoint(it.origin) }
                    }
                }
                else -> throw NoBranchException(0)
            }
            // If no origin was found, the default pivot is returned.
            PivotPoint(origin?.packedValue ?: PivotPoint.DEFAULT)
        }
        19 -> {
            val delta = (arg as Number).toFloat()
            val node = capturedA as ScrollNode
            // For a negative direction the delta is flipped before dispatch. The consumed amount
            // is multiplied by the same sign, so both values are compared in the caller's
            // direction.
            val sign = if (node.positiveDirection) 1.0f else -1.0f
            val signedDelta = sign * delta
            val scrollLogic = node.scrollLogic
            val offset = scrollLogic.reverseIfNeeded(scrollLogic.toOffset(signedDelta))
            val scopeLogic = (capturedC as ScrollingScope).logic
            val consumed = scrollLogic.toAxisValue(
                scrollLogic.reverseIfNeeded(
                    ScrollLogic.dispatchScroll(scopeLogic, scopeLogic.scrollSource, offset, 1),
                ),
            ) * sign
            // For example, a delta of 10 with only 4 consumed cancels the job in capturedB, and
            // the message shows (4.0 < 10.0).
            if (Math.abs(consumed) < Math.abs(delta)) {
                val message =
                    "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                (capturedB as JobHandle).cancel(CoroutineLauncher.cancellationException(message, null))
            }
            Unit
        }
        20 -> {
            val placementScope = arg as PlacementScope
            val node = capturedA as OffsetProviderNode
            // The packed offset holds x in the high 32 bits and y in the low 32. Packing x 5 and y
            // -3 yields 5 and -3 again, because toInt on the low word restores the sign.
            val packed = (node.offsetProvider.invoke(capturedB as MeasureScope) as PackedOffset).packedValue
            val child = capturedC as MeasuredChild
            // When rtlAware is set, placeRelativeWithLayer is used; otherwise placeWithLayer is
            // used with the same coordinates.
            if (node.rtlAware) {
                PlacementScope.placeRelativeWithLayer(
                    placementScope,
                    child,
                    (packed shr 32).toInt(),
                    (packed and 0xffffffffL).toInt(),
                )
            } else {
                PlacementScope.placeWithLayer(
                    placementScope,
                    child,
                    (packed shr 32).toInt(),
                    (packed and 0xffffffffL).toInt(),
                    null,
                    12,
                )
            }
            Unit
        }
        21 -> {
            val placementScope = arg as PlacementScope
            val node = capturedA as OffsetNode
            val rtlAware = node.rtlAware
            val measureScope = capturedC as MeasureScope
            val child = capturedB as MeasuredChild
            // The node's offsets are converted to pixels with the measure scope's roundToPx.
            // rtlAware selects placeRelative instead of place.
            if (rtlAware) {
                PlacementScope.placeRelative(
                    placementScope,
                    child,
                    measureScope.roundToPx(node.offsetX),
                    measureScope.roundToPx(node.offsetY),
                )
            } else {
                PlacementScope.place(
                    placementScope,
                    child,
                    measureScope.roundToPx(node.offsetX),
                    measureScope.roundToPx(node.offsetY),
                )
            }
            Unit
        }
        22 -> {
            val placementScope = arg as PlacementScope
            val node = capturedC as PaddingNode
            val padding = node.padding
            val measureScope = capturedB as MeasureScope
            // The start padding is resolved against the measure scope's layout direction before
            // rounding. The child is then shifted by it and by the top padding.
            val startPx = measureScope.roundToPx(padding.start(measureScope.layoutDirection))
            val topPx = measureScope.roundToPx(node.padding.top())
            PlacementScope.place(
                placementScope,
                capturedA as MeasuredChild,
                startPx,
                topPx,
            )
            Unit
        }
        else -> {
            val placementScope = arg as PlacementScope
            // Places every item except capturedB in list order, then places capturedB last if it
            // is non-null, so it comes after all the others even when it sits mid-list.
            val items = capturedA as ArrayList<*>
            val size = items.size
            val current = capturedB as LazyItem?
            for (i in 0 until size) {
                val item = items[i] as LazyItem
                if (item !== current) {
                    item.place(placementScope)
                }
            }
            current?.place(placementScope)
            (capturedC as MutableValue).getValue()
            Unit
        }
    }
}
