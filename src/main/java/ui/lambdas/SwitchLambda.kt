/*
 * Groups many unrelated two-argument callbacks in one class: invoke switches on id and casts first
 * and second to whatever that branch needs, so each id must be built with matching captured
 * objects or the casts throw. Branch 0 measures three grid columns, 1 to 4 host lazy-layout and
 * reusable content, 5 draws through a node coordinator, 6 to 8 compose navigation destinations, 9
 * to 17 emit layout nodes or material pieces, 18 records new semantics nodes, and any other id
 * feeds pointer input to drag tracking. The composable branches share one pattern: skip when the
 * flags allow it, remember derived lambdas keyed on their inputs, and emit nodes in a fixed order.
 */
package ui.lambdas

import accessibility.PendingNodes
import animation.AnimatedScope
import base.UnitValue
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.s2_2
import composable.ComposableLambda
import functions.Fn1
import functions.Fn2
import functions.Fn3
import geometry.Offset
import gestures.DragDelta
import gestures.DragState
import graphics.Canvas
import graphicslayer.GraphicsLayer
import itemcontent.ItemContents
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import layouts.BoxScope
import layouts.Boxes
import layouts.HorizontalArrangement
import layouts.PaddingValues
import layouts.RowScope
import layouts.Rows
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.LazyMeasureScope
import lazylayout.SaveableHolderScope
import listutil.Lists
import material.ButtonSizes
import material.DateFormatter
import material.Dimens
import material.HeadlineDefaults
import material.IndicatorColors
import material.PickerPaddings
import material.PickerState
import material.ShapeTokens
import material.SlotScope
import material.StyleHolder
import material.StyledContent
import material.Texts
import measure.ContentHostState
import measure.MeasureResult
import measure.SubcomposeMeasureScope
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.EmptyModifier
import modifier.Modifier
import navcompose.ComposeDestination
import navcompose.DestinationContent
import navigation.BackStackEntry
import navigation.StringCapture
import node.DrawBlock
import node.NodeCallbacks
import node.NodeCoordinator
import node.NodeOwners
import node.UiNodeOps
import platform.SemanticsTracker
import pointer.PointerChange
import popup.PopupLambda
import popup.PopupLayout
import popup.PopupMeasurePolicy
import popup.PopupSemantics
import providers.StateProviders
import resources.StringResources
import runtime.ComposeOps
import runtime.Composer
import runtime.ComposerDefaults
import runtime.FloatState
import runtime.State
import saveable.SaveableStateHolder
import semantics.Semantics
import semantics.SemanticsNode
import tokens.IndicatorTokens
import tokens.TextTokens
import tracking.VelocityTracking
import unit.Constraints
import unit.Density
import unit.LayoutDirection
import velocity.VelocityTracker

/**
 * id selects the branch, and first and second carry that branch's captured values; branch 9 reads
 * first only to test it for null, so it may be built with a null first.
 */
class SwitchLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(2), Fn2 {

    // The grid spec is accepted but not kept; only padding and arrangement are captured.
    constructor(padding: PaddingValues, cells: GridCellsSpec, arrangement: HorizontalArrangement) :
        this(0, padding, arrangement)

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // The empty sentinel marks a slot with nothing remembered yet; branches compare
        // rememberedValue against it by identity to decide whether to build and store a new
        // lambda.
        val empty = ComposerDefaults.EMPTY
        val emptyModifier = EmptyModifier.INSTANCE
        val unitValue = UnitValue.INSTANCE
        return when (id) {
            0 -> {
                val density = o1 as Density
                val constraints = (o2 as Constraints).value
                // An unbounded max width throws here, because every column width below is derived
                // from that width.
                if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Direction is fixed to left-to-right, both when reading the padding and when
                // arranging, instead of coming from the measure scope.
                val direction = LayoutDirection.Ltr
                val padding = first as PaddingValues
                val startPadding = androidx.compose.foundation.layout.a_2.e(padding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.d(padding, direction) + startPadding
                val availableWidth = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val arrangement = second as HorizontalArrangement
                // Spacing is subtracted twice, once per gap between the three columns. Example:
                // max width 1000 with padding rounding to 40 leaves availableWidth 960, and
                // spacing rounding to 8 gives contentWidth 944.
                val contentWidth = availableWidth - density.roundToPx(arrangement.spacing()) * 2
                // Three equal columns; the first `remainder` columns take one extra pixel.
                val baseSize = contentWidth / 3
                // Continuing the example, 944 splits into base 314 with remainder 2, so the sizes
                // become [315, 315, 314], summing back to 944.
                val remainder = contentWidth % 3
                val list = ArrayList<Int>(3)
                for (i in 0 until 3) {
                    list.add((if (i < remainder) 1 else 0) + baseSize)
                }
                val sizes = Lists.toIntArray(list)
                val positions = IntArray(sizes.size)
                // The arrangement fills positions in place, laying the columns across
                // availableWidth rather than contentWidth, and the result pairs each column's size
                // with its position.
                arrangement.arrange(density, availableWidth, sizes, LayoutDirection.Ltr, positions)
                ColumnSizes(sizes, positions)
            }
            1 -> {
                val composer = o1 as Composer
                // Low two bits equal to 2 together with a skipping composer means the group is
                // skipped to its end; the same test guards most composable branches below, while
                // branches 4 and 17 use shouldExecute instead.
                if ((3 and (o2 as Number).toInt()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val factory = first as ItemContentFactory
                    // The provider comes from calling the factory's itemProvider function on every
                    // pass rather than being held by this lambda.
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    val cached = second as CachedItemContent
                    var index = cached.lastIndex
                    val itemCount = provider.itemCount()
                    val key = cached.key
                    // Re-resolve the index by key when the cached one no longer matches.
                    if (index >= itemCount || !provider.keyAt(index).equals(key)) {
                        // If the key is gone, indexOf gives -1, lastIndex keeps its old value and
                        // the item composes as inactive below. Example: lastIndex 5 with only 4
                        // items triggers the lookup, and a key now found at 2 updates lastIndex to
                        // 2.
                        index = provider.indexOf(key)
                        if (index != -1) {
                            cached.lastIndex = index
                        }
                    }
                    val active = index != -1
                    // The reusable group is keyed on whether the item is active; an inactive item
                    // is deactivated using the changed result instead of composing its content.
                    composer.startReusableGroup(active)
                    val activeChanged = composer.changedBoolean(active)
                    composer.startReplaceGroup(-869707859)
                    if (active) {
                        composer.startReplaceGroup(-2120139493)
                        ItemContents.composeItem(provider, factory.saveableStateHolder, index, cached.key, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.deactivate(activeChanged)
                    }
                    composer.endGroup(false)
                    composer.endReusableGroup()
                    // The effect lambda capturing the cached object is rebuilt only when a
                    // different instance arrives or nothing was remembered, and is then handed to
                    // a disposable effect keyed on the item key.
                    val instanceChanged = composer.changedInstance(cached)
                    var effect = composer.rememberedValue()
                    if (instanceChanged || effect === empty) {
                        effect = CaptureLambda(1, cached)
                        composer.updateRememberedValue(effect)
                    }
                    ComposeOps.disposableEffect(key, effect as Fn1, composer)
                }
                unitValue
            }
            2 -> {
                val scope = o1 as SubcomposeMeasureScope
                val constraints = (o2 as Constraints).value
                // Each measure pass wraps the subcompose scope together with the item factory,
                // re-boxes the raw constraints value and delegates to the measure function held in
                // second, whose result must be a MeasureResult.
                val measureScope = LazyMeasureScope(first as ItemContentFactory, scope)
                val boxedConstraints = Constraints(constraints)
                (second as Fn2).invoke(measureScope, boxedConstraints) as MeasureResult
            }
            3 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val holder = s1_2.P(composer)
                    val holderScope = first as SaveableHolderScope
                    // The holder is stored into the scope's wrappedHolder before the content runs,
                    // so the content composes with it already in place.
                    holderScope.wrappedHolder.setValue(holder)
                    (second as ComposableLambda).invoke(holderScope, composer, 0)
                }
                unitValue
            }
            4 -> {
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2, and the group is skipped when it refuses. Example: flags 2 give (0,
                // false) and flags 3 give (1, true).
                if (composer.shouldExecute(intValue and 1, (3 and intValue) != 2)) {
                    // The active flag is read from the host state on each pass: true composes the
                    // content held in second inside the reusable group, false deactivates that
                    // group.
                    val value = (first as ContentHostState).active.getValue() as Boolean
                    composer.startReusableGroup(value)
                    val activeChanged = composer.changedBoolean(value)
                    if (value) {
                        (second as Fn2).invoke(composer, 0)
                    } else {
                        composer.deactivate(activeChanged)
                    }
                    composer.endReusableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                unitValue
            }
            5 -> {
                val canvas = o1 as Canvas
                val layer = o2 as GraphicsLayer
                val coordinator = first as NodeCoordinator
                // Drawing runs only for an attached layout node; otherwise nothing is drawn and
                // drawSkipped records that.
                if (coordinator.layoutNode.isAttached()) {
                    // Canvas and layer are stored on the coordinator before the draw block is run
                    // under the owner's snapshot observer, with onDrawChanged registered for the
                    // reads it makes.
                    coordinator.canvas = canvas
                    coordinator.graphicsLayer = layer
                    val snapshotObserver = NodeOwners.requireOwner(coordinator.layoutNode).getSnapshotObserver()
                    val defaultPaint = NodeCoordinator.DEFAULT_PAINT
                    snapshotObserver.observeReads(coordinator, NodeCallbacks.onDrawChanged, second as DrawBlock)
                    coordinator.drawSkipped = false
                } else {
                    coordinator.drawSkipped = true
                }
                unitValue
            }
            6 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The destination's content is composed with the back stack entry carried in
                    // second.
                    val content = (first as DestinationContent).content
                    content.invoke(second as BackStackEntry, composer, 0)
                }
                unitValue
            }
            7 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = second as ComposableLambda
                    // The saveable state holder from first and the content lambda from second are
                    // passed together to the provider.
                    StateProviders.provide(first as SaveableStateHolder, content, composer, 0)
                }
                unitValue
            }
            8 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = first as BackStackEntry
                    // An entry without a destination throws NullPointerException with the message
                    // shown, and a destination of any other type fails the cast that follows.
                    val destination = entry.destination
                        ?: throw NullPointerException(
                            "null cannot be cast to non-null type androidx.navigation.compose.ComposeNavigator.Destination"
                        )
                    val composeDestination = destination as ComposeDestination
                    // The destination content receives the animated scope from second and the
                    // entry itself.
                    composeDestination.content.invoke4(second as AnimatedScope, entry, composer, 0)
                }
                unitValue
            }
            9 -> {
                val composer = o1 as Composer
                if ((3 and (o2 as Number).toInt()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.h(emptyModifier, Dimens.contentPadding)
                    // first is never invoked here; it only chooses the alignment, so null picks
                    // plainAlignment and any lambda picks leadingAlignment.
                    val alignment = if ((first as Fn2?) == null) Alignments.plainAlignment else Alignments.leadingAlignment
                    val aligned = BoxScope.INSTANCE.align(padded, alignment)
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifiers.materialize(composer, aligned)
                    val factory = UiNodeOps.nodeFactory
                    // Node emission follows a fixed order shared with branches 10, 11 and 17:
                    // start the node, create it when inserting or reuse the existing one, set
                    // measure policy, locals, key hash and modifier, compose the children, then
                    // close with endGroup(true). Properties can only be set once the node exists,
                    // and children must run before the group closes.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    ComposeOps.set(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current hash, so an unchanged recomposition does not
                    // update it again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s2_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is set last, then the content in second composes as the node's
                    // children before endGroup(true) closes the node.
                    ComposeOps.set(composer, materialized, UiNodeOps.setModifier)
                    (second as Fn2).invoke(composer, 0)
                    composer.endGroup(true)
                }
                unitValue
            }
            10 -> {
                val composer = o1 as Composer
                if ((3 and (o2 as Number).toInt()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label = StringResources.get(2131689951, composer)
                    val minWidth = Dimens.minWidth
                    val minHeight = Dimens.minHeight
                    // The caller's modifier from first and the minimum sizes from Dimens go in
                    // together, and the semantics modifier is appended after them with then.
                    val sized = androidx.compose.foundation.layout.c_2.n(first as Modifier, minWidth, minHeight, 10)
                    // The label comes from a string resource and keys the remembered semantics
                    // block, so the block is rebuilt only when the resolved text differs or
                    // nothing was remembered.
                    val labelChanged = composer.changed(label)
                    var semanticsBlock = composer.rememberedValue()
                    if (labelChanged || semanticsBlock === empty) {
                        semanticsBlock = StringCapture(label, 2)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val withSemantics = sized.then(Semantics.semantics(emptyModifier, false, semanticsBlock as Fn1))
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifiers.materialize(composer, withSemantics)
                    val factory = UiNodeOps.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    ComposeOps.set(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s2_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.set(composer, materialized, UiNodeOps.setModifier)
                    (second as ComposableLambda).invoke(composer, 0)
                    composer.endGroup(true)
                }
                unitValue
            }
            11 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.c_2.a(emptyModifier, ButtonSizes.minWidth, ButtonSizes.minHeight),
                        first as PaddingValues
                    )
                    // Content is arranged centered in a row; the caller's padding from first is
                    // combined with the button minimum sizes before the modifier is materialized.
                    val measurePolicy = Rows.rowMeasurePolicy(Arrangements.center, Alignments.centerVertically, composer, 54)
                    val keyHash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifiers.materialize(composer, padded)
                    val factory = UiNodeOps.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    ComposeOps.set(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s2_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.set(composer, materialized, UiNodeOps.setModifier)
                    // Row children receive the shared RowScope instance.
                    val rowScope = RowScope.INSTANCE
                    (second as ComposableLambda).invoke(rowScope, composer, 6)
                    composer.endGroup(true)
                }
                unitValue
            }
            12 -> {
                val composer = o1 as Composer
                if ((3 and (o2 as Number).toInt()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = first as String
                    val textChanged = composer.changed(text)
                    val description = second as String
                    // or is used instead of || so composer.changed runs for both strings on every
                    // pass, keeping the number of comparisons the same whether or not the text
                    // changed.
                    val changed = textChanged or composer.changed(description)
                    var semanticsBlock = composer.rememberedValue()
                    if (changed || semanticsBlock === empty) {
                        // The semantics block captures both strings and is rebuilt only when
                        // either one changed or nothing was remembered; Texts.text then gets the
                        // text with that semantics modifier and default values for the rest.
                        semanticsBlock = PairCaptureLambda(25, first as String, description)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    Texts.text(
                        text, Semantics.semantics(emptyModifier, false, semanticsBlock as Fn1), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                }
                unitValue
            }
            13 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val headlineDefaults = HeadlineDefaults.INSTANCE
                    val pickerState = first as PickerState
                    // Selected date and display mode are read from the picker state on every
                    // recomposition and passed with the formatter from second to the headline.
                    val selectedMillis = pickerState.selectedMillis()
                    val displayMode = pickerState.displayMode()
                    val padded = androidx.compose.foundation.layout.a_2.h(emptyModifier, PickerPaddings.headline)
                    headlineDefaults.headline(selectedMillis, displayMode, second as DateFormatter, padded, composer, 27648)
                }
                unitValue
            }
            14 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The style from first and the label text style are provided to the content
                    // lambda in second.
                    StyledContent.provide((first as StyleHolder).style, TextTokens.labelStyle, second as ComposableLambda, composer, 48)
                }
                unitValue
            }
            15 -> {
                val composer = o1 as Composer
                if ((3 and (o2 as Number).toInt()) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val tagged = androidx.compose.ui.layout.a_2.c(emptyModifier, "indicator")
                    val offsetState = first as FloatState
                    val stateChanged = composer.changed(offsetState)
                    var layerBlock = composer.rememberedValue()
                    // The layer block captures the float state and stays remembered until a
                    // different state object arrives; the box background then uses the indicator
                    // color from second and a shape from ShapeTokens.
                    if (stateChanged || layerBlock === empty) {
                        layerBlock = CaptureLambda(27, offsetState)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layered = androidx.compose.ui.graphics.a_2.a(tagged, layerBlock as Fn1)
                    val color = (second as IndicatorColors).indicatorColor
                    val indicatorHeight = IndicatorTokens.height
                    Boxes.box(androidx.compose.foundation.a_2.a(layered, color, ShapeTokens.shape(5, composer)), composer, 0)
                }
                unitValue
            }
            16 -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null second throws NullPointerException here, before first is invoked with
                    // the slot scope.
                    val slotScope = (second as SlotScope?)!!
                    (first as Fn3).invoke(slotScope, composer, 0)
                }
                unitValue
            }
            17 -> {
                val composer = o1 as Composer
                val intValue = (o2 as Number).toInt()
                // Same execution test as branch 4: bit 0 of the flags and whether the low two bits
                // differ from 2.
                if (composer.shouldExecute(intValue and 1, (3 and intValue) != 2)) {
                    val withSemantics = Semantics.semantics(emptyModifier, false, PopupSemantics.properties)
                    val popupLayout = first as PopupLayout
                    val layoutChanged = composer.changedInstance(popupLayout)
                    var placedBlock = composer.rememberedValue()
                    if (layoutChanged || placedBlock === empty) {
                        // The placement callback is tied to this popup layout instance and rebuilt
                        // only when a different layout arrives or nothing was remembered.
                        placedBlock = PopupLambda(popupLayout, 1)
                        composer.updateRememberedValue(placedBlock)
                    }
                    val placed = androidx.compose.ui.layout.a_2.e(withSemantics, placedBlock as Fn1)
                    // Hidden until the popup position can be calculated.
                    val alpha = if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f
                    // The alpha layer is added only while the popup is hidden: alpha 0.0 wraps
                    // placed in a layer, while alpha 1.0 uses placed unchanged.
                    val styled = if (alpha != 1.0f) {
                        androidx.compose.ui.graphics.a_2.b(placed, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971)
                    } else {
                        placed
                    }
                    // The content lambda is read from the State in second each time this branch
                    // composes, then invoked as the popup node's children.
                    val content = (second as State).getValue() as Fn2
                    val measurePolicy = PopupMeasurePolicy.INSTANCE
                    val keyHash = composer.compositeKeyHash
                    val locals = composer.currentLocals()
                    val materialized = ComposedModifiers.materialize(composer, styled)
                    val factory = UiNodeOps.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    ComposeOps.set(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s2_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.set(composer, materialized, UiNodeOps.setModifier)
                    content.invoke(composer, 0)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                unitValue
            }
            18 -> {
                val index = (o1 as Number).toInt()
                val node = o2 as SemanticsNode
                // A node whose id the tracker already knows is ignored; an unknown node is added
                // to pending at the given index and a Unit is offered to its changes with trySend.
                if (!(first as SemanticsTracker).knownIds.contains(node.id)) {
                    val pending = second as PendingNodes
                    pending.add(index, node)
                    pending.changes.trySend(unitValue)
                }
                unitValue
            }
            else -> {
                val change = o1 as PointerChange
                // The offset arrives as its packed value and is wrapped in a DragDelta. The
                // velocity tracker always gets the pointer change, but a delta is sent only when
                // the drag state's events is not null.
                val offset = (o2 as Offset).packed
                VelocityTracking.addPointerInput(first as VelocityTracker, change)
                val events = (second as DragState).events
                if (events != null) {
                    events.trySend(DragDelta(offset))
                }
                unitValue
            }
        }
    }
}
