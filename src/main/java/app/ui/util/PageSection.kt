/*
 * Collects stand-alone helpers in one object: serializers, index and range checks, text-layout and
 * TextView padding math, Compose composables for an action dialog and a vertical lazy list, HTTP
 * and byte-channel helpers, and a cached vector icon. The internal call chains are ConfirmButton
 * into stringResource and ActionDialog, checkPositionIndex and checkRangeIndexes into
 * indexOutOfBoundsMessage, createDebugMetaPair into createPairDescriptor, and awaitViewReady into
 * runSuspendingAction. Each composable opens a restart group, computes per-parameter change bits,
 * skips or composes, then registers a restart block after closing the group. The only shared state
 * the code reads is cancelIconCache, which the first cancelIcon call fills.
 */
package app.ui.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.u1_2

import collections.ArrayCollection
import common.FoldLambda
import common.SharedFunctions
import composables.ComposableLambda
import composables.ComposableLambdas
import containers.ScrollModifiers
import context.ContextElement
import context.ContextKey
import context.CoroutineContext
import context.EmptyContext
import coroutines.Builders
import coroutines.CompletableJob
import app.coroutine.CoroutineScope
import app.coroutine.Dispatcher
import coroutines.Job
import coroutines.JobImpl
import charsets.ContentCharsets
import dateformat.Format
import dateformat.FormatBuilder
import dateformat.WrappedFormat
import encoding.CompositeDecoder
import encoding.Encoder
import enums.EnumEntryList
import flow.EventFlow
import functions.BinaryFunction
import functions.UnaryFunction
import geometry.Bounds
import gestures.FlingSpec
import gestures.Orientation
import graphics.Colors
import graphics.GraphicsContext
import graphics.SolidBrush
import graphics.StrokeStyles
import app.util.SharedHelpers
import ime.ImeConfig
import io.sentry.SentryLevel
import io.sentry.kotlin.multiplatform.SentryLevel as KmpSentryLevel
import layouts.LayoutHelpers
import lazylist.ContentLambda
import lazylist.ContentPadding
import lazylist.LazyListRestart
import lazylist.ListBeyondBoundsState
import lazylist.ListSemanticState
import lazylist.ListState
import lazylist.MeasurePolicyFactory
import lazylist.ProviderLambda
import lazylist.StateValueReference
import arrangement.ItemAlignment
import arrangement.ItemArrangement
import arrangement.ItemSpacing
import material.Cards
import app.compose.lambdas.ColorScheme
import material.ColorSchemes
import memory.MemoryOps
import node.DelegatableNode
import node.NodeLookups
import packet.ByteReadPacket
import packet.PacketBuffer
import paths.PathBuilder
import platform.PlatformHost
import platform.PlatformLocals
import platform.PlatformView
import precompute.TextMetricsParams
import random.RandomSource
import random.Randoms
import ranges.LongSpan
import receive.ContentReceiver
import reflect.ClassRef
import reflect.PropertyRef
import reflect.ReflectTypes
import relocation.DefaultViewportParent
import relocation.ViewportKeys
import relocation.ViewportParent
import response.HttpResponse
import runtime.Composer
import runtime.Composers
import runtime.RuntimeFunctions
import runtime.RuntimeToken
import runtime.ScopeHolder
import runtime.StateValue
import screens.ActionDialogContent
import screens.ActionDialogRestart
import screens.ConfirmButtonRestart
import screens.ContentContainerRestart
import screens.DialogPreviewRestart
import screens.FunctionWrapper
import screens.PreviewContent
import screens.TextContainerRestart
import screens.TextContent
import screens.TextResourceRestart
import serialization.ArrayListSerializer
import serialization.LinkedHashMapSerializer
import serialization.NullableSerializer
import serialization.PolymorphicErrors
import serialization.PolymorphicSerializerBase
import serialization.ReferenceArraySerializer
import serializers.Serializer
import support.Utilities
import textcompat.TextViewCompat28
import textinput.InputHandler
import textinput.InputMethodBridge
import textinput.InputMethodBridge34
import textinput.InputSessionBlock
import textinput.InputState
import textlayout.LayoutResult
import typeinfo.TypeInfo
import ui.Modifier
import ui.ModifierNode
import ui.Modifiers
import unit.LayoutDirection
import vector.VectorBuilder
import vector.VectorDefaults
import vector.VectorImage
import widget.CompatTextView

import java.io.EOFException
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.Charset

import kotlin.jvm.internal.Reflection

object PageSection {
        /**
         * Wraps only a serializer whose descriptor is not already nullable; a serializer with a
         * nullable descriptor is returned unchanged.
         */
        fun asNonNullSerializer(serializer: Serializer): Serializer {
            return if (!serializer.getDescriptor().isNullable()) NullableSerializer(serializer) else serializer
        }
    fun createDebugMetaPair(): io.sentry.android.core.internal.debugmeta.a_2 {
        return createPairDescriptor(SharedFunctions.first, SharedFunctions.second)
    }
    /**
     * Holds the cancel icon after its first build; it stays null until cancelIcon runs.
     */
    var cancelIconCache: VectorImage? = null
        /**
         * Returns the packed x/y of offset. x is the horizontal position in the layout and y is
         * the bottom of the offset's line, both clamped to the layout size; isStart and
         * areHandlesCrossed only choose which character decides the bidi direction.
         */
        fun getCursorOffset(
            layout: LayoutResult,
            offset: Int,
            isStart: Boolean,
            areHandlesCrossed: Boolean,
        ): Long {
            val f = layout.getLineForOffset(offset)
            val paragraphs = layout.paragraphs
            val rawY = paragraphs.lineCount
            // An offset whose line index is at or past the line count has no line to measure, so
            // the method returns early.
            if (f >= rawY) {
                // packed "unspecified" offset
                return 9205357640488583168L
            }
            // Uses offset itself when isStart and areHandlesCrossed differ, otherwise the
            // character before it, clamped at 0; e.g. both false with offset 5 gives 4, and offset
            // 0 stays 0.
            val start = if (isStart && !areHandlesCrossed || !isStart && areHandlesCrossed) offset else Math.max(offset - 1, 0)
            val glyphStart = layout.getBidiRunDirection(start)
            val lineEnd = layout.getParagraphDirection(offset)
            // The flag is true only when the chosen character's bidi run has the same direction as
            // the paragraph at offset.
            val leftFrom = layout.getHorizontalPosition(offset, glyphStart == lineEnd)
            val j2 = layout.size
            // The size value is read as width in the high 32 bits and height in the low 32 bits;
            // 0x0000012C000000C8 gives 300 and 200.
            val rightLimit = (j2 shr 32).toInt().toFloat()
            val bottomLimit = (j2 and 0xffffffffL).toInt().toFloat()

            // Clamping keeps the point within 0..width and 0..height, so a position past the last
            // glyph or below the last line is pulled back to the edge.
            val coercedX = SharedHelpers.coerceIn(leftFrom, 0.0f, rightLimit)
            val topFrom = paragraphs.getLineBottom(f)
            val coercedY = SharedHelpers.coerceIn(topFrom, 0.0f, bottomLimit)
            return LayoutHelpers.offsetOf(
                coercedX,
                coercedY
            )
        }
    var cachedIcon: VectorImage? = null
        /**
         * Builds TextMetricsParams for how textView measures text. From API 28 the platform params
         * are wrapped; below that they are assembled from a copy of the paint, a direction
         * heuristic, the break strategy and the hyphenation frequency.
         */
        fun createStaticLayout(textView: CompatTextView): TextMetricsParams {
            return if (Build.VERSION.SDK_INT >= 28) {
                TextMetricsParams(TextViewCompat28.getTextMetricsParams(textView))
            } else {
                // Copying the paint keeps later changes to the view's own paint out of the
                // returned params.
                val textPaint = TextPaint(textView.getPaint())
                var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
                val sdk = textView.getBreakStrategy()
                val hyphenationFrequency = textView.getHyphenationFrequency()
                // Password-transformed text is measured left to right whatever the view's
                // direction settings are.
                if (textView.getTransformationMethod() is PasswordTransformationMethod) {
                    heuristic = TextDirectionHeuristics.LTR
                } else {
                    var resolveRtl = false
                    if (Build.VERSION.SDK_INT < 28 || (textView.getInputType() and 15) != 3) {
                        if (textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            resolveRtl = true
                        }
                        // Text direction values 2, 3, 4, 5 and 7 map to fixed heuristics; 6 keeps
                        // the FIRSTSTRONG_LTR default, and any other value switches to
                        // FIRSTSTRONG_RTL only when the layout direction is RTL.
                        when (textView.getTextDirection()) {
                            2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                            3 -> heuristic = TextDirectionHeuristics.LTR
                            4 -> heuristic = TextDirectionHeuristics.RTL
                            5 -> heuristic = TextDirectionHeuristics.LOCALE
                            6 -> {}
                            7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                            else -> {
                                if (resolveRtl) {
                                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                                }
                            }
                        }
                    } else {
                        // Picks RTL or LTR from the bidi directionality of the first code point of
                        // the locale's first digit string.
                        val digitStart =
                            DecimalFormatSymbols.getInstance(textView.getTextLocale())
                        val digitZero =
                            TextViewCompat28.getDigitStrings(digitStart)[0].codePointAt(0)
                        val directionality = Character.getDirectionality(digitZero)
                        heuristic =
                            if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT.toByte() || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.toByte()) {
                                TextDirectionHeuristics.RTL
                            } else {
                                TextDirectionHeuristics.LTR
                            }
                    }
                }
                TextMetricsParams(textPaint, heuristic, sdk, hyphenationFrequency)
            }
        }
        /**
         * Reading LocalConfiguration through the composer also makes the caller recompose when it
         * changes; only the night bits of uiMode are tested.
         */
        fun isNightMode(composer: Composer): Boolean {
            val configuration = composer.consume(LocalConfiguration) as android.content.res.Configuration
            val currentNightMode = configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
            return currentNightMode == android.content.res.Configuration.UI_MODE_NIGHT_YES
        }
        /**
         * Matches a single element by equality of getKey(); a mismatch yields null, not an error.
         */
        fun getKeyedElement(element: ContextElement, key: ContextKey): ContextElement? {
            return if (element.getKey() == key) element else null
        }
        /**
         * Removing the element's own key leaves EmptyContext.INSTANCE; any other key leaves the
         * element unchanged.
         */
        fun minusKey(element: ContextElement, key: ContextKey): CoroutineContext {
            return if (element.getKey() == key) EmptyContext.INSTANCE else element
        }
        /**
         * Adding to an empty context yields element itself; otherwise the context is folded with
         * element as the start value through FoldLambda(28), and the result is cast to
         * CoroutineContext.
         */
        fun plusElement(element: ContextElement, context: CoroutineContext): CoroutineContext {
            return if (context === EmptyContext.INSTANCE) element
            else context.fold(element, FoldLambda(28)) as CoroutineContext
        }
        /**
         * Returns a random Long from range.first to range.last inclusive, picking one of three
         * cases so the bound passed never overflows.
         */
        fun nextLongInRange(random: RandomSource, range: LongSpan): Long {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val last = range.last
            val first = range.first
            // Normal case: last + 1 fits, so 5..9 becomes nextLong(5, 10).
            return if (last < Long.MAX_VALUE) {
                val bound = last + 1L
                random.nextLong(first, bound)
            } else if (first > Long.MIN_VALUE) {
                val lowerBound = first - 1L
                val bound = random.nextLong(lowerBound, last) + 1L
                bound
            } else {
                random.nextLong()
            }
        }
        /**
         * Never returns normally, as the Nothing type says. It picks InputMethodBridge34 on API 34
         * and up and InputMethodBridge below, both built from 10 and the platform view, then hands
         * off to runSuspendingAction.
         */
        suspend fun awaitViewReady(
            platformView: PlatformView,
            inputState: InputState,
            inputHandler: InputHandler,
            imeConfig: ImeConfig,
            receiver: ContentReceiver,
            events: EventFlow,
            host: PlatformHost,
        ): Nothing {
            val view = platformView.view
            val sdk = Build.VERSION.SDK_INT
            val shadowPosition = if (sdk >= 34) {
                InputMethodBridge34(10, view)
            } else {
                InputMethodBridge(10, view)
            }

            runSuspendingAction(platformView, inputState, inputHandler, imeConfig, receiver, shadowPosition, events, host)
        }
        /**
         * Builds one InputSessionBlock from the inputs and the chosen bridge and runs it in
         * Builders.coroutineScope; with a Nothing return the call can end only by throwing.
         */
        suspend fun runSuspendingAction(
            platformView: PlatformView,
            inputState: InputState,
            inputHandler: InputHandler,
            imeConfig: ImeConfig,
            receiver: ContentReceiver,
            inputMethod: InputMethodBridge,
            events: EventFlow,
            host: PlatformHost,
        ): Nothing {
            val session = InputSessionBlock(events, inputState, inputHandler, inputMethod, platformView, imeConfig, receiver, host, null)
            return Builders.coroutineScope(session)
        }
        /**
         * Copies exactly size bytes from source, starting at its read position, into buffer at
         * buffer's position, then consumes them from source.
         */
        fun readBufferContent(source: PacketBuffer, buffer: ByteBuffer, size: Int) {
            val current = source.memory
            val b = source.readPosition
            // Readable bytes are writePosition - readPosition: with read 10 and write 30, a
            // request for 25 fails with EOFException before buffer is touched.
            if (source.writePosition - b < size) {
                throw EOFException("Not enough bytes to read a buffer content of size $size.")
            }
            val limit = buffer.limit()
            try {
                // Narrowing the limit to position + size caps the copy at size bytes; e.g.
                // position 4, limit 100, size 8 gives limit 12 during the copy, and the finally
                // block restores 100 even if the copy throws.
                val newLimit = buffer.position() + size
                (buffer as Buffer).limit(newLimit)
                MemoryOps.copyBufferTo(current, buffer, b)
            } finally {
                (buffer as Buffer).limit(limit)
            }
            // Source advances only after a successful copy, so a failed copy leaves its read
            // position where it was.
            source.discardExact(size)
        }
        /**
         * A null message prints as "SLF4J: null", because String.plus accepts any value.
         */
        fun printSlf4jMessage(s: String?) {
            val err = System.err
            err.println("SLF4J: ".plus(s))
        }
        /**
         * Message, fixed header and stack trace all go to standard error, in that order.
         */
        fun printReportedException(s: String?, e2: Throwable) {
            val err = System.err
            err.println(s)
            err.println("Reported exception:")
            e2.printStackTrace()
        }
        /**
         * Nulls slots from fromIndex inclusive to toIndex exclusive; when fromIndex >= toIndex
         * nothing is written, and an index outside the array throws from the array access.
         */
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            var index = fromIndex
            while (index < toIndex) {
                array[index] = null
                index++
            }
        }
        /**
         * Does nothing while the node is not attached. Otherwise it asks the nearest
         * ViewportParent ancestor, or a DefaultViewportParent for node when none is found, to
         * bring the node's coordinates into view, passing bounds and coordinates through
         * ProviderLambda(2, ...).
         */
        suspend fun fetchWithCache(node: DelegatableNode, bounds: Bounds?) {
            val query = (node as ModifierNode).node
            val isDebug = query.attached
            if (isDebug) {
                val coordinates = NodeLookups.requireCoordinates(node)
                val parent = if (!(node as ModifierNode).node.attached) null
                else (NodeLookups.findAncestor(node, ViewportKeys.PARENT) as ViewportParent?) ?: DefaultViewportParent(node)
                if (parent != null) {
                    parent.bringChildIntoView(coordinates, ProviderLambda(2, bounds, coordinates))
                }
            }
        }

        /**
         * Sets the distance from the top of view to its first baseline in pixels; a negative value
         * throws IllegalArgumentException.
         */
        fun setFirstBaselineToTop(view: TextView, i: Int) {
            if (i < 0) {
                throw IllegalArgumentException()
            }
            // From API 28 the platform call does the work and padding is not touched here.
            if (Build.VERSION.SDK_INT >= 28) {
                TextViewCompat28.setFirstBaselineToTopHeight(view, i)
                return
            }
            val metrics = view.getPaint().getFontMetricsInt()
            // With font padding included, top replaces ascent; both lie above the baseline and are
            // zero or negative, so i + ascent is the space left above the glyphs.
            val ascent = if (view.getIncludeFontPadding()) metrics.top else metrics.ascent
            // Example: i = 20 with ascent -15 gives top padding 5. When i is not larger than
            // |ascent| the padding stays as it was, so the baseline never moves closer than the
            // font allows.
            if (i > Math.abs(ascent)) {
                val newPadding = i + ascent
                view.setPadding(
                    view.getPaddingLeft(),
                    newPadding,
                    view.getPaddingRight(),
                    view.getPaddingBottom()
                )
            }
        }

        /**
         * Bottom counterpart of setFirstBaselineToTop, with no API-28 branch: bottom or descent is
         * positive, so i - bottom is the padding under the last baseline; i = 10 with descent 4
         * gives 6.
         */
        fun setLastBaselineToBottom(view: TextView, i: Int) {
            if (i < 0) {
                throw IllegalArgumentException()
            }
            val metrics = view.getPaint().getFontMetricsInt()
            val bottom = if (view.getIncludeFontPadding()) metrics.bottom else metrics.descent
            if (i > Math.abs(bottom)) {
                view.setPadding(
                    view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    i - bottom
                )
            }
        }

        /**
         * getFontMetricsInt(null) returns the font's recommended line spacing in pixels, and the
         * difference is added as extra spacing with multiplier 1; e.g. i = 24 with spacing 19 adds
         * 5, and an equal value leaves the spacing untouched.
         */
        fun setLineHeightPx(view: TextView, i: Int) {
            if (i < 0) {
                throw IllegalArgumentException()
            }
            val metrics = view.getPaint().getFontMetricsInt(null)
            if (i != metrics) {
                val extra = i - metrics
                view.setLineSpacing(extra.toFloat(), 1.0f)
            }
        }
    /**
     * The configuration value is dropped, but reading it ties the caller to configuration changes,
     * so the string is looked up again after, for example, a locale change.
     */
    fun stringResource(resId: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        val resolvedContext = composer.consume(LocalContext) as android.content.Context
        return resolvedContext.getResources().getString(resId)
    }
    /**
     * Same lookup, with args spread into getString as format arguments.
     */
    fun stringResourceWithArgs(resId: Int, vararg args: Any?, composer: Composer): String {
        composer.consume(LocalConfiguration)
        val resolvedContext = composer.consume(LocalContext) as android.content.Context
        return resolvedContext.getResources().getString(resId, *args)
    }
    /**
     * Cap values 0, 1 and 2 map to BUTT, ROUND and SQUARE through StrokeStyles.isCap; any other
     * value falls back to BUTT.
     */
    fun toStrokeCap(cap: Int): Paint.Cap {
        return when {
            StrokeStyles.isCap(cap, 0) -> Paint.Cap.BUTT
            StrokeStyles.isCap(cap, 1) -> Paint.Cap.ROUND
            StrokeStyles.isCap(cap, 2) -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }
    /**
     * Join values map the same way, and any other value falls back to MITER.
     */
    fun toStrokeJoin(join: Int): Paint.Join {
        return when {
            StrokeStyles.isJoin(join, 0) -> Paint.Join.MITER
            StrokeStyles.isJoin(join, 1) -> Paint.Join.ROUND
            StrokeStyles.isJoin(join, 2) -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }
    /**
     * Reads everything remaining in channel, then returns the bytes of that result through
     * Utilities.readBytes.
     */
    suspend fun readPacketSuspending(channel: io.ktor.utils.io.q_2): Serializable {
        val font = SharedHelpers.readRemaining(channel)
        return Utilities.readBytes(font)
    }
    /**
     * Maps the two Sentry level enums one to one; the when is exhaustive, so a new source level
     * fails compilation until it is mapped.
     */
    fun toSentryLevel(level: KmpSentryLevel): SentryLevel {
        return when (level) {
            KmpSentryLevel.DEBUG -> SentryLevel.DEBUG
            KmpSentryLevel.INFO -> SentryLevel.INFO
            KmpSentryLevel.WARNING -> SentryLevel.WARNING
            KmpSentryLevel.ERROR -> SentryLevel.ERROR
            KmpSentryLevel.FATAL -> SentryLevel.FATAL
        }
    }
    var defaultConfig: SectionConfig? = null
    var debugEnabled = false
        /**
         * Builds a channel, wraps block as a producer with the scope's dispatcher, and launches it
         * in scope with context; the returned value carries both the launched job and the channel.
         */
        fun createByteChannel(scope: CoroutineScope, context: CoroutineContext, autoFlush: Boolean, block: BinaryFunction): io.ktor.utils.io.t_2 {
            val channel = io.ktor.utils.io.m_2(
                autoFlush,
                io.ktor.utils.io.internal.f_2.c,
                8
            )
            // The dispatcher is looked up under Dispatcher.KEY and is null when the scope's
            // context has none.
            val dispatcher = scope.getCoroutineContext().get(Dispatcher.KEY) as Dispatcher?
            val producer = io.ktor.utils.io.v_2(channel, block, dispatcher, null)
            val task = Builders.launch(
                scope,
                context,
                null,
                producer,
                2
            )
            // The handler is registered right after launch, so it runs with the channel whenever
            // the job finishes, normally or by failure.
            task.invokeOnCompletion(io.ktor.utils.io.l_2(channel, 2))
            return io.ktor.utils.io.t_2(task, channel)
        }
        fun createCollectionSerializer(kClass: ClassRef, elementSerializer: Serializer): ReferenceArraySerializer {
            return ReferenceArraySerializer(kClass, elementSerializer)
        }
        /**
         * Renders ContentContainer with a remembered content lambda built from the text, button
         * text and button settings. changed holds caller-supplied bits in 3-bit slots per
         * parameter starting at bit 1; bit 8 of defaults means buttonVisible was omitted.
         */
        fun ActionDialog(
            modifier: Modifier?,
            text: String,
            buttonText: String,
            buttonVisible: Boolean,
            buttonEnabled: Boolean,
            buttonOnClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var use = buttonVisible
            composer.startRestartGroup(46889423)
            // For each slot the caller left at 0, the composer compares the argument: a changed
            // value writes 4 into that slot and an equal one writes 2, so a changed text sets 32.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(buttonText)) 256 else 128)
            }
            val defaultVisible = defaults and 8
            // An omitted buttonVisible is marked 0xc00, is never compared, and becomes true before
            // composing.
            if (defaultVisible != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(use)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(buttonEnabled)) 16384 else 8192)
            }
            val finalDirty = if ((0x30000 and changed) == 0) {
                dirty or (if (composer.changedInstance(buttonOnClick)) 131072 else 65536)
            } else {
                dirty
            }
            // The body is skipped only when every slot holds the "same" value 2 and bit 0 is
            // clear, i.e. finalDirty masked with 0x12493 equals 0x12492, and the composer allows
            // skipping.
            if ((0x12493 and finalDirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (defaultVisible != 0) {
                    use = true
                }
                // Only the modifier slot (finalDirty and 14) is forwarded, plus 48 for the
                // lambda's slot.
                PageSection.ContentContainer(
                    modifier,
                    ComposableLambdas.rememberLambda(-934954662, ActionDialogContent(text, buttonText, use, buttonEnabled, buttonOnClick), composer),
                    composer, (finalDirty and 14) or 48
                )
            }
            // The restart block replays the call with the original changed and defaults; it
            // captures use, which already holds true if the default applied.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ActionDialogRestart(modifier, text, buttonText, use, buttonEnabled, buttonOnClick, changed, defaults)
            }
        }
        /**
         * Wraps ActionDialog with the OK and Cancel strings as text and button text and the button
         * always visible.
         */
        fun ConfirmButton(
            modifier: Modifier?,
            buttonVisible: Boolean,
            buttonEnabled: Boolean,
            buttonOnClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            var visible = buttonVisible
            composer.startRestartGroup(86703529)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // These slots record changes of the resource ids, not of the resolved strings.
                dirty = dirty or (if (composer.changed(com.downloader.app.R.string.OK)) 32 else 16)
            }
            var dirty2 = (if ((changed and 0x180) == 0) {
                dirty or (if (composer.changed(com.downloader.app.R.string.Cancel)) 256 else 128)
            } else {
                // 0xc00 always marks the visibility slot, because the value passed on is fixed to
                // true.
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(buttonEnabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(buttonOnClick)) 131072 else 65536)
            }
            if ((0x12493 and dirty2) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val ok = PageSection.stringResource(com.downloader.app.R.string.OK, composer)
                val cancel = PageSection.stringResource(com.downloader.app.R.string.Cancel, composer)
                // Masking with 0x7fc0e keeps the modifier slot and the slots from visibility
                // onward and clears the two text slots, so ActionDialog compares the resolved
                // strings itself.
                PageSection.ActionDialog(modifier, ok, cancel, true, buttonEnabled, buttonOnClick, composer, dirty2 and 0x7fc0e, 0)
                // After composing, the restart block replays with true; when skipped, it keeps
                // buttonVisible.
                visible = true
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ConfirmButtonRestart(modifier, visible, buttonEnabled, buttonOnClick, changed)
            }
        }
    /**
     * Composes a vertical lazy list. It records change bits for each parameter, remembers an item
     * provider, semantic state, scope holder and measure policy, chains the state's modifiers
     * through helper modifiers and ScrollModifiers.scrollingContainer, and passes the result to
     * LayoutHelpers.lazyLayout.
     */
    fun LazyListContent(
        modifier: Modifier,
        state: ListState,
        contentPadding: ContentPadding,
        spacing: ItemSpacing,
        reverseLayout: Boolean,
        flingSpec: FlingSpec,
        userScrollEnabled: Boolean,
        arrangement: ItemArrangement,
        alignment: ItemAlignment,
        content: UnaryFunction,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        composer.startRestartGroup(-649686062)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // Bit 0x200 of changed chooses between comparing contentPadding with changed and with
            // changedInstance.
            val paddingChanged = if ((changed and 0x200) == 0) composer.changed(contentPadding) else composer.changedInstance(contentPadding)
            dirty = dirty or (if (paddingChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(spacing)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(reverseLayout)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            // The constant true has its own slot so the measure-policy check can test it like any
            // other input.
            dirty = dirty or (if (composer.changed(true)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(flingSpec)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changed(userScrollEnabled)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changed(arrangement)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changed(alignment)) 536870912 else 268435456)
        }
        // content's slot lives in changed1, because ten slots (nine parameters plus the constant
        // true) already fill changed.
        val dirty1 = if ((changed1 and 6) == 0) {
            changed1 or (if (composer.changedInstance(content)) 4 else 2)
        } else {
            changed1
        }
        // Skips only when every slot of both words reads "same": dirty masked with 0x12492493
        // equals 0x12492492, and content's slot in dirty1 holds 2.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // stateBits moves state's slot down to bits 1 to 3, and providerBits adds content's
            // slot at bits 4 to 6, so each remember check reads one small word.
            val shifted = dirty shr 3
            val stateBits = shifted and 0xe
            val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
            val latestContent = RuntimeFunctions.rememberUpdatedState(content, composer)
            // A slot value of 4 means changed and 2 means unchanged; 0 means unknown, and then 0
            // xor 6 = 6 > 4 forces a real composer.changed(state). For 2, 2 xor 6 = 4 fails and 2
            // and 6 is not 4, so nothing is rebuilt.
            val providerKeyChanged = (((providerBits and 0xe) xor 6) > 4 && composer.changed(state)) || (providerBits and 6) == 4
            // Remembered values come back in the order they were stored, so the four
            // rememberedValue reads must keep this order; Composers.EMPTY marks a slot not yet
            // filled.
            var provider = composer.rememberedValue()
            val empty = Composers.EMPTY
            if (providerKeyChanged || provider === empty) {
                val stateClass = StateValue::class.java
                val policy = RuntimeToken.EQUALITY_POLICY
                // The provider is two derived states, content first and then one combining it with
                // state, exposed through a property reference to its value getter; latestContent
                // keeps the newest content lambda visible without rebuilding them.
                val contentState = RuntimeFunctions.derivedStateOf(policy, ContentLambda(latestContent, 0))
                val providerState = RuntimeFunctions.derivedStateOf(policy, ProviderLambda(0, contentState, state))
                provider = StateValueReference(0, 0, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                composer.updateRememberedValue(provider)
            }
            val itemProvider = provider as PropertyRef
            val shifted9 = dirty shr 9
            val semanticBits = stateBits or (shifted9 and 0x70)
            val semanticStateChanged = (((semanticBits and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticBits and 6) == 4
            // Semantic state is rebuilt when state or reverseLayout changes; reverseLayout's slot
            // is shifted down into bits 4 to 6 for this check.
            val semanticKeyChanged = ((((semanticBits and 0x70) xor 0x30) > 32 && composer.changed(reverseLayout)) || (semanticBits and 0x30) == 32) or semanticStateChanged
            var semantic = composer.rememberedValue()
            if (semanticKeyChanged || semantic === empty) {
                semantic = ListSemanticState(state)
                composer.updateRememberedValue(semantic)
            }
            val semanticState = semantic as ListSemanticState
            var holder = composer.rememberedValue()
            // The scope holder is created on the first composition only and then reused, so
            // launched work always gets the same scope.
            if (holder === empty) {
                val compositionScope = RuntimeFunctions.createCompositionScope(composer)
                val scopeHolder = ScopeHolder(compositionScope)
                composer.updateRememberedValue(scopeHolder)
                holder = scopeHolder
            }
            val coroutineScope = (holder as ScopeHolder).scope
            val graphicsContext = composer.consume(PlatformLocals.GRAPHICS_CONTEXT) as GraphicsContext
            // Reassembles the slots so state sits at 0x70, padding at 0x380, spacing at 0x1c00,
            // reverseLayout at 0xe000, the constant true at 0x70000, alignment at 0x380000 and
            // arrangement at 0x1c00000.
            val policyBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted and 0x1c00000)
            val stateChanged = (((policyBits and 0x70) xor 0x30) > 32 && composer.changed(state)) || (policyBits and 0x30) == 32
            val inputsChanged = ((((policyBits and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (policyBits and 0x180) == 256) or stateChanged or
                ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changed(spacing)) || (policyBits and 0xc00) == 2048) or
                ((((0xe000 and policyBits) xor 0x6000) > 16384 && composer.changed(reverseLayout)) || (policyBits and 0x6000) == 16384) or
                ((((0x70000 and policyBits) xor 0x30000) > 131072 && composer.changed(true)) || (policyBits and 0x30000) == 131072) or
                ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(alignment)) || (policyBits and 0x180000) == 1048576)
            // The measure policy is rebuilt when any of those inputs or the graphics context
            // changes; otherwise the remembered one is reused.
            val policyChanged = ((((0x1c00000 and policyBits) xor 0xc00000) > 8388608 && composer.changed(arrangement)) || (policyBits and 0xc00000) == 8388608) or inputsChanged or
                composer.changed(graphicsContext)
            var policy = composer.rememberedValue()
            if (policyChanged || policy === empty) {
                val factory = MeasurePolicyFactory(state, spacing, reverseLayout, itemProvider, contentPadding, arrangement, alignment, coroutineScope, graphicsContext)
                composer.updateRememberedValue(factory)
                policy = factory
            }
            val measurePolicy = policy as BinaryFunction
            // The list is always vertical; this orientation goes to each of the three modifier
            // helpers below.
            val refContainer = Orientation.Vertical
            // The state's remeasurement and await-layout modifiers come right after the caller's
            // modifier, ahead of every helper modifier.
            val mod = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)
            val p1 = androidx.compose.foundation.lazy.layout.c_2.a(
                mod,
                itemProvider,
                semanticState,
                refContainer,
                userScrollEnabled,
                reverseLayout
            )
            // Beyond-bounds state depends on state's slot alone.
            val beyondBoundsChanged = (((stateBits xor 6) > 4) && composer.changed(state)) || (shifted and 6) == 4
            var beyond = composer.rememberedValue()
            if (beyondBoundsChanged || beyond === empty) {
                beyond = ListBeyondBoundsState(state)
                composer.updateRememberedValue(beyond)
            }
            val beyondBoundsState = beyond as ListBeyondBoundsState
            val layoutDirection = composer.consume(PlatformLocals.LAYOUT_DIRECTION) as LayoutDirection
            val withBeyondBounds = u1_2.I(
                p1,
                beyondBoundsState,
                state.beyondBoundsInfo,
                reverseLayout,
                layoutDirection,
                refContainer,
                userScrollEnabled,
                composer,
                (shifted and 0x1c00) or 0x200 or (shifted and 0x380000)
            ).then(state.itemAnimator.modifier)
            // Scrolling uses the state's interaction source together with flingSpec, reverseLayout
            // and userScrollEnabled.
            val q2 = ScrollModifiers.scrollingContainer(
                withBeyondBounds,
                state,
                refContainer,
                userScrollEnabled,
                reverseLayout,
                flingSpec,
                state.interactionSource,
                composer
            )
            LayoutHelpers.lazyLayout(
                itemProvider,
                q2,
                state.prefetchState,
                measurePolicy,
                composer,
                0
            )
        }
        // On invalidation, the restart block replays the call with the original changed and
        // changed1.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = LazyListRestart(modifier, state, contentPadding, spacing, reverseLayout, flingSpec, userScrollEnabled, arrangement, alignment, content, changed, changed1)
        }
    }
    fun createListSerializer(elementSerializer: Serializer): ArrayListSerializer {
        return ArrayListSerializer(
            elementSerializer,
            0
        )
    }
    fun createMapSerializer(keySerializer: Serializer, valueSerializer: Serializer): LinkedHashMapSerializer {
        return LinkedHashMapSerializer(
            keySerializer,
            valueSerializer,
            1
        )
    }
    fun createPairDescriptor(first: UnaryFunction, second: UnaryFunction): io.sentry.android.core.internal.debugmeta.a_2 {
        val firstWrapper = FunctionWrapper(
            4,
            first
        )
        val secondWrapper = FunctionWrapper(
            5,
            second
        )
        return io.sentry.android.core.internal.debugmeta.a_2(firstWrapper, secondWrapper)
    }
    /**
     * Compares length elements of array, starting at offset, with list using equals; the sizes
     * must match first, so a slice of 2 never matches a list of 3.
     */
    fun matchesListElements(array: Array<Any?>, offset: Int, length: Int, list: List<*>): Boolean {
        if (length != list.size) {
            return false
        }
        var index = 0
        while (index < length) {
            if (array[offset + index] != list.get(index)) {
                return false
            }
            index++
        }
        return true
    }
    /**
     * Renders length elements from offset as "[a, b]". An element that is the collection itself is
     * written as "(this Collection)" and never appended; length * 3 + 2 is only the starting
     * capacity.
     */
    fun collectionToString(array: Array<Any?>, offset: Int, length: Int, collection: ArrayCollection): String {
        val sb = StringBuilder(length * 3 + 2)
        sb.append('[')
        var index = 0
        while (index < length) {
            if (index > 0) {
                sb.append(", ")
            }
            val element = array[offset + index]
            if (element === collection) {
                sb.append("(this Collection)")
            } else {
                sb.append(element)
            }
            index++
        }
        sb.append(']')
        val string = sb.toString()
        return string
    }
    /**
     * A negative index is reported first: -1 with desc "index" gives "index (-1) must not be
     * negative" even when size is negative too. Otherwise a negative size throws
     * IllegalArgumentException instead of returning a message.
     */
    fun indexOutOfBoundsMessage(index: Int, desc: String, size: Int): String {
        if (index < 0) {
            return Utilities.format("%s (%s) must not be negative", desc, index)
        }
        return if (size < 0) {
            throw IllegalArgumentException("negative size: ".plus(size))
        } else {
            Utilities.format(
                "%s (%s) must not be greater than size (%s)",
                desc,
                index,
                size
            )
        }
    }
    /**
     * Decodes the response body as text, using the charset named by the Content-Type header when
     * present and the charset argument otherwise.
     */
    suspend fun readTextBody(response: HttpResponse, charset: Charset): Any {
        val m = response.headers()
        val contentTypeValue = m["Content-Type"]
        val contentType = if (contentTypeValue != null) {
            Utilities.parseContentType(contentTypeValue)
        } else {
            null
        }
        val realCharset = if (contentType != null) {
            ContentCharsets.charset(contentType)
        } else {
            null
        } ?: charset
        val decoder = realCharset.newDecoder()

        val call = response.call()
        // The body is requested as ByteReadPacket through a TypeInfo built from its Kotlin type,
        // Java type and class.
        val kotlinType = Reflection.typeOf(ByteReadPacket::class.java)
        val type = ReflectTypes.javaType(kotlinType)
        val typeInfo =
            TypeInfo(Reflection.getOrCreateKotlinClass(ByteReadPacket::class.java), type, kotlinType)
        val q = call.bodyNullable(typeInfo)
        // A missing body throws NullPointerException instead of decoding to empty text.
        if (q == null) {
            throw NullPointerException("null cannot be cast to non-null type io.ktor.utils.io.core.ByteReadPacket")
        }
        val packet = q as ByteReadPacket
        return s1_2.x(decoder, packet, Int.MAX_VALUE)
    }
    /**
     * Valid indexes run from 0 until size: index 5 with size 5 fails with "index (5) must be less
     * than size (5)". A negative size throws IllegalArgumentException only when the index is not
     * negative.
     */
    fun checkElementIndex(index: Int, size: Int) {
        val s: String = if (index < 0 || index >= size) {
            if (index < 0) {
                Utilities.format(
                    "%s (%s) must not be negative",
                    "index", index
                )
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: ".plus(size))
            } else {
                Utilities.format("%s (%s) must be less than size (%s)", "index", index, size)
            }
        } else {
            return
        }
        throw IndexOutOfBoundsException(s)
    }
    /**
     * A position may equal size, so index 5 with size 5 passes here, unlike in checkElementIndex.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(indexOutOfBoundsMessage(index, "index", size))
        }
    }
    /**
     * Accepts 0 <= start <= end <= size. The message names the first bad bound in order: start
     * outside 0..size, end outside 0..size, then end before start; start 3, end 2, size 5 gives
     * the last message.
     */
    fun checkRangeIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) {
                    indexOutOfBoundsMessage(start, "start index", size)
                } else if (end < 0 || end > size) {
                    indexOutOfBoundsMessage(end, "end index", size)
                } else {
                    Utilities.format(
                        "end index (%s) must not be less than start index (%s)",
                        end, start
                    )
                }
            )
        }
    }
    /**
     * Completes the Job in the response's coroutine context. A context without a Job throws
     * NullPointerException at !!, and a Job that is not a JobImpl throws ClassCastException.
     */
    fun requireJobActive(response: HttpResponse) {
        val job = response.getCoroutineContext().get(Job.KEY)
        ((job!! as CompletableJob) as JobImpl).complete()
    }
    /**
     * Only a WrappedFormat adds anything, by appending its inner format; any other format leaves
     * builder unchanged.
     */
    fun appendFormatted(builder: FormatBuilder, format: Format) {
        if (format is WrappedFormat) {
            builder.append(format.inner)
        }
    }
    fun enumEntries(entries: Array<Enum<*>>): EnumEntryList {
        return EnumEntryList(entries)
    }
    fun intsEqual(first: Int, second: Int): Boolean {
        return first == second
    }
    /**
     * Resolves the subtype serializer by class name; when none is found,
     * PolymorphicErrors.throwSubtypeNotRegistered receives that name and the base class.
     */
    fun findPolymorphicSerializer(serializer: PolymorphicSerializerBase, decoder: CompositeDecoder, className: String?): Serializer {
        return serializer.findSerializerForName(decoder, className)
            ?: PolymorphicErrors.throwSubtypeNotRegistered(
                className,
                serializer.baseClass()
            )
    }
    /**
     * For a value with no registered serializer, the error uses its class's simpleName, or the
     * class's toString when simpleName is null, as for anonymous classes.
     */
    fun findPolymorphicEncoder(serializer: PolymorphicSerializerBase, encoder: Encoder, value: Any): Serializer {
        return serializer.findSerializerForValue(encoder, value) ?: run {
            val valueClass = Reflection.getOrCreateKotlinClass(value.javaClass)
            val baseClass = serializer.baseClass()
            val s = valueClass.simpleName ?: valueClass.toString()
            PolymorphicErrors.throwSubtypeNotRegistered(
                s,
                baseClass
            )
        }
    }
    /**
     * Builds the 24 by 24 filled cancel icon only when no cached one exists. The icon is a circle
     * of radius 10 around (12, 12) plus a cross path, and later calls return the stored instance.
     */
    fun cancelIcon(): VectorImage {
        val cached = cancelIconCache
        if (cached != null) {
            return cached
        }
        val builder = VectorBuilder("Filled.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = VectorDefaults.FILL_TYPE
        val brush = SolidBrush(Colors.BLACK)
        val path = PathBuilder(6)
        path.moveTo(12.0f, 2.0f)
        path.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f)
        path.close()
        path.moveTo(17.0f, 15.59f)
        path.lineTo(15.59f, 17.0f)
        path.lineTo(12.0f, 13.41f)
        path.lineTo(8.41f, 17.0f)
        path.lineTo(7.0f, 15.59f)
        path.lineTo(10.59f, 12.0f)
        path.lineTo(7.0f, 8.41f)
        path.lineTo(8.41f, 7.0f)
        path.lineTo(12.0f, 10.59f)
        path.lineTo(15.59f, 7.0f)
        path.lineTo(17.0f, 8.41f)
        path.lineTo(13.41f, 12.0f)
        path.lineTo(17.0f, 15.59f)
        path.close()
        VectorBuilder.addPath(builder, path.nodes, brush)
        val icon = builder.build()
        cancelIconCache = icon
        return icon
    }
}
