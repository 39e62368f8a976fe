/*
 * Groups static helpers with an abstract base class whose four boundary queries all resolve
 * through two abstract step methods. The byte-level helpers decode protocol-buffer wire data by
 * passing one M1_2 object from call to call. Each decoder returns the next read position and
 * leaves its decoded value in a field of that object, while registers.d counts nesting depth
 * across recursive calls. The composable helpers share one pattern: open a restart group, fold
 * parameter comparisons into a dirty mask to decide whether to skip, and close the group by
 * storing a block that reruns them with the same arguments. The remaining helpers pack 32-bit
 * pairs into a Long, walk views into a Sentry replay hierarchy, adjust text-selection anchors,
 * parse unsigned numbers and TLS sessions, map entry records for display, check a permission
 * together with its app-op, and expose a flow as lifecycle-aware state.
 */
package app.conscrypt

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.kitty.support.AppHelpers
import arrange.Arrangements
import arrange.ColumnPolicies
import arrange.ColumnPolicy
import arrange.RowPolicies
import arrange.RowPolicy
import arrange.RowScopeObject
import arrange.Spacers
import arrange.VerticalArrangement
import binding.BindingBuilder
import binding.BoundValue
import callrefs.TwoArgMethodRef
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.A2_2
import com.google.android.gms.internal.measurement.C2_2
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.internal.measurement.Y1_2
import com.google.android.gms.internal.measurement.Z1_2
import com.google.android.gms.internal.measurement.e2_2
import com.google.android.gms.internal.measurement.h2_2
import com.google.android.gms.internal.measurement.s2_2
import com.google.android.gms.internal.measurement.t2_2
import com.google.android.gms.internal.measurement.z1_2
import content.EmptyBody
import conversion.ConvertingFlow
import conversion.ResultCheck
import coroutines.ContextChain
import coroutines.NoContext
import dates.DateFormats
import direction.Direction
import editing.EditorValue
import errors.ConverterMissingException
import extras.EmptyExtras
import extras.ExtrasBundle
import flow.FlowOps
import flow.FlowState
import flow.IterableFlow
import flow.MutableFlowState
import functions.Callback1
import functions.Callback2
import graphics.Colors
import graphics.SolidFill
import handlers.StateHandler
import holders.HolderViewModel
import hosts.ContentHost
import immutables.ImmutableLists
import io.ktor.utils.io.q_2
import io.sentry.U1_2
import io.sentry.android.replay.t_2
import io.sentry.k2_2
import jsonio.JsonInput
import jsonio.JsonOutput
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layoutparts.HolderRestart
import layoutparts.HostRestart
import layoutparts.ProviderRestart
import layoutparts.Spacing
import lifecycles.CollectTask
import lifecycles.LifecycleLocals
import material.Icons
import material.Texts
import material.Themes
import messages.MessageHost
import messages.MessageLocals
import model.AmountSplit
import model.Currency
import model.Entry
import model.EntrySplit
import model.EntryType
import model.EqualSplit
import model.ExpenseType
import model.IncomeType
import app.model2.Participant
import model.PercentSplit
import model.SettlementType
import model.ShareSplit
import model.SplitMode
import model.TransferType
import model.WeightSplit
import nav.ReturnNavigator
import nav.RouteNavigator
import navigation.Destination
import node.ComposeOwner
import node.NodeFactory
import node.NodeSetter
import node.NodeSetters
import node.TreeNode
import nodes.NodeBuilders
import offsets.OffsetLookup
import overview.DeletedState
import overview.ErrorState
import overview.KittyOverviewViewModel
import overview.LoadedState
import app.kitty.state.NavigationState
import overview.OverviewFunctions
import overview.OverviewLambdas
import overview.OverviewMappers
import overview.OverviewUiState
import overview.ParticipantsState
import overview.PendingState
import overviewui.BarLambdas
import overviewui.ContentRestart
import overviewui.MessageTask
import overviewui.NavigateTask
import overviewui.ScreenRestart
import owners.StoreLocals
import participants.ParticipantsScreen
import paths.PathCommands
import providers.ProviderFactory
import records.EntryRecord
import records.ShareRecord
import reflect.TypeDescriptor
import reflectfn.CallableRef
import reflectfn.CallableValue
import refs.BoundMethodRef
import resources.ResourceLookup
import runtime.ComposerCore
import runtime.EffectLauncher
import runtime.LocalsMap
import runtime.Markers
import runtime.ProvidedValue
import runtime.RuntimeOps
import runtime.StateBox
import runtime.StateCollector
import sampling.Decision
import screens.EmptyState
import screens.EntryCardRestart
import screens.KittyTab
import screens.ModifierRestart
import screens.OverviewBody
import screens.ScreenLambdas
import scroll.ScrollHolder
import scrolling.ScrollOps
import selection.AnchorInfo
import selection.AnchorLookup
import selection.BoundaryAdjuster
import selection.SelectableInfo
import selection.SelectionRange
import serial.InputReader
import serial.OutputWriter
import status.PendingMessage
import status.StatusLambdas
import stores.StoreProvider
import text.BoundaryFinder
import textlayout.LayoutResult
import textlayout.RangePacking
import textnav.CharBoundaries
import tls.SessionHandshake
import tls.Suite
import tree.TreeItem
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlign
import ui.ModifierOps
import ui.UiModifier
import ui.VerticalAlign
import vector.VectorImage
import vector.VectorImageBuilder
import viewcompat.KeyDispatchState
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.cert.Certificate
import java.util.Arrays
import java.util.Objects
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.jvm.functions.Function0

/**
 * Implements BoundaryFinder by sending both plain queries straight to stepBoundary and
 * stepOtherBoundary, so a subclass supplies only those two steps plus valueOf and handles; a step
 * result of -1 means no boundary and passes through every query unchanged.
 */
abstract class CommonHelpers : BoundaryFinder {
    abstract fun valueOf(item: TreeItem): Any?

    abstract fun stepBoundary(offset: Int): Int

    abstract fun stepOtherBoundary(offset: Int): Int

    abstract fun handles(item: TreeItem): Boolean

    override fun otherBoundaryFrom(offset: Int): Int {
        return this.stepOtherBoundary(offset)
    }

    override fun boundaryFrom(offset: Int): Int {
        return this.stepBoundary(offset)
    }

    // A boundary only counts when one more step from it still finds a boundary.
    override fun confirmedBoundaryFrom(offset: Int): Int {
        // Example: if stepBoundary(4) is 9 but stepBoundary(9) is -1, the answer is -1 rather than
        // 9; a -1 from the first step returns at once without making the second call.
        val length = this.stepBoundary(offset)
        if (length == -1) {
            return -1
        }
        if (this.stepBoundary(length) == -1) {
            return -1
        }
        return length
    }

    /**
     * Mirrors confirmedBoundaryFrom for the other direction, so in both directions a boundary from
     * which no further step exists is reported as -1.
     */
    override fun confirmedOtherBoundaryFrom(offset: Int): Int {
        val length = this.stepOtherBoundary(offset)
        if (length == -1) {
            return -1
        }
        if (this.stepOtherBoundary(length) == -1) {
            return -1
        }
        return length
    }

    companion object {
        @JvmField
        var primaryIconCache: VectorImage? = null

        @JvmField
        var secondaryIconCache: VectorImage? = null

        @JvmField
        var reflectionReady: Boolean = false

        @JvmField
        var cachedMethod: Method? = null

        /**
         * Tries each converter in list order through ConvertingFlow and keeps the first result
         * that ResultCheck accepts; the body itself is only considered when no converter produced
         * a value.
         */
        @JvmStatic
        suspend fun convertResponseBody(converters: ArrayList<*>, body: q_2, typeInfo: TypeDescriptor, charset: Charset): Any? {
            var result: Any? = FlowOps.firstMatching(
                ConvertingFlow(IterableFlow(0, converters), charset, typeInfo, body, 0),
                ResultCheck(body, null)
            )
            // With no converted value, the body cast to io.ktor.utils.io.m_2 becomes the result as
            // it is, unless channel.n() is true, in which case the target type decides between
            // EmptyBody.instance and an exception.
            if (result == null) {
                val channel = body as io.ktor.utils.io.m_2
                result = channel
                if (channel.n()) {
                    // A non-nullable target cannot take EmptyBody, so the missing converter is
                    // reported as ConverterMissingException naming typeInfo.
                    if (!typeInfo.kotlinType.isNullable()) {
                        throw ConverterMissingException("No suitable converter found for $typeInfo", null)
                    }
                    result = EmptyBody.instance
                }
            }
            return result
        }

        /**
         * Builds the replay node tree depth first: every non-null child gets its own node from
         * NodeBuilders.fromView, is recursed into, and the collected list is assigned to node.f
         * only after all child subtrees are complete.
         */
        @JvmStatic
        fun traverseViewHierarchy(view: View, node: io.sentry.android.replay.viewhierarchy.d, k2_: k2_2) {
            // Leaf views have nothing to record, so node.f is left untouched for them rather than
            // set to an empty list.
            if (view !is ViewGroup) {
                return
            }
            val className = view::class.java.getName()

            // Compose hosts are recognised by class name; when the cast to ComposeOwner yields a
            // root, the Compose tree walk replaces the view walk and the method returns early.
            if (className.contains("AndroidComposeView", false)) {
                try {
                    val cast: ComposeOwner? = view as? ComposeOwner
                    if (cast != null) {
                        val getRoot: TreeNode? = cast.root
                        if (getRoot != null) {
                            ScreenHelpers.traverseComposeTree(getRoot, node, true, k2_)
                            return
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable from the Compose walk is logged at error level and the method
                    // falls through to walk the same group's ordinary child views.
                    k2_.logger.p(U1_2.ERROR, e, "Error traversing Compose tree. Most likely you're using an unsupported version of\nandroidx.compose.ui:ui. The minimum supported version is 1.5.0. If it's a newer\nversion, please open a github issue with the version you're using, so we can add\nsupport for it.")
                }
            }
            val group: ViewGroup = view
            // An empty group also leaves node.f unset.
            if (group.childCount == 0) {
                return
            }
            val list: ArrayList<io.sentry.android.replay.viewhierarchy.d> = ArrayList<io.sentry.android.replay.viewhierarchy.d>(group.childCount)
            val childCount: Int = group.childCount

            var i: Int = 0
            while (i < childCount) {
                val child: View? = group.getChildAt(i)
                // Null children from getChildAt are skipped, so the list can end up shorter than
                // childCount.
                if (child != null) {
                    val viewBackground: io.sentry.android.replay.viewhierarchy.d = NodeBuilders.fromView(child, node, group.indexOfChild(child), k2_)
                    list.add(viewBackground)
                    traverseViewHierarchy(child, viewBackground, k2_)
                }
                i++
            }
            node.f = list
        }

        /**
         * Registers the listener only on a live ViewTreeObserver; an IllegalStateException from
         * addOnDrawListener is swallowed, leaving the listener unregistered without any error
         * reaching the caller.
         */
        @JvmStatic
        fun injectRecorder(view: View?, listener: t_2) {
            if (view != null && view.viewTreeObserver != null && view.viewTreeObserver.isAlive) {
                try {
                    view.viewTreeObserver.addOnDrawListener(listener)
                } catch (_: IllegalStateException) {
                }
            }
        }

        /**
         * Keeps a selection that already covers text and rewrites only a collapsed one or one that
         * spans exactly this whole text across selectables; layout.n picks which end moves, true
         * for start and false for end, and the moved end lands one character boundary from
         * info.startOffset.
         */
        @JvmStatic
        fun adjustEdgeSelection(selection: SelectionRange?, layout: z1_2): SelectionRange? {
            var result = selection
            val info = layout.p as SelectableInfo
            if (result != null) {
                val start = result.start
                val selectableId = start.selectableId
                val end = result.end
                // Within one selectable, distinct start and end offsets mean real text is selected
                // and the selection is kept; equal offsets fall through to adjustment.
                if (selectableId == end.selectableId) {
                    if (start.offset != end.offset) {
                        return result
                    }
                } else {
                    // Across selectables the selection is kept unless the handle chosen by
                    // handlesCrossed sits at offset 0 and the other one sits exactly at the length
                    // of this layout's text.
                    val crossed = result.handlesCrossed
                    if ((if (crossed) start else end).offset != 0) {
                        return result
                    }
                    val other = if (crossed) end else start
                    if ((info.layout as LayoutResult).input.text.content.length != other.offset) {
                        return result
                    }
                }
            }
            val content = (info.layout as LayoutResult).input.text.content
            // layout.o is read as the previous selection; without one, or for empty text, the
            // input is returned as it came, which may be null.
            val previous = layout.o as SelectionRange?
            if (previous != null && content.length != 0) {
                val text = (info.layout as LayoutResult).input.text.content
                val length = text.length
                var crossed = false
                val reversed: Boolean = layout.n
                val startOffset = info.startOffset
                // At offset 0 only a forward step exists: for text "abc" the boundary is 1, and a
                // moving start becomes 1 with handlesCrossed true, while a moving end becomes 1
                // with handlesCrossed false.
                if (startOffset == 0) {
                    val boundary = CharBoundaries.nextBoundary(0, text)
                    result = if (reversed) {
                        result!!.copy(start = createOffsetSegment(result.start, info, boundary), handlesCrossed = true)
                    } else {
                        result!!.copy(end = createOffsetSegment(result.end, info, boundary), handlesCrossed = false)
                    }
                } else if (startOffset == length) {
                    val boundary = CharBoundaries.previousBoundary(length, text)
                    result = if (reversed) {
                        result!!.copy(start = createOffsetSegment(result.start, info, boundary), handlesCrossed = false)
                    } else {
                        result!!.copy(end = createOffsetSegment(result.end, info, boundary), handlesCrossed = true)
                    }
                } else {
                    // In the middle the previous selection's crossing is kept, and reversed xor
                    // crossed picks the direction; for example reversed true with crossed false
                    // steps back with previousBoundary.
                    if (previous.handlesCrossed) {
                        crossed = true
                    }
                    val boundary = if (reversed xor crossed) {
                        CharBoundaries.previousBoundary(startOffset, text)
                    } else {
                        CharBoundaries.nextBoundary(startOffset, text)
                    }
                    result = if (reversed) {
                        result!!.copy(start = createOffsetSegment(result.start, info, boundary), handlesCrossed = crossed)
                    } else {
                        result!!.copy(end = createOffsetSegment(result.end, info, boundary), handlesCrossed = crossed)
                    }
                }
            }
            return result
        }

        /**
         * Anchors both handles on the selectable range of layoutResult.p, with handlesCrossed true
         * exactly when layoutResult.d() returns 1; the same flag goes to both mapOffsetToBoundary
         * calls so the two ends read opposite halves.
         */
        @JvmStatic
        fun computeSelectionHandles(layoutResult: z1_2, textLayout: BoundaryAdjuster): SelectionRange {
            val crossed: Boolean

            val l1 = layoutResult.d()

            if (l1 == 1) {
                crossed = true
            } else {
                crossed = false
            }

            val paragraph = layoutResult.p as SelectableInfo

            return SelectionRange(
                mapOffsetToBoundary(paragraph, crossed, true, textLayout),
                mapOffsetToBoundary(paragraph, crossed, false, textLayout),
                crossed,
            )
        }

        /**
         * lineBreaker.adjust returns two offsets packed into one Long, high half first; the isRtl
         * flag, which computeSelectionHandles passes as the crossing state, xor useStart chooses
         * the high half.
         */
        @JvmStatic
        fun mapOffsetToBoundary(textLayout: SelectableInfo, isRtl: Boolean, useStart: Boolean, lineBreaker: BoundaryAdjuster): AnchorInfo {
            val offset = (if (useStart) textLayout.startOffset else textLayout.endOffset)
            val zero = lineBreaker.adjust(textLayout, offset)

            // Example: if adjust returns packIntPair(2, 7), an uncrossed start anchor gets
            // anchorAt(2) and an uncrossed end anchor gets anchorAt(7); crossing swaps the two.
            return textLayout.anchorAt((if (isRtl xor useStart) zero shr 32 else zero and 4294967295L).toInt())
        }

        /**
         * Builds an anchor at boundary with the direction the layout reports at that offset,
         * keeping the resolved anchor's selectable id, so only position and direction change.
         */
        @JvmStatic
        fun createOffsetSegment(resolved: AnchorInfo, paragraph: SelectableInfo, boundary: Int): AnchorInfo {
            return AnchorInfo(
                (paragraph.layout as LayoutResult).directionAt(boundary),
                boundary,
                resolved.selectableId,
            )
        }

        /**
         * Picks the anchor for the moving handle: num is startOffset when ep.n is true and
         * endOffset otherwise, other is the opposite end, and the result is requestData, a plain
         * anchor at num, or the AnchorLookup value.
         */
        @JvmStatic
        fun resolveOffset(ep: z1_2, paragraph: SelectableInfo, requestData: AnchorInfo): AnchorInfo {
            var result = requestData
            val handlesCrossed = true
            val reversed: Boolean = ep.n

            val endOffset2 = paragraph.endOffset

            val startOffset2: Int = paragraph.startOffset

            val num: Int = if (reversed) startOffset2 else endOffset2

            // Both lookups are lazy, so branches that end in paragraph.anchorAt(num) never compute
            // them; no locking is used because the values are made and read only within this call.
            val selectionRange = lazy(LazyThreadSafetyMode.NONE, OffsetLookup(num, 1, paragraph))

            val other: Int = if (reversed) endOffset2 else startOffset2

            val selectionRange2 = lazy(LazyThreadSafetyMode.NONE, AnchorLookup(paragraph, num, other, ep, selectionRange))

            // A request whose selectable id is not 1 takes the AnchorLookup result directly.
            if (1L != requestData.selectableId) {
                result = selectionRange2.value as AnchorInfo
            } else {
                val previous = paragraph.previousOffset
                // When num still equals paragraph.previousOffset, requestData is returned as it
                // was given.
                if (num != previous) {
                    val layout = paragraph.layout as LayoutResult
                    val previousLine = layout.lineOf(previous)
                    // When the OffsetLookup value differs from the line holding previousOffset,
                    // the AnchorLookup result is used.
                    if ((selectionRange.value as Number).toInt() != previousLine) {
                        result = selectionRange2.value as AnchorInfo
                    } else {
                        val offset = requestData.offset
                        // wordBoundary packs the two ends of the word around offset into one Long,
                        // high half and low half.
                        val cursorEnd: Long = layout.wordBoundary(offset)
                        // The direction test treats the handles as crossed only when startOffset
                        // is greater than endOffset; with no previous offset, or a move past
                        // previousOffset in the direction given by reversed xor that flag, the
                        // word test below decides.
                        if (previous == -1 || num != previous &&
                            (if (reversed xor (if (startOffset2 < endOffset2 || startOffset2 <= endOffset2) false else handlesCrossed)) num < previous else num > previous)
                        ) {
                            // A request strictly inside a word keeps the character anchor at num;
                            // one sitting on either word edge takes the AnchorLookup result.
                            result = if (offset != (cursorEnd shr 32).toInt() && offset != (4294967295L and cursorEnd).toInt()) {
                                paragraph.anchorAt(num)
                            } else {
                                selectionRange2.value as AnchorInfo
                            }
                        } else {
                            // A move the other way keeps the anchor at num with no word test.
                            result = paragraph.anchorAt(num)
                        }
                    }
                }
            }

            return result
        }

        @JvmStatic
        fun isFeatureEnabled(): Boolean {
            return FeatureFlags.enabled
        }

        /**
         * Below API 28 this keeps its own record of keys in a KeyDispatchState held in a view tag;
         * from API 28 on it returns false without looking at the event.
         */
        @JvmStatic
        fun preDispatchKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                var dv: KeyDispatchState? = view.getTag(R.id.tag_unhandled_key_event_manager) as KeyDispatchState?
                var first: WeakReference<*>? = null
                // The state is created on first use and stored on the view, so later events for
                // the same view find it again.
                if (dv == null) {
                    dv = KeyDispatchState()
                    dv.pendingViews = null
                    dv.capturedKeys = null
                    dv.lastEvent = null
                    view.setTag(R.id.tag_unhandled_key_event_manager, dv)
                }
                val lastEvent = dv.lastEvent
                // An event already recorded as the last one is not processed again; the
                // WeakReference does not keep the event object reachable.
                if (lastEvent == null || lastEvent.get() != event) {
                    dv.lastEvent = WeakReference(event)
                    if (dv.capturedKeys == null) {
                        dv.capturedKeys = SparseArray<WeakReference<View>>()
                    }
                    val keys2: SparseArray<*> = dv.capturedKeys!!
                    // On ACTION_UP (action 1) the key's entry is also removed, so a captured key
                    // is released when it comes up.
                    if (event.action == 1) {
                        val index: Int = keys2.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            first = keys2.valueAt(index) as WeakReference<*>
                            keys2.removeAt(index)
                        }
                    }
                    // Other actions only look the entry up and leave it in place.
                    if (first == null) {
                        first = keys2.get(event.keyCode) as WeakReference<*>?
                    }
                    if (first != null) {
                        val next: View? = first.get() as View?
                        if (next != null && next.isAttachedToWindow) {
                            val taggedValue: ArrayList<*>? = next.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (taggedValue != null) {
                                val i = taggedValue.size - 1
                                if (i >= 0) {
                                    taggedValue[i]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        // Any captured entry for this key code marks the event as handled, even
                        // when its view has been collected or is detached.
                        handled = true
                    }
                }
            }
            return handled
        }

        /**
         * Null returns ifMissing and NaN returns false; otherwise only the closed range 0.0 to 1.0
         * passes, so 1.0 is true and 1.0000001 is false.
         */
        @JvmStatic
        fun isValidFraction(value: Double?, ifMissing: Boolean): Boolean {
            val thrown: Boolean
            if (value == null) {
                thrown = ifMissing
            } else {
                if (value.isNaN()) {
                    return false
                }
                if (value >= 0.0 && value <= 1.0) {
                    thrown = true
                } else {
                    thrown = false
                }
            }
            return thrown
        }

        /**
         * Returns required unchanged when its value is set; otherwise rebuilds the Decision with
         * the same flags and rates and a value computed from rate and enabled.
         */
        @JvmStatic
        fun fillMissingAmount(required: Decision): Decision {
            val line: Double? = required.value as Double?

            if (line != null) {
                return required
            }

            val computedAmount: Double = computeAmount(null, required.rate as Double?, required.enabled as Boolean?)
            return Decision(
                required.enabled as Boolean?,
                required.rate as Double?,
                computedAmount,
                required.secondaryEnabled as Boolean?,
                required.secondaryRate as Double?
            )
        }

        /**
         * Uses needle when given; otherwise takes a base from io.sentry.util.h.a().c(), returns it
         * as is if either input is missing, scales it by penetrationDepth when head is true, and
         * otherwise maps it to penetrationDepth + (1 - penetrationDepth) * base. Example: base 0.5
         * and depth 0.2 give 0.1 with head true, 0.6 with head false.
         */
        @JvmStatic
        fun computeAmount(needle: Double?, penetrationDepth: Double?, head: Boolean?): Double {
            if (needle != null) {
                return needle
            }
            val defaultForSolidLine: Double = io.sentry.util.h.a().c()

            if (penetrationDepth == null || head == null) {
                return defaultForSolidLine
            }
            if (head) {
                return penetrationDepth * defaultForSolidLine
            }
            return (1.0 - penetrationDepth) * defaultForSolidLine + penetrationDepth
        }

        /**
         * high goes in the upper 32 bits, and low is masked first so a negative low cannot
         * sign-extend over it; packLongs(1, -1) is 0x1FFFFFFFF.
         */
        @JvmStatic
        fun packLongs(high: Int, low: Int): Long {
            return ((low.toLong() and 4294967295L) or (high.toLong() shl 32))
        }

        /**
         * The mask clears the sign bit of each 32-bit half before comparing with a fixed pattern,
         * so values that differ only in those two bits give the same answer.
         */
        @JvmStatic
        fun isPackedSizeSpecified(it: Long): Boolean {
            return ((it and 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L)
        }

        /**
         * Stores each float's raw IEEE bits, high then low, with the low half masked as in
         * packLongs; packFloats(1f, 0f) is 0x3F80000000000000.
         */
        @JvmStatic
        fun packFloats(high: Float, low: Float): Long {
            val l = high.toRawBits().toLong()
            val r = low.toRawBits().toLong()
            return ((l shl 32) or (r and 4294967295L))
        }

        /**
         * Only "GET" and "HEAD" are excluded, compared case-sensitively, so lowercase "get" or any
         * other string counts as allowing a body.
         */
        @JvmStatic
        fun isBodyAllowedMethod(str: String): Boolean {
            if (str == "GET" || str == "HEAD") {
                return false
            }
            return true
        }

        /**
         * A null cipher suite or protocol is an IllegalStateException, while the NULL cipher
         * suites or protocol "NONE" are IOExceptions, so the caller sees an I/O failure for a
         * session that did not negotiate.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseTlsHandshake(session: SSLSession): SessionHandshake {
            val emptyCertificates: List<Certificate> = emptyList()
            val cipherSuite = (session.cipherSuite ?: throw IllegalStateException("cipherSuite == null"))
            if ((cipherSuite == "TLS_NULL_WITH_NULL_NULL") || (cipherSuite == "SSL_NULL_WITH_NULL_NULL")) {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val suite = Suite.forName(cipherSuite)
            val tlsVersionString = (session.protocol ?: throw IllegalStateException("tlsVersion == null"))
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = AppHelpers.parseTlsVersion(tlsVersionString)
            // An unverified peer is not an error here: SSLPeerUnverifiedException and a null array
            // both give an empty peer list.
            val peerCertificates: List<Certificate> = try {
                val certificates = session.peerCertificates
                if (certificates != null) {
                    ImmutableLists.immutableListOf(*certificates)
                } else {
                    emptyCertificates
                }
            } catch (_: SSLPeerUnverifiedException) {
                emptyCertificates
            }
            // Local certificates get the same null-to-empty treatment; no catch is needed because
            // SSLPeerUnverifiedException comes only from the peer lookup.
            val localCertificates = session.localCertificates
            // The trailing lambda returns the peer list already built above, so reading it later
            // does not query the session again.
            return SessionHandshake(
                tlsVersion,
                suite,
                if (localCertificates != null) ImmutableLists.immutableListOf(*localCertificates) else emptyCertificates
            ) { peerCertificates }
        }

        /**
         * Each binding helper pairs an OverviewLambdas saver with a restore function from
         * OverviewMappers or StatusLambdas, chosen by the integers passed, and binds the pair to
         * meta through AppHelpers.bind; the helpers differ only in those integers.
         */
        @JvmStatic
        fun summaryBinding(meta: io.sentry.android.core.internal.debugmeta.a_2): BoundValue {
            val save = OverviewLambdas(14)
            val restore = OverviewMappers(4)
            return AppHelpers.bind(meta, SaverPair(save, restore))
        }

        @JvmStatic
        fun detailBinding(meta: io.sentry.android.core.internal.debugmeta.a_2): BoundValue {
            val save = OverviewLambdas(16)
            val restore = OverviewMappers(6)
            return AppHelpers.bind(meta, SaverPair(save, restore))
        }

        /**
         * This and the list and item bindings take their restore function from StatusLambdas
         * instead of OverviewMappers.
         */
        @JvmStatic
        fun headerBinding(meta: io.sentry.android.core.internal.debugmeta.a_2): BoundValue {
            val save = OverviewLambdas(9)
            val restore = StatusLambdas(29)
            return AppHelpers.bind(meta, SaverPair(save, restore))
        }

        @JvmStatic
        fun listBinding(meta: io.sentry.android.core.internal.debugmeta.a_2): BoundValue {
            val save = OverviewLambdas(4)
            val restore = StatusLambdas(23)
            return AppHelpers.bind(meta, SaverPair(save, restore))
        }

        @JvmStatic
        fun itemBinding(meta: io.sentry.android.core.internal.debugmeta.a_2): BoundValue {
            val save = OverviewLambdas(5)
            val restore = StatusLambdas(24)
            return AppHelpers.bind(meta, SaverPair(save, restore))
        }

        @JvmStatic
        fun footerBinding(meta: io.sentry.android.core.internal.debugmeta.a_2): BoundValue {
            val save = OverviewLambdas(13)
            val restore = OverviewMappers(3)
            return AppHelpers.bind(meta, SaverPair(save, restore))
        }

        /**
         * Reports the whole text at once: startOffset 0, partialEndOffset the full length and
         * partialStartOffset -1, with selection bounds unpacked from text.selection by
         * RangePacking.
         */
        @JvmStatic
        fun toExtractedText(text: EditorValue): ExtractedText {
            val extractedText: ExtractedText = ExtractedText()
            val content: String = text.text.content

            extractedText.text = content
            extractedText.startOffset = 0
            extractedText.partialEndOffset = content.length
            extractedText.partialStartOffset = -1
            extractedText.selectionStart = RangePacking.start(text.selection)
            extractedText.selectionEnd = RangePacking.end(text.selection)
            // flags becomes 1, ExtractedText.FLAG_SINGLE_LINE, only when the text contains no
            // newline.
            extractedText.flags = if (text.text.content.contains('\n')) {
                0
            } else {
                1
            }

            return extractedText
        }

        // Both 32-bit halves are read as integers and stored back as float bits.
        @JvmStatic
        fun swapFloatBits(l: Long): Long {
            // Example: a value packed as packLongs(3, 5) becomes packFloats(3f, 5f), that is
            // 0x4040000040A00000.
            val floatToRawIntBits = (l shr 32).toInt().toFloat().toRawBits().toLong()
            val low = (l and 4294967295L).toInt().toFloat().toRawBits().toLong()
            return ((low and 4294967295L) or (floatToRawIntBits shl 32))
        }

        /**
         * Accepts decimal digits with an optional leading '+', returning null for empty input, a
         * lone sign, a non-digit or overflow; Character.digit also accepts non-ASCII Unicode
         * decimal digits.
         */
        @JvmStatic
        fun parseUIntOrNull(s: String): UInt? {
            val length = s.length
            if (length == 0) {
                return null
            }
            var result = 0
            val first = s[0]
            var index: Int
            // Any first character below '0' is taken as a sign, and only '+' followed by at least
            // one more character is allowed, so "-5" and "+" return null.
            if (first < '0') {
                index = 1
                if (length == 1 || first != '+') {
                    return null
                }
            } else {
                index = 0
            }
            // Overflow is tested in two stages: result is compared with a fixed starting limit,
            // and only when it goes past it is the limit widened to the unsigned maximum divided
            // by ten; passing the widened limit returns null.
            var limit = 119304647
            while (index < length) {
                val digit = Character.digit(s[index].code, 10)
                if (digit < 0) {
                    return null
                }
                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit != 119304647) {
                        return null
                    }
                    limit = Integer.divideUnsigned(-1, 10)
                    if (Integer.compareUnsigned(result, limit) > 0) {
                        return null
                    }
                }
                // Once result is at most the widened limit the multiply cannot wrap but adding the
                // digit can, and a sum below scaled shows it; "4294967295" parses while
                // "4294967296" wraps to 0 and returns null.
                val scaled = result * 10
                result = digit + scaled
                if (Integer.compareUnsigned(result, scaled) < 0) {
                    return null
                }
                index++
            }
            return result.toUInt()
        }

        /**
         * Follows the same rules as parseUIntOrNull with 64-bit arithmetic: "18446744073709551615"
         * parses and "18446744073709551616" wraps on the last digit and returns null.
         */
        @JvmStatic
        fun parseULongOrNull(s: String): ULong? {
            val length = s.length
            val none: ULong? = null
            if (length != 0) {
                var index = 0
                val first = s[0]
                if (first < '0') {
                    index = 1
                    if (length == 1 || first != '+') {
                        return none
                    }
                }
                val radix = 10L
                var result = 0L
                var limit = 512409557603043100L
                while (index < length) {
                    val digit = Character.digit(s[index].code, 10)
                    if (digit < 0) {
                        return none
                    }
                    if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                        if (limit != 512409557603043100L) {
                            return none
                        }
                        limit = java.lang.Long.divideUnsigned(-1L, radix)
                        if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                            return none
                        }
                    }
                    val scaled = result * radix
                    result = (digit.toLong() and 0xffffffffL) + scaled
                    if (java.lang.Long.compareUnsigned(result, scaled) < 0) {
                        return none
                    }
                    index++
                }
                return result.toULong()
            }
            return none
        }

        /**
         * Reads a length-delimited field, a varint length and then that many bytes, storing the
         * bytes in registers.c and returning the position just past them.
         */
        @JvmStatic
        @Throws(h2_2::class)
        fun decodeBytes(bytes: ByteArray, position: Int, registers: M1_2): Int {
            val offset = decodeVarint32(bytes, position, registers)
            val size = registers.a
            // A length that reads as a negative Int, or one running past the array end, is
            // rejected before any bytes are taken; the bound is the whole array, not a field
            // limit.
            if (size < 0) {
                throw h2_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.", 0)
            }
            if (size > bytes.size - offset) {
                throw h2_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.", 0)
            }
            // A zero length stores Q1_2.o instead of calling Q1_2.g.
            if (size == 0) {
                registers.c = Q1_2.o
                return offset
            }
            registers.c = Q1_2.g(bytes, offset, size)
            return offset + size
        }

        /**
         * Little-endian read with each byte masked to 0..255 before shifting so sign bits cannot
         * spread; bytes 01 00 00 80 give 0x80000001, and reading past the array end throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun decodeFixed32(position: Int, bytes: ByteArray): Int {
            val b0 = bytes[position].toInt() and 0xff
            val b1 = bytes[position + 1].toInt() and 0xff
            val b2 = bytes[position + 2].toInt() and 0xff
            return ((bytes[position + 3].toInt() and 0xff) shl 24) or ((b1 shl 8) or b0 or (b2 shl 16))
        }

        /**
         * Makes a fresh message with schema.a(), fills it through mergeGroupField up to endTag,
         * passes it to schema.b, and leaves it in registers.c for the caller to read.
         */
        @JvmStatic
        @Throws(h2_2::class)
        fun decodeGroupField(schema: A2_2, bytes: ByteArray, position: Int, limit: Int, endTag: Int, registers: M1_2): Int {
            val message: Y1_2 = schema.a()
            val end = mergeGroupField(message, schema, bytes, position, limit, endTag, registers)
            schema.b(message)
            registers.c = message
            return end
        }

        /**
         * Decodes a run of repeated message fields sharing one tag; after each message it reads
         * the next tag, and at the first different tag it stops and returns the position before
         * that tag, so the caller reads it again.
         */
        @JvmStatic
        @Throws(h2_2::class)
        fun decodeMessageList(schema: A2_2, tag: Int, bytes: ByteArray, position: Int, limit: Int, list: e2_2, registers: M1_2): Int {
            val message: Y1_2 = schema.a()
            var end = mergeMessageField(message, schema, bytes, position, limit, registers)
            schema.b(message)
            registers.c = message
            list.add(message)
            while (end < limit) {
                val next = decodeVarint32(bytes, end, registers)
                if (tag != registers.a) {
                    break
                }
                val nextMessage: Y1_2 = schema.a()
                end = mergeMessageField(nextMessage, schema, bytes, next, limit, registers)
                schema.b(nextMessage)
                registers.c = nextMessage
                list.add(nextMessage)
            }
            return end
        }

        /**
         * A varint gives the packed byte length, then varints are read and appended through Z1_2.h
         * until that many bytes are used; a final varint running past the length leaves cursor
         * beyond end and is reported as truncated input.
         */
        @JvmStatic
        @Throws(h2_2::class)
        fun decodePackedVarint32List(bytes: ByteArray, position: Int, list: e2_2, registers: M1_2): Int {
            val values = list as Z1_2
            var cursor = decodeVarint32(bytes, position, registers)
            val end = registers.a + cursor
            while (cursor < end) {
                cursor = decodeVarint32(bytes, cursor, registers)
                values.h(registers.a)
            }
            if (cursor != end) {
                throw h2_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.", 0)
            }
            return cursor
        }

        /**
         * Same layout as packLongs with first in the upper half; second is masked, so
         * packIntPair(0, -1) is 0xFFFFFFFF rather than -1.
         */
        @JvmStatic
        fun packIntPair(first: Int, second: Int): Long {
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        // The low three bits of the tag give the wire type of the field.
        @JvmStatic
        @Throws(h2_2::class)
        fun decodeUnknownField(tag: Int, bytes: ByteArray, position: Int, limit: Int, fields: C2_2, registers: M1_2): Int {
            var cursor = position
            // The field number is the tag shifted right by three, and field number zero is
            // rejected.
            if (tag ushr 3 == 0) {
                throw h2_2("Protocol message contained an invalid tag (zero).", 0)
            }
            // Wire type 0 is a varint, 1 fixed 64-bit, 2 length-delimited, 3 start-group and 5
            // fixed 32-bit; types 4, 6 and 7 reach the final throw.
            val wireType = tag and 7
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType != 5) {
                                throw h2_2("Protocol message contained an invalid tag (zero).", 0)
                            }
                            fields.c(tag, decodeFixed32(cursor, bytes))
                            cursor += 4
                            return cursor
                        }
                        // The matching end-group tag keeps the field number and uses wire type 4;
                        // tag 11 (field 1, type 3) ends at tag 12.
                        val endTag = (tag and 7.inv()) or 4
                        val group: C2_2 = C2_2.b()
                        // registers.d counts nesting and reaching 100 aborts before any inner
                        // field is read; it is decremented once the loop ends.
                        registers.d += 1
                        if (registers.d >= 100) {
                            throw h2_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.", 0)
                        }
                        var lastTag = 0
                        // Inner fields are decoded recursively into a new C2_2, which is stored
                        // under the outer tag only if the end tag was found without passing limit.
                        while (cursor < limit) {
                            cursor = decodeVarint32(bytes, cursor, registers)
                            lastTag = registers.a
                            if (lastTag == endTag) {
                                break
                            }
                            cursor = decodeUnknownField(lastTag, bytes, cursor, limit, group, registers)
                        }
                        registers.d -= 1
                        if (cursor > limit || lastTag != endTag) {
                            throw h2_2("Failed to parse the message.", 0)
                        }
                        fields.c(tag, group)
                        return cursor
                    }
                    // Length-delimited fields get the same negative and past-the-end checks as
                    // decodeBytes and the same zero-length value.
                    val offset = decodeVarint32(bytes, cursor, registers)
                    val size = registers.a
                    if (size < 0) {
                        throw h2_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.", 0)
                    }
                    if (size > bytes.size - offset) {
                        throw h2_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.", 0)
                    }
                    if (size == 0) {
                        fields.c(tag, Q1_2.o)
                    } else {
                        fields.c(tag, Q1_2.g(bytes, offset, size))
                    }
                    return offset + size
                }
                // Wire type 1 stores eight little-endian bytes and moves the cursor by 8.
                fields.c(tag, decodeFixed64(cursor, bytes))
                cursor += 8
                return cursor
            }
            // Wire type 0 stores the 64-bit varint value that decodeVarint64 leaves in
            // registers.b.
            val end = decodeVarint64(bytes, cursor, registers)
            fields.c(tag, registers.b)
            return end
        }

        /**
         * Each parameter has a slot in dirty (callable 2/4, modifier 16/32, spacing 128/256,
         * content 1024/2048), filled by asking the composer only when the caller's changed bits
         * for that slot are zero.
         */
        @JvmStatic
        fun hostScreen(callable: CallableValue, modifier: UiModifier, spacing: Spacing, content: Callback2, composer: ComposerCore, changed: Int) {
            composer.startRestart(2002163445)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(callable)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedValue(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedValue(spacing)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // 0x493 keeps the unchanged bit of every slot (2, 16, 128, 1024) plus bit 0; equality
            // with 1170 means all four read unchanged and bit 0 is clear, and only then may the
            // body be skipped.
            if ((dirty and 0x493) == 1170 && composer.canSkip()) {
                composer.skipRest()
            } else {
                // callable reaches the hosted content through the StateBox from rememberUpdated,
                // not as a direct argument to the content lambda.
                val state: StateBox = RuntimeOps.rememberUpdated(callable, composer)
                NodeBuilders.hostContent(
                    ComposableLambdas.create(-1488997347, androidx.compose.foundation.lazy.layout.b_2(spacing, modifier, content, state), composer),
                    composer,
                    6
                )
            }
            // When endRestart returns a scope, its block becomes a HostRestart holding the same
            // arguments, so a rerun uses them.
            val scope = composer.endRestart()
            if (scope != null) {
                scope.block = HostRestart(callable, modifier, spacing, content, changed, 0)
            }
        }

        /**
         * Single-byte varints (0 to 127) return here; longer ones continue in decodeVarint32Tail
         * with the first byte already read. The value is left in registers.a and the next position
         * is returned.
         */
        @JvmStatic
        fun decodeVarint32(bytes: ByteArray, position: Int, registers: M1_2): Int {
            val next = position + 1
            val first = bytes[position]
            if (first >= 0) {
                registers.a = first.toInt()
                return next
            }
            return decodeVarint32Tail(first.toInt(), bytes, next, registers)
        }

        /**
         * Adds seven bits per byte, lowest group first, stopping at the first byte with its high
         * bit clear; bytes AC 02 give 0x2C or (2 shl 7), which is 300.
         */
        @JvmStatic
        fun decodeVarint32Tail(first: Int, bytes: ByteArray, position: Int, registers: M1_2): Int {
            val b1 = bytes[position]
            val p1 = position + 1
            val v1 = first and 0x7f
            if (b1 >= 0) {
                registers.a = v1 or (b1.toInt() shl 7)
                return p1
            }
            val v2 = v1 or ((b1.toInt() and 0x7f) shl 7)
            val p2 = position + 2
            val b2 = bytes[p1]
            if (b2 >= 0) {
                registers.a = v2 or (b2.toInt() shl 14)
                return p2
            }
            val v3 = v2 or ((b2.toInt() and 0x7f) shl 14)
            val p3 = position + 3
            val b3 = bytes[p2]
            if (b3 >= 0) {
                registers.a = v3 or (b3.toInt() shl 21)
                return p3
            }
            val v4 = v3 or ((b3.toInt() and 0x7f) shl 21)
            var cursor = position + 4
            val b4 = bytes[p3]
            if (b4 >= 0) {
                registers.a = v4 or (b4.toInt() shl 28)
                return cursor
            }
            // Only the low four value bits of the fifth byte fit into the Int; its upper three
            // bits are dropped by the shift.
            val value = v4 or ((b4.toInt() and 0x7f) shl 28)
            // Remaining bytes of an overlong varint are skipped.
            var next: Int
            // The skip loop has no bound of its own, so continuation bytes running to the array
            // end throw ArrayIndexOutOfBoundsException.
            while (true) {
                next = cursor + 1
                if (bytes[cursor] >= 0) {
                    break
                }
                cursor = next
            }
            registers.a = value
            return next
        }

        /**
         * Reads one value for a non-packed repeated varint field, then more while the next tag
         * equals tag, stopping before the first different tag just as decodeMessageList does.
         */
        @JvmStatic
        fun decodeVarint32List(tag: Int, bytes: ByteArray, position: Int, limit: Int, list: e2_2, registers: M1_2): Int {
            val values = list as Z1_2
            var cursor = decodeVarint32(bytes, position, registers)
            values.h(registers.a)
            while (cursor < limit) {
                val next = decodeVarint32(bytes, cursor, registers)
                if (tag != registers.a) {
                    break
                }
                cursor = decodeVarint32(bytes, next, registers)
                values.h(registers.a)
            }
            return cursor
        }

        /**
         * Provides destination for StoreLocals.localOwner, LifecycleLocals.localLifecycle and
         * AndroidCompositionLocals_androidKt.e, then runs content with holder through ContentHost;
         * the skip test (dirty and 0x93) == 146 asks for the three unchanged bits 2, 16 and 128
         * with bit 0 clear.
         */
        @JvmStatic
        fun provideDestinationLocals(destination: Destination, holder: StateHolder, content: ComposableLambda, composer: ComposerCore, changed: Int) {
            composer.startRestart(-1579360880)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(destination)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(holder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.canSkip()) {
                composer.skipRest()
            } else {
                RuntimeOps.provideLocals(
                    arrayOf<ProvidedValue>(
                        StoreLocals.localOwner.provides(destination),
                        LifecycleLocals.localLifecycle.provides(destination),
                        AndroidCompositionLocals_androidKt.e.provides(destination)
                    ),
                    ComposableLambdas.create(-52928304, ContentHost(7, holder, content), composer),
                    composer,
                    56
                )
            }
            val scope = composer.endRestart()
            if (scope != null) {
                scope.block = ProviderRestart(destination, holder, content, changed, 6)
            }
        }

        /**
         * Uses the seven-bits-per-byte scheme of decodeVarint32, accumulated in a Long and left in
         * registers.b; a one-byte value returns before the second byte is read.
         */
        @JvmStatic
        fun decodeVarint64(bytes: ByteArray, position: Int, registers: M1_2): Int {
            val first = bytes[position].toLong()
            val next = position + 1
            if (first >= 0L) {
                registers.b = first
                return next
            }
            var cursor = position + 2
            var current = bytes[next]
            var value = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
            var shift = 7
            while (current < 0) {
                current = bytes[cursor]
                shift += 7
                value = value or ((current.toInt() and 0x7f).toLong() shl shift)
                cursor++
            }
            registers.b = value
            return cursor
        }

        /**
         * schema must be a t2_2, or the cast throws ClassCastException; parsing up to endTag runs
         * one nesting level deeper, and depth 100 is refused before it starts.
         */
        @JvmStatic
        @Throws(h2_2::class)
        fun mergeGroupField(message: Any, schema: A2_2, bytes: ByteArray, position: Int, limit: Int, endTag: Int, registers: M1_2): Int {
            val groupSchema = schema as t2_2
            registers.d += 1
            if (registers.d >= 100) {
                throw h2_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.", 0)
            }
            val end = groupSchema.t(message, bytes, position, limit, endTag, registers)
            registers.d -= 1
            registers.c = message
            return end
        }

        /**
         * The length's first byte is read inline and decodeVarint32Tail is called only when its
         * high bit is set; the length is then checked against limit, not the array size as in
         * decodeBytes.
         */
        @JvmStatic
        @Throws(h2_2::class)
        fun mergeMessageField(message: Any, schema: A2_2, bytes: ByteArray, position: Int, limit: Int, registers: M1_2): Int {
            var cursor = position + 1
            var size = bytes[position].toInt()
            if (size < 0) {
                cursor = decodeVarint32Tail(size, bytes, cursor, registers)
                size = registers.a
            }
            if (size < 0 || size > limit - cursor) {
                throw h2_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.", 0)
            }
            registers.d += 1
            if (registers.d >= 100) {
                throw h2_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.", 0)
            }
            // The message is parsed within cursor and end, and end is returned as the next
            // position whatever point schema.i stopped at.
            val end = size + cursor
            schema.i(message, bytes, cursor, end, registers)
            registers.d -= 1
            registers.c = message
            return end
        }

        /**
         * Little-endian 64-bit read, least significant byte first, each byte masked before
         * shifting.
         */
        @JvmStatic
        fun decodeFixed64(position: Int, bytes: ByteArray): Long {
            return (bytes[position].toLong() and 0xffL) or
                ((bytes[position + 1].toLong() and 0xffL) shl 8) or
                ((bytes[position + 2].toLong() and 0xffL) shl 16) or
                ((bytes[position + 3].toLong() and 0xffL) shl 24) or
                ((bytes[position + 4].toLong() and 0xffL) shl 32) or
                ((bytes[position + 5].toLong() and 0xffL) shl 40) or
                ((bytes[position + 6].toLong() and 0xffL) shl 48) or
                ((bytes[position + 7].toLong() and 0xffL) shl 56)
        }

        /**
         * Skips when modifier's slot reads unchanged (2) and bit 0 is clear; otherwise draws
         * EmptyState.content through ResourceLookup.surface, passing modifier's change bits with
         * 0x30 added.
         */
        @JvmStatic
        fun placeholderScreen(modifier: UiModifier, composer: ComposerCore, changed: Int) {
            composer.startRestart(-1206497741)
            val dirty = if ((changed and 6) == 0) (if (composer.changedValue(modifier)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.canSkip()) {
                composer.skipRest()
            } else {
                ResourceLookup.surface(modifier, EmptyState.content, composer, (dirty and 0xe) or 0x30)
            }
            val scope = composer.endRestart()
            if (scope != null) {
                scope.block = ModifierRestart(modifier, changed, 2)
            }
        }

        /**
         * Fetches HolderViewModel from the current owner's store, points it at holder, and lets
         * holder provide content under the model's id; the skip test asks for unchanged bits 2 and
         * 16 with bit 0 clear.
         */
        @JvmStatic
        fun provideStateHolder(holder: StateHolder, content: ComposableLambda, composer: ComposerCore, changed: Int) {
            composer.startRestart(1211832233)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(holder)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.canSkip()) {
                composer.skipRest()
            } else {
                composer.startReplaceable(1729797275)
                // A missing owner is an error, since there is no store to keep the model in.
                val owner: androidx.lifecycle.c0_2 = StoreLocals.currentOwner(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners that are androidx.lifecycle.j_2 supply their own extras and factory to
                // the provider; any other owner goes through ProviderFactory.create.
                val hasDefaults = owner is androidx.lifecycle.j_2
                val extras: ExtrasBundle = if (hasDefaults) {
                    (owner as androidx.lifecycle.j_2).d()
                } else {
                    EmptyExtras.instance
                }
                val holderClass = HolderViewModel::class
                val provider: androidx.lifecycle.a0_2
                if (hasDefaults) {
                    val store: androidx.lifecycle.b0_2 = owner.e()
                    val factory: androidx.lifecycle.X_2 = (owner as androidx.lifecycle.j_2).c()
                    provider = androidx.lifecycle.a0_2(store, factory, extras)
                } else {
                    provider = ProviderFactory.create(owner, null, 6)
                }
                val name = holderClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is the ViewModelProvider default-key prefix plus the class's qualified
                // name, so repeated lookups for the same owner return the same HolderViewModel.
                val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name)
                val model: androidx.lifecycle.V_2 = (provider.a as StoreProvider).fetch(holderClass, key)
                composer.endGroup(false)
                val holderModel = model as HolderViewModel
                // Only a weak reference is stored, so the view model does not keep holder
                // reachable on its own.
                holderModel.holderRef = WeakReference(holder)
                // Dirty bits are moved into the layout holder.provide takes: holder's slot moves
                // from bits 1 to 3 up to bits 7 to 9, while content's stays at bits 4 to 6.
                holder.provide(holderModel.id, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
            }
            val scope = composer.endRestart()
            if (scope != null) {
                scope.block = HolderRestart(changed, 7, holder, content)
            }
        }

        /**
         * Fails at once unless encoder is a JsonOutput, naming the actual encoder class in the
         * message.
         */
        @JvmStatic
        fun requireJsonOutput(encoder: OutputWriter) {
            if ((encoder as? JsonOutput) == null) {
                throw IllegalStateException("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
                    + encoder::class)
            }
        }

        /**
         * Maps record enums by ordinal, not by name, so reordering record.kind or record.splitKind
         * constants changes the result; an ordinal outside the listed ones throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun toEntry(record: EntryRecord, viewingParticipantId: String, allParticipants: List<Participant>, homeCurrency: Currency, currencies: List<Currency>): Entry {
            val type: EntryType = when (record.kind.ordinal) {
                0 -> ExpenseType
                1 -> IncomeType
                2 -> TransferType
                3 -> SettlementType
                else -> throw NoWhenBranchMatchedException()
            }
            val splitMode: SplitMode = when (record.splitKind.ordinal) {
                0 -> AmountSplit
                1 -> PercentSplit
                2 -> EqualSplit
                3 -> ShareSplit
                4 -> WeightSplit
                else -> throw NoWhenBranchMatchedException()
            }
            // first throws NoSuchElementException when no participant has the payer id, while an
            // unknown recipient just gives null.
            val payer = allParticipants.first { it.id == record.payerId }
            val recipient = allParticipants.firstOrNull { it.id == record.recipientId }
            val code = record.currencyCode
            // An unknown currency code still yields Currency(code), and isForeign compares codes
            // only.
            val currency = currencies.firstOrNull { it.code == code } ?: Currency(code)
            val isForeign = currency.code != homeCurrency.code
            // Only expense and income entries get splits, one per participant in allParticipants
            // order; transfers and settlements get an empty list.
            val splits: List<EntrySplit> = if (listOf(ExpenseType, IncomeType).contains(type)) {
                allParticipants.map { participant ->
                    val share: ShareRecord? = record.shares.firstOrNull { it.participantId == participant.id }
                    if (share != null) {
                        val decimals = currency.decimals
                        // Rounding to the currency's decimals yields a pair whose first part
                        // becomes the numeric amount and whose second part becomes its text.
                        val rounded = AppHelpers.roundAmount(share.amount, decimals)
                        val amount = (rounded.first as Number).toDouble()
                        val amountText = rounded.second as String
                        val homeAmount = AppHelpers.roundHomeAmount(share.homeAmount, decimals)
                        val weight: Double? = share.weight
                        val defaultWeight = participant.weight
                        val effectiveWeight: Double = weight ?: defaultWeight
                        // A weight counts as custom only in ShareSplit or WeightSplit mode and
                        // only when the share has its own weight differing from the participant's
                        // default; 2.0 against a default of 1.0 is custom, a null share weight is
                        // not.
                        val customWeight = listOf(ShareSplit, WeightSplit).contains(splitMode) && weight != null &&
                            weight != defaultWeight
                        val weightText = AppHelpers.formatDecimal(effectiveWeight, 0, 3)
                        val isEqual = splitMode == EqualSplit
                        EntrySplit(participant, amountText, amount, homeAmount, null, weightText, effectiveWeight, null, true, isEqual, customWeight)
                    } else {
                        // A participant with no share record gets a zero split with "0.00" text
                        // and their default weight.
                        val weightText = AppHelpers.formatDecimal(participant.weight, 0, 3)
                        EntrySplit(participant, "0.00", 0.0, weightText, participant.weight, 1544)
                    }
                }
            } else {
                emptyList()
            }
            // The viewer's amounts come from the split list, so they are null for transfers and
            // settlements and for a viewer absent from allParticipants.
            val viewerAmount: Double? = splits.firstOrNull { it.participant.id == viewingParticipantId }?.amount
            val viewerHomeAmount: Double? = splits.firstOrNull { it.participant.id == viewingParticipantId }?.homeAmount
            return Entry(record.id, type, splitMode, record.title, record.date, record.amount, record.homeAmount, currency, isForeign,
                payer, recipient, viewerAmount, viewerHomeAmount, splits)
        }

        /**
         * Returns decoder as a JsonInput and fails like requireJsonOutput for any other decoder.
         */
        @JvmStatic
        fun requireJsonInput(decoder: InputReader): JsonInput {
            return (decoder as? JsonInput)
                ?: throw IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
                    + decoder::class)
        }

        /**
         * Returns 0 when the permission and its app-op are both allowed, -1 when checkPermission
         * denies it or no package name can be found, and -2 when the permission is granted but the
         * app-op mode is not 0.
         */
        @JvmStatic
        fun checkPermissionStatus(context: Context, permission: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var packageName: String? = context.packageName
            // The permission is checked for this process's own pid and uid.
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            if (checkPermission != -1) {
                // A permission with no app-op is decided by checkPermission alone.
                val op = AppOpsManager.permissionToOp(permission)
                if (op != null) {
                    // A null packageName falls back to the first package for this uid, and a uid
                    // with no packages returns -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = Process.myUid()
                    val currentPackage = context.packageName
                    val mode: Int
                    // Both sides use this process's uid, so the test depends on the package: a
                    // name found through the uid fallback differs from the null context package
                    // and takes the else branch.
                    if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                        // From API 29 the op is checked without being noted, first for
                        // Binder.getCallingUid() and, if that is allowed, again for this uid and
                        // PackageNames.packageOf(context); a missing AppOpsManager counts as mode
                        // 1.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOps = context.getSystemService(AppOpsManager::class.java)
                            val callingUid = Binder.getCallingUid()
                            val fallback = 1
                            var opMode = if (appOps == null) {
                                1
                            } else {
                                appOps.checkOpNoThrow(op, callingUid, packageName)
                            }
                            if (opMode == 0) {
                                val ownPackage = PackageNames.packageOf(context)
                                opMode = if (appOps != null) appOps.checkOpNoThrow(op, myUid, ownPackage) else fallback
                            }
                            mode = opMode
                        } else {
                            // Older releases record the check through noteProxyOpNoThrow instead
                            // of only reading the mode, as does the mismatched-package branch
                            // below.
                            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
                    }
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        /**
         * Exposes flow as a StateBox that starts from flow.getValue() and is fed while
         * LifecycleLocals.localLifecycle's lifecycle is at least STARTED. Each rememberedValue
         * call reads the composer's next slot, so the task, state, collector and launcher slots
         * must keep this order on every recomposition.
         */
        @JvmStatic
        fun observeFlowState(flow: FlowState, composer: ComposerCore): StateBox {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val lifecycleOwner = composer.consume(LifecycleLocals.localLifecycle) as androidx.lifecycle.v_2
            val minState = androidx.lifecycle.o_2.STARTED
            val context: NoContext = NoContext.instance
            val initial = flow.getValue()
            val lifecycle: androidx.lifecycle.x_2 = lifecycleOwner.f()
            keys[1] = lifecycle
            keys[2] = minState
            keys[3] = context
            // Uses or rather than || so every changed check runs; each check is recorded by the
            // composer, and short-circuiting would skip some of them.
            val anyChanged = composer.changedInstance(lifecycle) or composer.changedInt(minState.ordinal) or
                composer.changedInstance(context) or composer.changedInstance(flow)
            var remembered = composer.rememberedValue()
            val empty = Markers.empty
            // The collect task is rebuilt on first composition and whenever the lifecycle, minimum
            // state, context or flow changes.
            if (anyChanged || remembered === empty) {
                val task = CollectTask(lifecycle, minState, context, flow, null)
                composer.updateRemembered(task)
                remembered = task
            }
            val collect = remembered as Callback2
            var stored = composer.rememberedValue()
            // The state is made once from the flow's current value and kept; unlike the task, it
            // is not replaced when those inputs change.
            if (stored === empty) {
                stored = RuntimeOps.newState(initial)
                composer.updateRemembered(stored)
            }
            val state = stored as StateBox
            val keyCopy = Arrays.copyOf(keys, 4)
            val collectChanged = composer.changedInstance(collect)
            var producer = composer.rememberedValue()
            // A new StateCollector is made only when the collect task is a different instance or
            // on first composition.
            if (collectChanged || producer === empty) {
                producer = StateCollector(collect, state, null)
                composer.updateRemembered(producer)
            }
            val effect = producer as Callback2
            val effectContext: ContextChain = composer.parent.effectContext()
            val effectKeys = Arrays.copyOf(keyCopy, keyCopy.size)
            var keysChanged = false
            // All four keys are compared without stopping early, for the same reason as the
            // earlier or chain.
            for (key in effectKeys) {
                keysChanged = keysChanged or composer.changedValue(key)
            }
            val launched = composer.rememberedValue()
            // A new EffectLauncher is remembered in place of the old one when any key changed; the
            // returned state stays the same object either way.
            if (keysChanged || launched === empty) {
                composer.updateRemembered(EffectLauncher(effectContext, effect))
            }
            return state
        }
    }
}
