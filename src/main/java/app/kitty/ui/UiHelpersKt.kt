/*
 * Groups standalone helpers for Compose drawing and selection-handle popups, searches of a layout
 * node's modifier chain for semantics nodes, packing of two 32-bit values into one Long,
 * conversion and comparison of n_2 values, argument-count checks, and flattening of
 * ParserStructure trees. Shared state lives in two places. renderCurrencyIcon reuses a bitmap,
 * canvas and draw scope held in static fields of io.sentry.config.a_2. getNavigatorName caches
 * names in NavigatorNames.annotationNames. The parser helpers run in order: combineSpanNodes folds
 * a list with mergeSpanNodes, then hands the result to flattenSpanNodes. toJavaValue and
 * convertMapValues call each other to convert nested maps and lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kitty.ui

import actions.ValidAction
import amounts.AmountField
import amounts.decimalFactor
import amounts.formatAmount
import amounts.keyWithSaver
import amounts.roundToDecimals
import android.content.Context
import app.R
import android.icu.util.Currency
import android.view.View
import android.view.Window
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import app.kitty.state.CreateKittyFinished
import app.kitty.state.CreateKittyForm
import app.kitty.state.CreateKittyLoading
import app.kitty.state.CreateKittyViewModel
import app.kitty.state.KittyOverviewState
import app.kitty.state.SortKeyLambda
import app.kitty.state.StateEncodeLambda
import app.kitty.state.StateField
import collections.ValueList
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.s2_2
import com.google.android.gms.internal.measurement.u1_2
import components.CheckedChangeLambda
import components.CurrencyDropdownSingletons
import components.CurrencyFieldContent
import components.CurrencyListContent
import components.CurrencySheetContent
import components.DismissLambda
import components.ExpandedChangeLambda
import components.NavigationLambda
import components.NextActionLambda
import components.ScrollToSelectedEffect
import components.ToggleLambda
import components.TopBarLambda
import create.CreateFormContent
import create.CreateTopBar
import fields.CurrencyAmountField
import http.Parameters
import http.ParametersImpl
import http.StringValues
import http.decodeQueryComponent
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.lang.reflect.Field
import java.util.Locale
import lambdas.ResetAmountsUpdate
import lazy.ItemContent
import lazy.LazyItemProvider
import measurement.ScriptScope
import model.AmountSplitMode
import model.CurrencyInfo
import model.EqualSplitMode
import model.FixedSplitMode
import model.ShareSplitMode
import model.WeightSplitMode
import nav.CreateFlowNavigator
import navigation.NavigatorName
import navigation.NavigatorNames
import overview.AddExpenseButton
import overview.OverviewContent
import parser.NumberSpanOperation
import parser.ParserOperation
import parser.ParserStructure
import parser.UnconditionalOperation
import selection.HandleContent
import selection.HandleDrawLambda
import selection.HandleHeight
import selection.HandlePositionProvider
import selection.HandleSemanticsLambda
import selection.HandleWidth
import selection.OffsetProvider
import sorting.SelectorComparator
import split.AmountTooLargeError
import split.AmountsMismatchError
import split.DecodeLambda
import split.EncodeLambda
import split.RemainderDistribution
import split.SharesUpdate
import split.SharesZeroError
import split.SplitFormState
import store.MutableStore
import store.StoreKey
import textinput.TextLayoutState
import updates.UpdateWrapper
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToLong

var secondaryIconCache: ImageVector? = null

// Draws the handle shape into a shared alpha bitmap that is reused while it is large enough.
fun renderCurrencyIcon(scope: CacheDrawScope, radius: Float): ImageBitmap {
    // The side is twice the rounded-up radius: a radius of 10.3 rounds to 11, giving a 22×22
    // bitmap.
    val edge = ceil(radius).toInt() * 2

    // These three fields persist across calls, so every caller draws into the same bitmap and gets
    // that same instance back, overwritten by the next call.
    var imageBitmap = io.sentry.config.a_2.a_3
    var canvas = io.sentry.config.a_2.b
    var drawScope = io.sentry.config.a_2.c

    // The bitmap is reallocated only when it is missing or too small, so it never shrinks: after a
    // 22-pixel draw, a later radius of 5 (edge 10) reuses the 22×22 bitmap.
    if (imageBitmap == null ||
        canvas == null ||
        edge > imageBitmap.asAndroidBitmap().width ||
        edge > imageBitmap.asAndroidBitmap().height
    ) {
        imageBitmap = ImageBitmap(edge, edge, ImageBitmapConfig.Alpha8)
        io.sentry.config.a_2.a_3 = imageBitmap
        canvas = Canvas(imageBitmap)
        io.sentry.config.a_2.b = canvas
    }

    // The draw scope is created once and kept even when the bitmap is replaced, because it is
    // bound to a canvas only through drawParams below.
    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        io.sentry.config.a_2.c = drawScope
    }

    val layoutDirection = scope.layoutDirection
    val bitmap = imageBitmap.asAndroidBitmap()
    // The scope size is the full bitmap, not edge, so the clear below wipes a larger reused bitmap
    // completely while the shape covers only its top-left edge×edge area.
    val bitmapSize = Size(bitmap.width.toFloat(), bitmap.height.toFloat())

    // The scope's previous density, direction, canvas and size are saved here and restored after
    // drawing, so the shared scope is left as it was found.
    val drawParams = drawScope.drawParams
    val previousDensity = drawParams.density
    val previousLayoutDirection = drawParams.layoutDirection
    val previousCanvas = drawParams.canvas
    val previousSize = drawParams.size
    drawParams.density = scope
    drawParams.layoutDirection = layoutDirection
    drawParams.canvas = canvas
    drawParams.size = bitmapSize

    canvas.save()
    // The Clear blend mode erases whatever the previous call left in the reused bitmap before the
    // new shape is drawn.
    drawScope.drawRect(color = Color.Black, size = drawScope.size, blendMode = BlendMode.Clear)
    // A radius×radius square at the origin plus a full circle centred at (radius, radius) gives a
    // circle whose top-left quarter is squared off. With radius 11, the square spans 0..11 and the
    // circle spans 0..22.
    drawScope.drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
    drawScope.drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
    canvas.restore()

    drawParams.density = previousDensity
    drawParams.layoutDirection = previousLayoutDirection
    drawParams.canvas = previousCanvas
    drawParams.size = previousSize
    return imageBitmap
}

fun buildValuesMap(parameters: StringValues): Parameters {
    val builder = u1_2.i()
    for (name in parameters.names()) {
        // A name with no values contributes an empty list, so a name is appended even when getAll
        // returns null.
        val values = parameters.getAll(name) ?: emptyList()
        val decodedName = decodeQueryComponent(name)
        // Only values are decoded with '+' read as a space; names use decodeQueryComponent's
        // default handling.
        builder.appendAll(decodedName, values.map { decodeQueryComponent(it, plusIsSpace = true) })
    }
    return ParametersImpl(builder.values)
}

fun adjustByOffset(state: TextLayoutState, offset: Offset): Offset {
    // If either coordinate set is missing, or below if either is detached, the offset comes back
    // unchanged instead of being mapped.
    val coordinates = state.innerCoordinates() ?: return offset
    val outerCoordinates = state.outerCoordinates.value ?: return offset
    return if (coordinates.isAttached && outerCoordinates.isAttached) {
        // Maps the offset from the outer coordinate space into the inner one.
        coordinates.localPositionOf(outerCoordinates, offset)
    } else {
        offset
    }
}

/**
 * These three keys differ only in the encode/decode lambda pair passed to the Saver; each wraps
 * the descriptor with keyWithSaver.
 */
fun StateField.Companion.makeBucketCollector(descriptor: io.sentry.android.core.internal.debugmeta.a_2): StoreKey =
    keyWithSaver(descriptor, Saver(EncodeLambda(27), DecodeLambda(16)))

fun StateField.Companion.makeSpanCollector(descriptor: io.sentry.android.core.internal.debugmeta.a_2): StoreKey =
    keyWithSaver(descriptor, Saver(EncodeLambda(29), DecodeLambda(19)))

fun StateField.Companion.makeMetricCollector(descriptor: io.sentry.android.core.internal.debugmeta.a_2): StoreKey =
    keyWithSaver(descriptor, Saver(StateEncodeLambda(2), DecodeLambda(22)))

fun getNavigatorName(navigatorClass: Class<*>): String {
    // Results are cached per class in NavigatorNames.annotationNames, so reflection runs at most
    // once for each class that has a valid name.
    val names = NavigatorNames.annotationNames
    var name = names[navigatorClass]
    if (name == null) {
        val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
        name = annotation?.value
        // A missing or empty annotation value throws IllegalArgumentException before the cache
        // write, so failed lookups are retried on every call.
        require(name != null && name.isNotEmpty()) {
            "No @Navigator.Name annotation found for " + navigatorClass.simpleName
        }
        names[navigatorClass] = name
    }
    return name
}

// Kind bit 8 marks semantics nodes in the modifier node chain.
fun findFocusTargetNode(layoutNode: LayoutNode): SemanticsModifierNode? {
    // Walks the chain from head through child links, inspecting only nodes whose kindSet has the
    // semantics bit, including nested delegates of DelegatingNodes.
    var node: Modifier.Node? = layoutNode.nodes.head
    var result: Modifier.Node? = null
    // If no node in the chain carries the bit, the search is skipped and null is returned.
    if (node!!.aggregateChildKindSet and 8 != 0) {
        outer@ while (node != null) {
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        // A semantics node that does not merge descendants is passed over, and the
                        // search continues down the chain.
                        if (current.shouldMergeDescendantSemantics) {
                            result = current
                            break@outer
                        }
                    } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one matching delegate, the loop continues on it without
                        // touching the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // With zero or several matching delegates, the next node to visit is popped
                    // from the stack.
                    current = stack.pop()
                }
            }
            // aggregateChildKindSet covers this node and all later ones, so a clear bit means no
            // later node can match and the walk ends early.
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }
    // Null when no merging semantics node exists in the chain.
    return result as SemanticsModifierNode?
}

fun View.findWindowOfView(): Window? {
    val rootView = rootView
    // The lazily loaded class and field are read through Lazy.value, and either can be null.
    val windowClass = (io.sentry.android.replay.A_2.a as Lazy<*>).value as Class<*>?
    var window: Window? = null
    // Returns null when the class is unavailable, the root view is not an instance of it, or the
    // field is unavailable. Otherwise the Window is read reflectively from the root view.
    if (windowClass != null && windowClass.isInstance(rootView)) {
        val windowField = (io.sentry.android.replay.A_2.b as Lazy<*>).value as Field?
        if (windowField != null) {
            window = windowField.get(rootView) as Window
        }
    }
    return window
}

/**
 * Logs at debug level that the given hint is not of the expected java type.
 *
 * @param expectedJavaType A java type expected
 * @param hint             A Hint object to cast
 * @param logger           An [ILogger]
 **/
fun logTypeMismatch(expectedJavaType: Class<*>, hint: Any?, logger: ILogger) {
    // A null hint is logged with the name "Hint", since it has no class to report.
    logger.log(
        SentryLevel.DEBUG,
        "%s is not %s",
        hint?.javaClass?.canonicalName ?: "Hint",
        expectedJavaType.canonicalName
    )
}

/**
 * asList wraps the vararg array without copying it.
 */
fun valueListOf(vararg values: Any?): ValueList = ValueList(2, values.asList())

fun addIntOffset(offset: Long, intOffset: Long): Long {
    // The offset holds two float bit patterns and intOffset two signed ints. For floats (1.5, 2.0)
    // and ints (3, -4), the result packs (4.5, -2.0).
    val x = Float.intBitsToFloat((offset shr 32).toInt()) + (intOffset shr 32).toInt()
    val y = Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt()) + (intOffset and 0xFFFFFFFFL).toInt()
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun roundPackedFloats(packedValue: Long): Long {
    // Each half is rounded with Math.round, which rounds halves up: (1.5, -2.5) becomes ints (2,
    // -2). The low int is masked so a negative y does not overwrite the high half.
    val x = Math.round(Float.intBitsToFloat((packedValue shr 32).toInt()))
    return (Math.round(Float.intBitsToFloat((packedValue and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL) or
            (x.toLong() shl 32)
}

suspend fun scrollByOffset(state: ScrollableState, value: Float): Float {
    var consumed = 0f
    // The amount scrollBy consumed is captured from inside the scroll block; if the block never
    // runs, 0 is returned.
    state.scroll(MutatePriority.Default) {
        consumed = scrollBy(value)
    }
    return consumed
}

fun <T : Any?> List<T>.toArrayListSafe(): ArrayList<T> {
    // An ArrayList receiver is returned as the same instance, so changes to the result then change
    // the receiver; any other list is copied.
    return this as? ArrayList<T> ?: ArrayList(this)
}

fun truncateTowardZero(value: Double): Double {
    // NaN maps to 0.0, while infinities and zeros are returned unchanged.
    if (value.isNaN()) {
        return 0.0
    }
    // Truncates toward zero by flooring the magnitude and restoring the sign: -2.7 gives -2.0 and
    // 2.7 gives 2.0.
    if (!value.isInfinite() && value != 0.0 && value != -0.0) {
        return (if (value > 0.0) 1 else -1) * floor(abs(value))
    }
    return value
}

fun toIntSafe(value: Double): Int {
    if (!value.isNaN() && !value.isInfinite() && value != 0.0) {
        // Truncates toward zero, then reduces modulo 2^32 and wraps to Int. For example,
        // 4294967297.0 gives 1, 3e9 gives -1294967296, and -1.5 gives -1. NaN, infinities and zero
        // give 0.
        return ((if (value > 0.0) 1 else -1) * floor(abs(value)) % 4.294967296E9).toLong().toInt()
    }
    return 0
}

fun incrementRuntimeCounter(scope: ScriptScope) {
    // The limit is checked before the new value is stored, so the stored counter never exceeds
    // 1,000,000; the call that would reach 1,000,001 throws instead.
    val value = toIntSafe(scope.lookup("runtime.counter").a() + 1.0)
    if (value > 1000000) {
        throw IllegalStateException("Instructions allowed exceeded")
    }
    scope.assign("runtime.counter", com.google.android.gms.internal.measurement.g_2(value.toDouble()))
}

fun getCommandById(commandId: String?): com.google.android.gms.internal.measurement.w_2 {
    var command: com.google.android.gms.internal.measurement.w_2? = null
    // A null or empty id skips the lookup. A non-numeric id makes toInt throw
    // NumberFormatException.
    if (commandId != null && commandId.isNotEmpty()) {
        command = com.google.android.gms.internal.measurement.w_2.x0.get(commandId.toInt())
            as com.google.android.gms.internal.measurement.w_2?
    }
    // Any id that produced no command, including null or empty ones, ends in
    // IllegalArgumentException with the id in the message.
    return command ?: throw IllegalArgumentException("Unsupported commandId $commandId")
}

fun toJavaValue(value: com.google.android.gms.internal.measurement.n_2): Any? {
    // The two constants e and d convert to null and the empty string; they are compared before any
    // type checks.
    if (com.google.android.gms.internal.measurement.n_2.e == value) {
        return null
    }
    if (com.google.android.gms.internal.measurement.n_2.d == value) {
        return ""
    }
    if (value is com.google.android.gms.internal.measurement.k_2) {
        return convertMapValues(value)
    }
    // Elements are converted recursively, and any that convert to null are dropped, so the list
    // can be shorter than n().
    if (value is com.google.android.gms.internal.measurement.d) {
        val list = ArrayList<Any>()
        var index = 0
        while (index < value.n()) {
            if (index >= value.n()) {
                throw NoSuchElementException(s2_2.j(index, "Out of bounds index: "))
            }
            val element = toJavaValue(value.o(index))
            index++
            if (element != null) {
                list.add(element)
            }
        }
        return list
    }
    // A non-NaN a() is returned as a Double; only values whose a() is NaN fall back to d().
    if (!value.a().isNaN()) {
        return value.a()
    }
    return value.d()
}

fun convertMapValues(map: com.google.android.gms.internal.measurement.k_2): HashMap<String, Any> {
    val result = HashMap<String, Any>()

    // The key set is copied into a list before iterating, so the lookups via h() iterate over a
    // fixed snapshot of the keys.
    for (key in ArrayList(map.m.keys)) {
        // Entries whose value converts to null are left out, which keeps the map free of null
        // values.
        val value = toJavaValue(map.h(key)) ?: continue

        result[key] = value
    }

    return result
}

fun packFloatPair(value: Float): Long {
    // The same float bit pattern fills both halves, so both unpacked values equal the input.
    return (value.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun checkArgCountExact(
    message: String,
    expectedSize: Int,
    args: List<*>
) {
    // Called with ("add", 2, [x]), this throws "add operation requires 2 parameters found 1".
    if (args.size != expectedSize) {
        throw IllegalArgumentException(
            "$message operation requires $expectedSize " +
                    "parameters found ${args.size}"
        )
    }
}

fun checkArgCountAtLeast(
    message: String,
    minSize: Int,
    args: List<*>
) {
    if (args.size < minSize) {
        throw IllegalArgumentException(
            "$message operation requires at least $minSize " +
                    "parameters found ${args.size}"
        )
    }
}

fun checkArgCountAtMost(maxSize: Int, callName: String, args: ArrayList<*>) {
    // A list whose size equals maxSize passes; only larger lists throw.
    if (args.size > maxSize) {
        throw IllegalArgumentException("$callName operation requires at most $maxSize parameters found ${args.size}")
    }
}

fun isNonNegativeInteger(
    rawProperty: com.google.android.gms.internal.measurement.n_2?
): Boolean {
    if (rawProperty == null) return false
    val index = rawProperty.a()
    // 3.0 and -0.0 pass, while 2.5, -1.0 and NaN fail. Positive infinity also passes, since
    // floor(Infinity) equals itself.
    return !index.isNaN() &&
            index >= 0.0 &&
            index == Math.floor(index)
}

fun valuesEqual(
    a1: com.google.android.gms.internal.measurement.n_2,
    b1: com.google.android.gms.internal.measurement.n_2
): Boolean {
    // Values of different classes are never equal, so the casts implied by the when branches below
    // rely on both sides sharing a class.
    if (a1.javaClass != b1.javaClass) return false
    // Any two r_2 values, or any two l_2 values, compare equal. For g_2, NaN on either side is
    // unequal; q_2 compares d(), e_2 compares l(), and every other class compares by identity.
    if (a1 !is com.google.android.gms.internal.measurement.r_2 &&
        a1 !is com.google.android.gms.internal.measurement.l_2
    ) {
        return when (a1) {
            is com.google.android.gms.internal.measurement.g_2 -> {
                if (a1.a().isNaN() || b1.a().isNaN()) return false
                a1.a() == b1.a()
            }
            is com.google.android.gms.internal.measurement.q_2 -> a1.d() == b1.d()
            is com.google.android.gms.internal.measurement.e_2 -> a1.l() == b1.l()
            else -> a1 === b1
        }
    }
    return true
}

@Composable
fun SelectionHandlePopup(
    positionProvider: OffsetProvider,
    handleReferencePoint: Alignment,
    content: @Composable () -> Unit
) {
    // The position provider is rebuilt only when the reference point or the offset provider
    // changes.
    val popupPositionProvider = remember(handleReferencePoint, positionProvider) {
        HandlePositionProvider(handleReferencePoint, positionProvider)
    }
    // The properties make the popup non-focusable, dismissible by back press or an outside click,
    // inheriting the secure flag, excluded from system gestures and not clipped.
    Popup(
        popupPositionProvider = popupPositionProvider,
        properties = PopupProperties(false, true, true, SecureFlagPolicy.Inherit, true, false),
        content = content
    )
}

fun packTwoInts(
    v1: Int,
    v2: Int
): Long {
    return (v1.toLong() shl 32) or (v2.toLong() and 0xFFFFFFFFL)
}

@Composable
fun SelectionHandle(
    offsetProvider: OffsetProvider,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
    modifier: Modifier
) {
    // The handle points left for LTR text with uncrossed handles, or RTL text with crossed ones.
    // An end handle takes the opposite side: for uncrossed LTR, the start handle is left and the
    // end handle is right.
    val pointsLeft = (direction == ResolvedTextDirection.Ltr && !handlesCrossed) ||
            (direction == ResolvedTextDirection.Rtl && handlesCrossed)
    val isLeft = if (isStartHandle) pointsLeft else !pointsLeft
    // A left-pointing handle is anchored by its top-right corner, so it is drawn to the left of
    // the text offset.
    val alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
    // The semantics lambda is rebuilt only when the handle's side, role or offset provider
    // changes.
    val semanticsProperties = remember(isStartHandle, offsetProvider, isLeft) {
        HandleSemanticsLambda(offsetProvider, isStartHandle, isLeft)
    }
    val semanticsModifier = modifier.semantics(false, semanticsProperties)
    val viewConfiguration = LocalViewConfiguration.current
    SelectionHandlePopup(
        offsetProvider,
        alignment,
        rememberComposableLambda(
            280174801,
            true,
            HandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
        )
    )
}

@Composable
fun SelectionHandleIcon(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
    // drawWithCache keeps the drawing objects until the size or the read state changes; the handle
    // size is fixed by HandleWidth and HandleHeight.
    Spacer(
        modifier
            .size(HandleWidth, HandleHeight)
            .drawWithCache(HandleDrawLambda(0, iconVisible, isLeft))
    )
}

fun findSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    var node: Modifier.Node? = layoutNode.nodes.head
    var result: Modifier.Node? = null
    // Uses the same chain and delegate walk as findFocusTargetNode, but stops at the first
    // semantics node of any kind, without checking the merge flag.
    if (node!!.aggregateChildKindSet and 8 != 0) {
        outer@ while (node != null) {
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        result = current
                        break@outer
                    }
                    if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            if (node.aggregateChildKindSet and 8 == 0) {
                break
            }
            node = node.child
        }
    }
    // The !! throws NullPointerException when the layout node has no semantics modifier node, so
    // callers need one in the chain.
    val outerSemanticsNode = (result as SemanticsModifierNode?)!!
    // An empty SemanticsConfiguration stands in when the layout node has no collapsed semantics.
    return SemanticsNode(
        (outerSemanticsNode as Modifier.Node).node,
        mergingEnabled,
        layoutNode,
        layoutNode.collapsedSemantics ?: SemanticsConfiguration()
    )
}

/**
 * The holder is cast to SaveableStateHolder, and the item's saved state is kept under key rather
 * than index, so an item keeps its state when it moves.
 */
@Composable
fun SaveableItem(itemProvider: LazyItemProvider, saveableStateHolder: Any, index: Int, key: Any) {
    (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(
        key,
        rememberComposableLambda(980966366, true, ItemContent(index, itemProvider, key))
    )
}

fun String.containsLetter(): Boolean {
    // Any character with a code of 128 or more counts, even a non-ASCII symbol; below that, only
    // Character.isLetter decides. An empty string gives false.
    return any { it.code >= 128 || Character.isLetter(it) }
}

fun Modifier.withShadow(shape: Shape): Modifier {
    // Clips the layer's content to the given shape; no elevation is set.
    return graphicsLayer(shape = shape, clip = true)
}

fun Modifier.withoutShadow(): Modifier {
    // Clips to the graphics layer's default shape.
    return graphicsLayer(clip = true)
}

fun clampOffsetToBounds(
    offset: Offset,
    bounds: Rect
): Offset {
    // Each axis is clamped separately: with bounds (0, 0, 100, 50), the offset (120, -5) becomes
    // (100, 0). A NaN coordinate fails both comparisons and passes through unchanged.
    val x =
        if (offset.x < bounds.left)
            bounds.left
        else if (offset.x > bounds.right)
            bounds.right
        else offset.x
    val y =
        if (offset.y < bounds.top)
            bounds.top
        else if (offset.y > bounds.bottom)
            bounds.bottom
        else
            offset.y
    return Offset(x, y)
}

fun combineSpanNodes(nodes: List<ParserStructure>): ParserStructure {
    // Folds from the last node to the first, starting from an empty structure, so each earlier
    // node gets the combined rest of the list attached below it.
    var root = ParserStructure(emptyList(), emptyList())
    if (nodes.isNotEmpty()) {
        val iterator = nodes.listIterator(nodes.size)
        while (iterator.hasPrevious()) {
            root = mergeSpanNodes(iterator.previous(), root)
        }
    }
    return flattenSpanNodes(root, emptyList())
}

fun mergeSpanNodes(
    left: ParserStructure,
    right: ParserStructure
): ParserStructure {
    // A leaf absorbs right directly: its operations are followed by right's operations, and it
    // takes right's followers.
    if (left.followedBy.isEmpty()) {
        return ParserStructure(left.operations + right.operations, right.followedBy)
    }
    // A node with followers keeps its own operations and attaches right beneath every one of its
    // branches, so right is copied into each path.
    return ParserStructure(
        left.operations,
        left.followedBy.map { mergeSpanNodes(it, right) },
    )
}

fun flattenSpanNodes(
    node: ParserStructure,
    currentAttrs: List<ParserOperation>
): ParserStructure {
    // attrs collects this node's flattened operations. mutableAttrs starts with the inherited
    // unconditional operations and gains this node's own, and it is handed down to every child.
    val attrs = ArrayList<ParserOperation>()
    val mutableAttrs = currentAttrs.toMutableList()

    var bufferedAttrs: MutableList<Any?>? = null

    // Consecutive NumberSpanOperations merge their consumers into one buffer.
    // UnconditionalOperations do not break a run, since they are moved out of the node. Any other
    // operation first flushes the buffer as a single span.
    for (attr in node.operations) {
        when (attr) {
            is NumberSpanOperation ->
                if (bufferedAttrs != null) bufferedAttrs.addAll(attr.consumers)
                else bufferedAttrs = attr.consumers.toMutableList()
            is UnconditionalOperation ->
                mutableAttrs.add(attr)
            else -> {
                if (bufferedAttrs != null) {
                    attrs.add(NumberSpanOperation(bufferedAttrs))
                    bufferedAttrs = null
                }
                attrs.add(attr)
            }
        }
    }

    // Each child is flattened with the full set of unconditional operations collected here and
    // above.
    var children: List<ParserStructure> = ArrayList<ParserStructure>().apply {
        for (child in node.followedBy) {
            val outputNode = flattenSpanNodes(child, mutableAttrs)
            // A child without operations is replaced by its own followers.
            addAll(
                if (outputNode.operations.isEmpty()) {
                    // A flattened child with no operations but with followers is replaced by those
                    // followers; one with neither is kept as it is.
                    outputNode.followedBy.ifEmpty { listOf(outputNode) }
                } else {
                    listOf(outputNode)
                }
            )
        }
    }
    // Only a node without children receives a leaf holding the collected unconditional operations,
    // so those operations end up at the end of each path.
    if (children.isEmpty()) {
        children = listOf(ParserStructure(mutableAttrs, emptyList()))
    }
    // Without a trailing number span, the node is finished.
    val pending = bufferedAttrs ?: return ParserStructure(attrs, children)

    // When any child starts with a number span, the trailing span moves into every child. It
    // merges with that child's leading span, replaces an empty child's operations, or is prepended
    // to the others.
    if (children.any { it.operations.firstOrNull() is NumberSpanOperation }) {
        return ParserStructure(
            attrs,
            children.map {
                val first = it.operations.firstOrNull()
                if (first is NumberSpanOperation) {
                    ParserStructure(
                        listOf(NumberSpanOperation(pending + first.consumers)) + it.operations.drop(1),
                        it.followedBy
                    )
                } else if (first == null) {
                    ParserStructure(
                        listOf(NumberSpanOperation(pending)),
                        it.followedBy
                    )
                } else {
                    ParserStructure(
                        listOf(NumberSpanOperation(pending)) + it.operations,
                        it.followedBy
                    )
                }
            }
        )
    }
    // Otherwise the trailing span stays at the end of this node's own operations.
    attrs.add(NumberSpanOperation(pending))

    return ParserStructure(attrs, children)
}

fun isInBounds(
    bounds: Rect,
    x: Float,
    y: Float
): Boolean {
    // All four edges are inclusive: with bounds (0, 0, 10, 10), the point (10, 0) is inside.
    return x <= bounds.right && bounds.left <= x &&
            y <= bounds.bottom && bounds.top <= y
}
