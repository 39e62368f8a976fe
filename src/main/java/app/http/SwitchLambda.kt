/*
 * Packs twenty-seven unrelated two-argument callbacks into one Function2 class: caseIndex picks
 * the body, and captured supplies the object that body works on. The bodies copy and check HTTP
 * headers, handle drags and pastes, emit composable layout nodes, choose bottom sheet anchors,
 * test rectangles against each other, forward snapshot changes, save state, and compute aligned
 * positions. Branches share no state beyond their captured object. Each call casts p1, p2 and
 * captured to the types its branch expects, so a wrongly built instance fails with
 * ClassCastException only when it is invoked.
 */
package app.http

import android.graphics.RectF
import androidx.compose.foundation.IndicationKt
import androidx.compose.ui.layout.LayoutIdKt
import animation.Holder3
import animation.Phase
import cache.Cache
import channels.Emitter
import client.Builder
import com.google.android.gms.internal.measurement.ComposeHelpers
import concurrent.BranchException
import concurrent.Launcher
import concurrent.ResumeHandle
import drag.DragTarget
import draggable.Collector
import draggable.Finder
import draggable.Tint
import geometry.Offset
import graphics.RectConversions
import headersink.Sink
import app.telemetry.SdkProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Arrangements
import layout.Boxes
import layout.RowPolicies
import layout.RowScopeImpl
import material.Anchors
import material.CallbackLambda
import material.MainValue
import material.Ripples
import material.ShapeKeys
import material.Sheet
import material.TextKt
import material.Typography
import platform.Action
import platform.ClipEntry
import platform.ClipMetadata
import pointer.PointerChange
import request.Holder
import runtime.Composer
import runtime.Holder2
import runtime.MutableState
import runtime.RuntimeErrors
import runtime.State
import runtime.Tracker
import runtime.Updater
import saveable.Pair2
import saveable.Saver
import scatter.Store
import scrollnode.Animate
import scrollnode.Host
import snapshots.Handle
import snapshots.Relay
import snapshots.Snapshot
import snapshots.StateObject
import support.Owner
import textinput.TextFieldNode
import textlayout.Layout
import textutil.TextFieldSupport
import theme.Styles
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierElement
import ui.ModifierSupport
import ui.Packer
import ui.Scale
import ui.Wrapper
import app.kitty.ui.UiHelpers
import uinode.NodeSetters
import unit.Density
import unit.LayoutConstraints
import unit.Position
import unit.Size
import validation.Checks

/**
 * caseIndex is fixed at construction and selects the branch on every invoke; captured must have
 * the type that branch casts it to.
 */
class SwitchLambda(@JvmField val caseIndex: Int, @JvmField val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the branch-11 form, which renders the typography's content with the body style.
     */
    constructor(typography: Typography) : this(11, typography)

    /**
     * Builds the branch-18 form, where the wrapped function produces the list that is checked and
     * copied for saving.
     */
    constructor(function: (Any?, Any?) -> Any?) : this(18, function)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Any caseIndex outside 0 to 25, negative ones included, runs the final else branch.
        return when (caseIndex) {
            0 -> { val key = p1 as String; val values = p2 as List<String>
                // Content-Length and Content-Type are dropped here; every other header goes to the
                // captured block as name and value strings.
                if ("Content-Length" != key && "Content-Type" != key) {
                    val block = captured as SwitchLambda
                    // these headers are passed on once per value, all others joined
                    if (Settings.names.contains(key)) {
                        for (value in values) { block.invoke(key, value) }
                    } else {
                        // Cookie values are joined with "; " and all others with a comma, so
                        // "Accept" with ["a", "b"] is passed on as "a,b".
                        block.invoke(key, values.joinToString(separator = if ("Cookie" == key) "; " else ","))
                    }
                }; Unit
            }
            1 -> { val key = p1 as String; val value = p2 as String
                // Content-Length is skipped; other pairs are checked by name and then by value
                // before addUnchecked, so a failing check stops before anything is added.
                if (key != "Content-Length") {
                    val headers = (captured as Holder).headers
                    Checks.checkName(key)
                    Checks.checkValue(value, key)
                    headers.addUnchecked(key, value)
                }; Unit
            }
            2 -> { val change = p1 as PointerChange; val dragAmount = (p2 as Offset).packedValue
                (captured as DragTarget).dragBy(dragAmount)
                Unit
            }
            3 -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                // The lowest bit of changed and whether its low two bits equal 2 decide whether
                // content runs; when it does not, the group is skipped so the composer stays in
                // step.
                if (composer.shouldExecute(changed and 1, (3 and changed) != 2)) {
                    val contents = captured as List<*>
                    val size = contents.size
                    for (i in 0 until size) {
                        // Each list entry is a composable lambda that gets its own reusable node,
                        // created when inserting and reused otherwise.
                        val content = contents[i] as (Any?, Any?) -> Any?
                        val compositeKeyHash = composer.compoundKeyHash
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(NodeSetters.nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        // The composite key hash is written on insert, or when the remembered
                        // value differs from the current hash, so unchanged nodes are not
                        // rewritten.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeHelpers.setCompositeHash(compositeKeyHash, composer, compositeKeyHash, NodeSetters.setCompositeKeyHash)
                        }
                        // Content runs inside the node group and before end(true), so anything it
                        // emits lands in that node.
                        content.invoke(composer, 0)
                        composer.end(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }; Unit
            }
            4 -> { val clipEntry = p1 as ClipEntry; val metadata = p2 as ClipMetadata
                val node = captured as TextFieldNode
                // Editor state is reset and the toolbar hidden before the clipboard is read,
                // whatever the clipboard holds.
                TextFieldNode.resetState(node)
                node.toolbar.hide()
                val clipData = clipEntry.clipData
                var hasText = false
                // The first pass only checks whether any item has text, so a clipboard with no
                // text items gives null and nothing is inserted.
                for (i in 0 until clipData.itemCount) {
                    hasText = hasText || clipData.getItemAt(i).text != null
                }
                val pastedText = if (hasText) {
                    // Text items are joined with newlines and items without text are skipped;
                    // items "a", none, "b" give "a\nb".
                    buildString {
                        var appended = false
                        for (i in 0 until clipData.itemCount) {
                            val itemText = clipData.getItemAt(i).text
                            if (itemText != null) {
                                if (appended) {
                                    append("\n")
                                }
                                append(itemText)
                                appended = true
                            }
                        }
                    }
                } else {
                    null
                }
                TextFieldSupport.onPasteHandled(node)
                if (pastedText != null) {
                    node.editor.insertText(pastedText)
                }
                // Returns true even when nothing was inserted.
                true
            }
            5 -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (3 and changed) != 2)) {
                    (captured as Action).render(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }; Unit
            }
            6 -> { val change = p1 as PointerChange; val dragAmount = (p2 as Offset).packedValue
                // The change is consumed before the packed drag offset is stored in the shared
                // LongRef.
                change.consume()
                (captured as Ref.LongRef).element = dragAmount
                Unit
            }
            7 -> { val key = p1 as String; val values = p2 as List<String>
                (captured as Builder).headers.appendAll(key, values)
                Unit
            }
            8 -> { val name = p1 as String; val values = p2 as List<String>
                (captured as Sink).appendAll(name, values)
                Unit
            }
            9 -> { val enabled = p2 as Boolean
                for (subscriber in (captured as Owner).listeners) {
                    // The stored value is true when enabled differs from the subscriber's current
                    // flag for p1, and a missing flag counts as false.
                    val toggled = enabled != (subscriber.store.flags.get(p1) == true)
                    subscriber.store.update(p1, toggled)
                }; Unit
            }
            10 -> { val composer = p1 as Composer
                // Skips only when the low two bits of p2 equal 2 and the composer is skipping; p2
                // = 6 gives 6 and 3 = 2, so it skips if skipping.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds a row measure policy with start arrangement and vertical centering
                    // before the node is opened, so the policy can be set on it.
                    val measurePolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierSupport.materializeModifier(composer, EmptyModifier.instance)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeSetters.layoutFactory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, local map, composite hash and modifier are set on the node
                    // before the row content runs.
                    Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater.set(composer, localMap, NodeSetters.setResolvedLocals)
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.setCompositeHash(compositeKeyHash, composer, compositeKeyHash, NodeSetters.setCompositeKeyHash)
                    }
                    Updater.set(composer, modifier, NodeSetters.setModifier)
                    (captured as (Any?, Any?, Any?) -> Any?).invoke(RowScopeImpl.instance, composer, 6)
                    composer.end(true)
                }; Unit
            }
            11 -> { val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.provide((captured as Typography).content, Styles.bodyStyle, composer, 0)
                }; Unit
            }
            12 -> { val size = (p1 as Size).packedValue
                val maxHeight = LayoutConstraints.maxHeight((p2 as LayoutConstraints).value)
                val sheetAnchors = captured as Anchors
                val collector = Collector()
                // Sheet fills the collector with anchors for this height and size; the finder and
                // the chosen target are built from those anchors.
                Sheet(maxHeight, size, sheetAnchors).invoke(collector)
                val anchors = collector.anchors
                val finder = Finder(anchors)
                // A current value with ordinal 0 stays Hidden; ordinals 1 and 2 choose
                // PartiallyExpanded if present, then Expanded, then Hidden. Any other ordinal
                // throws.
                val target = when ((sheetAnchors.sheetState.currentValue.getValue() as MainValue).ordinal) {
                    0 -> MainValue.Hidden
                    1, 2 -> {
                        if (anchors.containsKey(MainValue.PartiallyExpanded)) {
                            MainValue.PartiallyExpanded
                        } else if (anchors.containsKey(MainValue.Expanded)) {
                            MainValue.Expanded
                        } else {
                            MainValue.Hidden
                        }
                    }
                    else -> throw BranchException(0)
                }
                // Returns the anchor finder paired with the target value.
                Pair(finder, target)
            }
            13 -> { val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The box carries the layout id "indicatorRipple", is clipped to shape key 5,
                    // and shows a ripple indication with the captured tint.
                    val modifier = LayoutIdKt.layoutId(EmptyModifier.instance, "indicatorRipple")
                    val clipped = UiHelpers.clip(modifier, ShapeKeys.shape(5, composer))
                    val ripple = Ripples.ripple(0.0f, composer, 0, 7)
                    Boxes.box(IndicationKt.indication(clipped, captured as Tint, ripple), composer, 0)
                }; Unit
            }
            14 -> { val first = p1 as RectF; val second = p2 as RectF
                val firstBounds = RectConversions.toBounds(first)
                val secondBounds = RectConversions.toBounds(second)
                // Kind 8 tests whether the two bounds overlap; any other kind tests whether the
                // second bounds hold the first one's centre. Bounds (0,0,10,10) and (8,8,20,20)
                // overlap, but the centre (5,5) is outside the second.
                when ((captured as SdkProvider).kind) {
                    8 -> {
                        firstBounds.overlaps(secondBounds)
                    }
                    else -> {
                        secondBounds.contains(firstBounds.center())
                    }
                }
            }
            15 -> { val composer = p1 as Composer; val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (3 and changed) != 2)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                Unit
            }
            16 -> { val changed = p1 as Set<*>; val snapshot = p2 as Handle
                val tracker = captured as Tracker
                // Changes are gathered and the next continuation is taken while stateLock is held;
                // resume runs after the lock is released, so resumed work never runs under it.
                val continuation = synchronized(tracker.stateLock) {
                    // Only a tracker whose state compares at or above Idle takes changes;
                    // otherwise nothing is recorded and null is returned.
                    if ((tracker.state.value as State).compareTo(State.Idle) >= 0) {
                        val pendingChanges = tracker.pendingChanges
                        if (changed is Store) {
                            val elements = changed.set.elements
                            val metadata = changed.set.metadata
                            // metadata is read as whole words up to size - 2, so a set whose
                            // metadata has fewer than two words is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // walks the metadata words, one byte per slot; a byte below 0x80 marks a used slot
                                while (true) {
                                    var slot = metadata[i]
                                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every word before the last and 7 for the
                                        // last: at i == lastIndex the difference is 0, its inverse
                                        // is -1, and -1 ushr 31 is 1.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // Elements that are not state objects are always
                                                // kept; state objects are kept only when isReadIn(1)
                                                // holds.
                                                if (element !is StateObject || element.isReadIn(1)) {
                                                    pendingChanges.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // A word with fewer than 8 slots is the last one, so the
                                        // walk ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // Sets of any other type are walked one element at a time with the
                            // same keep rule.
                            for (element in changed) {
                                if (element is StateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                pendingChanges.add(element)
                            }
                        }
                        tracker.nextContinuation()
                    } else {
                        null
                    }
                }
                if (continuation != null) {
                    (continuation as ResumeHandle).resume(Unit)
                }
                Unit
            }
            17 -> { val changed = p1 as Set<*>; val snapshot = p2 as Handle
                // The Store path uses the same word walk as branch 16 and offers the whole set
                // once, at the first element that is not a state object or is read in 4, then
                // returns.
                if (changed is Store) {
                    val elements = changed.set.elements
                    val metadata = changed.set.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // walks the metadata words, one byte per slot; a byte below 0x80 marks a used slot
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is StateObject || element.isReadIn(4)) {
                                            (captured as Emitter).offer(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // For other sets the same test is made with any, so the set is offered at most
                // once per call.
                if (changed.any { it !is StateObject || it.isReadIn(4) }) {
                    (captured as Emitter).offer(changed)
                }
                Unit
            }
            18 -> { val saverScope = p1 as Saver
                val list = (captured as (Any?, Any?) -> Any?).invoke(saverScope, p2) as List<*>
                for (it in list) {
                    // Null items pass, and so does every item when the scope has no registry,
                    // since the null-safe call then gives null, which is not false.
                    require(it == null || saverScope.registry?.canBeSaved(it) != false) { "item can't be saved" }
                }
                // An empty list is saved as null; otherwise a new ArrayList copy is returned.
                if (list.isNotEmpty()) ArrayList(list) else null
            }
            19 -> { val saverScope = p1 as Saver; val state = p2 as MutableState<*>
                // Only snapshot-backed states pass; any other MutableState fails here with the
                // message below.
                require(state is Snapshot<*>) {
                "If you use a custom MutableState implementation you have to write a custom Saver " +
                "and pass it as a saver param to rememberSaveable()"
                }
                // The captured saver stores the state's value; a null result saves nothing, and
                // otherwise the result is kept with the state's policy.
                val savedValue = (captured as Pair2).save.invoke(saverScope, state.value)
                if (savedValue !== null) {
                Holder2(savedValue, state.policy())
                } else {
                null
                }
            }
            20 -> { val changed = p1 as Set<*>; val snapshot = p2 as Handle
                while (true) {
                    val relay = captured as Relay
                    val pending = relay.pending
                    val oldValue = pending.get()
                    // Pending notifications build up: null becomes the changed set, one set
                    // becomes a two-item list, and a list gains the changed set at its end.
                    val newValue: Collection<*> =
                    if (oldValue == null)
                        changed
                    else if (oldValue is Set<*>)
                        listOf(oldValue, changed)
                    else {
                        if (oldValue !is List<*>) {
                            RuntimeErrors.fail("Unexpected notification")
                            throw BranchException(0)
                        }
                        oldValue + listOf(changed)
                    }
                    do {
                        // After a successful swap the callback runs only when shouldNotify agrees;
                        // it gets a branch-16 CallbackLambda around the relay.
                        if (pending.compareAndSet(oldValue, newValue)) {
                            if (Relay.shouldNotify(relay)) {
                                (relay.callback as (Any?) -> Any?).invoke(CallbackLambda(16, relay))
                            }
                            return Unit
                        }
                    } while (pending.get() === oldValue)
                }
                Unit
            }
            21 -> { val modifier = p1 as Modifier; var element: Modifier = p2 as ModifierElement
                // A Wrapper element is swapped for the modifier its factory returns, materialized
                // with the captured composer; other elements are chained as they are.
                if (element is Wrapper) {
                    val factory = element.factory as (Any?, Any?, Any?) -> Any?
                    val composer = captured as Composer
                    element = ModifierSupport.materialize(composer, factory.invoke(EmptyModifier.instance, composer, 0) as Modifier)
                }
                modifier.then(element)
            }
            22 -> { val index = (p1 as Number).toInt(); val layout = p2 as Layout
                (captured as Cache).put(index, layout)
                Unit
            }
            23 -> { val initial = p1 as Phase; val target = p2 as Phase
                // True only for a PostExit to PostExit pair while the holder's state is not
                // active.
                initial === Phase.PostExit && target === Phase.PostExit &&
                !(captured as Holder3).state.isActive
            }
            24 -> { val from = (p1 as Number).toFloat(); val to = (p2 as Number).toFloat()
                val host = captured as Host
                // Starts the animation from `from` to `to` in the host's scope and returns true
                // without waiting for it.
                Launcher.launch(host.scope(), null, null, Animate(host, from, to, null), 3)
                true
            }
            25 -> { val size = (p1 as Size).packedValue; val direction = p2 as Density
                // The low 32 bits of the packed size give the length passed to align, and the
                // result becomes the second component of an offset whose first is 0.
                val offset = UiHelpers.packOffset(0, (captured as Packer).align(0, (size and 0xffffffffL).toInt()))
                Position(offset)
            }
            else ->  { val size = (p1 as Size).packedValue; val direction = p2 as Density
                // Aligns a zero packed size within size, using p2 as the align call's third
                // argument.
                Position((captured as Scale).align(0L, size, direction))
            }
        }
    }
}
