/*
 * Gathers unrelated static helpers in the companion of an abstract class whose only abstract
 * member is release(). The helpers cover two lazily built vector icons cached in public static
 * fields, a depth-first parser driver, order-preserving set arithmetic, a multimap kept in a
 * MutableScatterMap, navigation, URL and billing-bundle helpers, Compose screens with an amount
 * text field, pointer-input loops, bounds checks and a replay frame-size calculation. The only
 * shared state is the two icon fields, filled on the first getter call and reused afterwards.
 * packFloats and cornerRadiusToString share one bit layout, and addToMultiMap, removeScope and
 * removeFromAllScopes share one value layout per key. The file-level suppression lets calls reach
 * members whose visibility would otherwise stop this file from compiling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import F.s0_2
import F.t0_2
import S.F3_2
import S.V4_2
import S.e0_2
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.icu.text.DecimalFormatSymbols
import android.icu.text.NumberFormat
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAny
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import app.flows.HandledFlow
import app.flows.SourceFlow
import app.flows.WrappedFlow
import app.kitty.common.FlowHandler
import app.kitty.lifecycle.collectState
import app.kitty.model.CurrencyUnit
import app.kitty.navigation.BackStackEntry
import app.kitty.state.CreateKittyState
import app.kitty.state.CreateKittyViewModel
import app.kitty.state.ObreniaLoaded
import app.kitty.state.ObreniaViewModel
import app.kitty.state.KittyCreated
import app.kitty.state.KittyDestination
import app.kitty.state.KittyRoute
import app.kitty.state.ManageParticipantsState
import app.kitty.state.ManageParticipantsViewModel
import app.kitty.state.ParticipantsLoading
import app.kitty.ui.AddParticipantButton
import app.kitty.ui.AmountVisualTransformation
import app.kitty.ui.AppNavigationBar
import app.kitty.ui.AppTopBar
import app.kitty.ui.CheckIcon
import app.kitty.ui.ChipIcon
import app.kitty.ui.ContentScreen
import app.kitty.ui.DoneButton
import app.kitty.ui.ObreniaList
import app.kitty.ui.NavBarTab
import app.kitty.ui.ParticipantList
import app.kitty.ui.formatAmount
import app.kitty.ui.onAmountChange
import app.kitty.ui.onFocusChanged
import app.kitty.ui.selectAllText
import app.kitty.ui.submitAmount
import app.kitty.ui.syncFieldValue
import app.parsing.ErrorFormatter
import app.parsing.ParseError
import app.parsing.ParseException
import app.parsing.ParseFrame
import app.parsing.ParseTerminal
import app.parsing.ParserContainer
import app.parsing.ParserNode
import app.retry.RetryHandler
import app.ui.ScreenRoute
import com.android.billingclient.api.BillingResult
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.play_billing.p0_2
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.sentry.S1_2
import io.sentry.SentryReplayOptions
import io.sentry.android.replay.ScreenshotRecorderConfig
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.isActive
import q2.S_2

abstract class CardGrid {
    /**
     * Each subclass supplies its own release; nothing in the companion calls it.
     */
    abstract fun release()

    companion object {

        // Cache for getEditCalendarIcon: null until that getter first builds the vector, then
        // reused. @JvmField makes it a plain static field, so Java code can read it directly, and
        // setting it back to null makes the next getter call rebuild the icon.
        @JvmField
        var editCalendarIcon: ImageVector? = null

        // Cache for getGroupsIcon, following the same null-until-built rule as editCalendarIcon.
        @JvmField
        var groupsIcon: ImageVector? = null

        // Returns the cached icon or builds it once on a 24 by 24 viewport and stores it in
        // groupsIcon through also, so later calls skip the path building. The single path holds
        // six closed subpaths: a central body, two side heads, two side shoulders and a central
        // head.
        @JvmStatic
        fun getGroupsIcon(): ImageVector = groupsIcon ?: Builder(
            name = "Rounded.Groups", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The stroke is null, so only the fill draws and the stroke width, cap, join and miter
            // values have no visible effect; NonZero decides which overlapping areas are filled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Central body: it starts at (12, 12.75), swells out to the shoulders and ends in
                // a flat bottom at y = 18 running from x = 7 to x = 17, with radius-1 corners
                // drawn by the relative curves.
                moveTo(12.0f, 12.75f)
                curveToRelative(1.63f, 0.0f, 3.07f, 0.39f, 4.24f, 0.9f)
                curveToRelative(1.08f, 0.48f, 1.76f, 1.56f, 1.76f, 2.73f)
                lineTo(18.0f, 17.0f)
                curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                horizontalLineTo(7.0f)
                curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                // Moves from (6, 17) up to (6, 16.39) before the left shoulder curve of the body
                // begins.
                lineToRelative(0.0f, -0.61f)
                curveToRelative(0.0f, -1.18f, 0.68f, -2.26f, 1.76f, -2.73f)
                curveTo(8.93f, 13.14f, 10.37f, 12.75f, 12.0f, 12.75f)
                close()
                // Left head: curves from (4, 13) through (6, 11), (4, 9) and (2, 11) back to the
                // start, a circle of radius 2 centred at (4, 11).
                moveTo(4.0f, 13.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                curveTo(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f)
                close()
                // Left shoulder piece, spanning x = 0 to 4.5 and ending at the bottom line y = 18
                // so it lines up with the central body.
                moveTo(5.13f, 14.1f)
                curveTo(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f)
                curveToRelative(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f)
                curveTo(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f)
                lineTo(0.0f, 17.0f)
                curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                lineToRelative(3.5f, 0.0f)
                verticalLineToRelative(-1.61f)
                curveTo(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f)
                close()
                // Right head, the mirror of the left one: a circle of radius 2 centred at (20,
                // 11).
                moveTo(20.0f, 13.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                curveTo(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f)
                close()
                // Right shoulder piece, mirroring the left one across x = 12 and also ending at y
                // = 18.
                moveTo(24.0f, 16.43f)
                curveToRelative(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f)
                curveTo(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f)
                curveToRelative(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f)
                curveToRelative(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f)
                verticalLineTo(18.0f)
                lineToRelative(3.5f, 0.0f)
                curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                lineTo(24.0f, 16.43f)
                close()
                // Central head: from (12, 6) through (15, 9), (12, 12) and (9, 9) back to the
                // start, a circle of radius 3 centred at (12, 9).
                moveTo(12.0f, 6.0f)
                curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
                curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
                reflectiveCurveToRelative(-3.0f, -1.34f, -3.0f, -3.0f)
                curveTo(9.0f, 7.34f, 10.34f, 6.0f, 12.0f, 6.0f)
                close()
            }
        }.build().also { groupsIcon = it }

        // Returns the value stored for [key], or null when the configuration has none.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any> getConfigValue(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
            config.props[key as SemanticsPropertyKey<Any>] as T?

        @JvmStatic
        fun hasLinkAnnotation(annotatedString: AnnotatedString): Boolean {
            // Answers true as soon as one annotation is a LinkAnnotation whose range overlaps the
            // span from 0 to the text length. A missing annotation list or an empty one gives
            // false, and annotations of any other kind are skipped.
            val length = annotatedString.length
            val annotations = annotatedString.annotations ?: return false
            for (index in annotations.indices) {
                val range = annotations[index]
                if (range.item is LinkAnnotation && intersect(0, length, range.start, range.end)) {
                    return true
                }
            }
            return false
        }

        // Character.isWhitespace rejects the no-break space U+00A0 while Character.isSpaceChar
        // accepts it, so the or-combination also treats that character, as well as tabs and line
        // breaks, as space.
        @JvmStatic
        fun isWhitespaceOrSpace(c: Char) = Character.isWhitespace(c) || Character.isSpaceChar(c)

        /**
         * Parses a [String], returning the container of the first parse that consumes the whole
         * input, and throws a [ParseException] when every alternative fails.
         *
         * @param start The root parser node to start parsing from.
         * @param s The string to parse.
         * @param initialContainer The data container that will be used to build up the parse.
         */
        @JvmStatic
        fun parseOrThrow(start: ParserNode, s: String, initialContainer: ParserContainer): ParserContainer {
            // Every failed branch adds its error here, so the final exception can report all
            // failures and not only the last one.
            val errors = mutableListOf<ParseError>()

            // The deque is used as a stack, because frames are taken with removeLastOrNull, so the
            // search is depth first; it starts at the root node at position 0 with the caller's
            // container.
            val queue = ArrayDeque(listOf(ParseFrame(initialContainer, start, 0)))

            outer@ while (true) {
                // An empty stack means every branch has failed, which leaves the loop and falls
                // through to the error report.
                val nodeData = queue.removeLastOrNull() ?: break

                // The container fetched from the frame is the one its parsers write into, and the
                // same object is handed to every child frame pushed from here.
                val container = nodeData.container.get()
                val node = nodeData.node
                var position = nodeData.position

                // Parsers of one node run in order, each starting where the previous one stopped.
                // An Int result becomes the new position; a ParseError abandons only this branch
                // and continue@outer moves on to the next frame on the stack; any other result
                // type throws IllegalStateException.
                for (parser in node.parsers) {
                    val parserResult = parser.parse(container, s, position)

                    if (parserResult is Int) {
                        position = parserResult
                    } else if (parserResult is ParseError) {
                        errors.add(parserResult)
                        continue@outer
                    } else {
                        throw IllegalStateException("Unexpected parse result: $parserResult")
                    }
                }

                // A node without children ends a branch, which succeeds only when the whole input
                // is consumed. For s = "12a", a leaf reached at position 2 records a ParseTerminal
                // error at 2 instead of returning.
                if (node.children.isEmpty()) {
                    // End of the parser graph.
                    if (position == s.length) {
                        return container
                    }
                    errors.add(ParseError(position, ParseTerminal))
                } else {
                    // Children are pushed in reverse so the first child sits on top and is tried
                    // first. For children [A, B], B is pushed then A, and B is explored only after
                    // every branch under A has failed.
                    for (child in node.children.asReversed()) {
                        queue.add(ParseFrame(container, child, position))
                    }
                }
            }

            // Stable sorts based on error position.
            if (errors.size > 1) errors.sortWith(
                compareBy {
                    it.position
                }
            )

            // A single error gives "Position N: message"; several errors are each formatted by
            // ErrorFormatter.format and joined with ", " after "Errors: ".
            val errorMessage = when {
                errors.size == 1 -> "Position ${errors[0].position}: ${errors[0].message()}"
                else -> "Errors: ${
                    errors.joinToString(
                        separator = ", ",
                        transform = ErrorFormatter::format
                    )
                }"
            }

            // Reached only when no branch consumed the whole input, so a call returns a container
            // or throws, never returns null.
            throw ParseException(errorMessage)
        }

        /**
         * Creates a new read-only [Set] that contains the elements of [this] set excluding any that are also in [elements].
         *
         * The returned set preserves the element iteration order of the original set.
         */
        @JvmStatic
        fun Set<Any?>.minus(elements: Iterable<Any?>): Set<Any?> {
            // other is then used as a Collection, for isEmpty, contains and removeAll.
            val other = elements.convertToListIfNotCollection()
            // With nothing to remove the result is still a new set built by toSet, not the
            // receiver itself.
            if (other.isEmpty()) return toSet()
            // When other is a Set its contains check is used directly while the receiver is walked
            // in order, so {1, 2, 3} minus setOf(2) gives {1, 3} in that order.
            if (other is Set<*>) {
                val t = LinkedHashSet<Any?>()
                for (element in this) {
                    if (!other.contains(element)) t.add(element)
                }
                return t
            }
            // For other collections the receiver is copied into a LinkedHashSet, which keeps its
            // order, and removeAll strips the matches.
            val thisIt = LinkedHashSet<Any?>(this)
            thisIt.removeAll(other)
            return thisIt
        }

        /**
         * Build the [NavOptions].
         */
        @JvmStatic
        fun buildNavOptions(block: NavOptionsBuilder.() -> Unit): NavOptions {
            val navOptionsBuilder = NavOptionsBuilder()
            // The block runs before any value is read from the builder, so everything it sets is
            // seen by the copying below.
            block.invoke(navOptionsBuilder)
            navOptionsBuilder.builder.apply {
                setLaunchSingleTop(navOptionsBuilder.launchSingleTop)
                setRestoreState(navOptionsBuilder.restoreState)

                // A string route, then a route class, takes priority over popUpToId. Inclusive
                // and saveState come from the builder.
                val popUpToRoute = navOptionsBuilder.popUpToRoute
                val popUpToRouteClass = navOptionsBuilder.popUpToRouteClass
                if (popUpToRoute != null) {
                    setPopUpTo(popUpToRoute, navOptionsBuilder.inclusive, navOptionsBuilder.saveState)
                } else if (popUpToRouteClass != null) {
                    setPopUpTo(popUpToRouteClass, navOptionsBuilder.inclusive, navOptionsBuilder.saveState)
                } else {
                    setPopUpTo(navOptionsBuilder.popUpToId, navOptionsBuilder.inclusive, navOptionsBuilder.saveState)
                }
            }

            return navOptionsBuilder.builder.build()
        }

        /**
         * Returns a set containing all elements of the original set and then the given [element].
         *
         * The returned set preserves the element iteration order of the original set.
         */
        @JvmStatic
        fun Set<Any?>.plusElement(element: NavBackStackEntry): LinkedHashSet<Any?> {
            // The new set is sized for one more element than the receiver. If element is already
            // present, add leaves it at its first position, because LinkedHashSet keeps the
            // original insertion order.
            return LinkedHashSet<Any?>(mapCapacity(size + 1)).also {
                it.addAll(this)
                it.add(element)
            }
        }

        /**
         * Creates a [LinkedHashSet] that contains all elements of the original set and then the given [elements].
         *
         * The returned set preserves the element iteration order of the original set.
         */
        @JvmStatic
        fun Set<Any?>.plus(elements: Iterable<Any?>): LinkedHashSet<Any?> {
            // For a Collection argument the capacity is the sum of both sizes; for any other
            // Iterable, whose size is unknown, twice the receiver size is used instead.
            val result = LinkedHashSet<Any?>(mapCapacity(
                when (elements) {
                    is Collection<*> -> this.size + elements.size
                    else -> this.size * 2
                }
            ))
            // Receiver elements go in first and duplicates from elements are dropped, so {a, b}
            // plus [b, c] gives {a, b, c}.
            result.addAll(this)
            result.addAll(elements)
            return result
        }

        @JvmStatic
        fun Bundle.putBundleValue(key: String, value: Bundle) =
            putBundle(key, value)

        /**
         * Removes [value] from the entry for [key].
         *
         * If [key] maps to a [MutableScatterSet], the element is removed from the set and the
         * entry is dropped once the set is empty. If [key] maps to a single value equal to
         * [value], the entry is dropped.
         *
         * @return true if [value] was removed.
         */
        @JvmStatic
        fun <K, V : Any> MutableScatterMap<K, V>.removeScope(key: K, value: V): Boolean {
            val current = get(key) ?: return false
            // A stored set is changed in place, so any other holder of the same set object sees
            // the removal too.
            if (current is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val valueScatterSet = (current as MutableScatterSet<V>)
                val removed = valueScatterSet.remove(value)
                if (removed && valueScatterSet.isEmpty()) {
                    remove(key)
                }
                return removed
            } else {
                // A single stored value is compared with equals here, while removeFromAllScopes
                // compares with identity.
                return if (current == value) {
                    remove(key)
                    true
                } else {
                    false
                }
            }
        }

        /**
         * Scans all entries and removes [value] from any scope, cleaning up empty sets.
         */
        @JvmStatic
        fun <K, V : Any> MutableScatterMap<K, V>.removeFromAllScopes(value: V) {
            // removeIf visits every entry once. A set entry loses value and the entry is dropped
            // once the set is empty; a single stored value is dropped only when it is the very
            // same object (===), not merely an equal one.
            removeIf { _, current ->
                if (current is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val valueScatterSet = current as MutableScatterSet<V>
                    valueScatterSet.remove(value)
                    valueScatterSet.isEmpty()
                } else {
                    current === value
                }
            }
        }

        // Collections.singleton returns an immutable set holding exactly one element, and that
        // element may be null.
        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = java.util.Collections.singleton(element)

        /**
         * Returns a new read-only set with the given elements.
         * Elements of the set are iterated in the order they were specified.
         */
        @JvmStatic
        fun <T> setOf(vararg elements: T): Set<T> =
            if (elements.size > 0) elements.toSet() else emptySet()

        @JvmStatic
        fun URLBuilder.copyUrlBuilder(url: URLBuilder) {
            // Copies every part of url into the receiver, so afterwards the receiver builds the
            // same URL.
            protocol = url.protocol
            host = url.host
            port = url.port
            encodedPathSegments = url.encodedPathSegments
            encodedUser = url.encodedUser
            encodedPassword = url.encodedPassword
            // Parameters are appended into a new ParametersBuilder, so later parameter edits on
            // either builder do not reach the other; the remaining fields are assigned as they
            // are.
            encodedParameters = ParametersBuilder().apply { appendAll(url.encodedParameters) }
            encodedFragment = url.encodedFragment
            trailingQuery = url.trailingQuery
        }

        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            // Reverses packFloats: the high 32 bits hold x and the low 32 bits hold y. With x
            // equal to y the circular form is printed, so packFloats(4f, 4f) gives a circular
            // radius while packFloats(4f, 8f) gives an elliptical one.
            val x = Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits((packed and 0xffffffffL).toInt())
            return if (x == y) {
                "CornerRadius.circular(${io.sentry.config.a_2.J(x)})"
            } else {
                "CornerRadius.elliptical(${io.sentry.config.a_2.J(x)}, ${io.sentry.config.a_2.J(y)})"
            }
        }

        @JvmStatic
        fun remapIndex(i: Int): Int {
            // Shifts 0 to 4 up by one, so 4 gives 5. Every other input, including 5 and any
            // negative number, gives 0.
            when (i) {
                0 -> return 1
                1 -> return 2
                2 -> return 3
                3 -> return 4
                4 -> return 5
                else -> return 0
            }
        }

        @JvmStatic
        fun parsePurchaseBundleHelper(operation: String, ownedItems: Bundle?): q2.J_2 {
            // The default result is used by every failure branch except the one for a nonzero
            // response code.
            val defaultResult = S_2.i
            // A null bundle is logged and answered at once, before any field is read from it.
            if (ownedItems == null) {
                p0_2.g("BillingClient", operation + " got null owned items list")
                return q2.J_2(54, 9, defaultResult)
            }
            // Response code and debug message are read from the bundle and combined into a
            // BillingResult, which is returned only by the nonzero-code branch below.
            val responseCode = p0_2.a("BillingClient", ownedItems)
            val debugMessage = p0_2.e("BillingClient", ownedItems)
            val result =
                BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build()
            // Any nonzero response code stops here, and the built result travels with the return
            // value, so the caller still sees the code and the message.
            if (responseCode != 0) {
                p0_2.g("BillingClient", "$operation failed. Response code: $responseCode")
                return q2.J_2(23, 9, result)
            }
            // All three keys must be present. A key that is present with a null value passes this
            // check but is caught by the null checks below.
            if (!(ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST") &&
                        ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST") &&
                        ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST"))
            ) {
                p0_2.g(
                    "BillingClient",
                    "Bundle returned from $operation doesn't contain required fields."
                )
                return q2.J_2(55, 9, defaultResult)
            }
            // getStringArrayList returns null when the stored value is missing, null or of another
            // type, so each list gets its own null check and its own failure result.
            val skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
            val purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
            val signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
            if (skuList == null) {
                p0_2.g(
                    "BillingClient",
                    "Bundle returned from $operation contains null SKUs list."
                )
                return q2.J_2(56, 9, defaultResult)
            }
            if (purchaseDataList == null) {
                p0_2.g(
                    "BillingClient",
                    "Bundle returned from $operation contains null purchases list."
                )
                return q2.J_2(57, 9, defaultResult)
            }
            if (signatureList == null) {
                p0_2.g(
                    "BillingClient",
                    "Bundle returned from $operation contains null signatures list."
                )
                return q2.J_2(58, 9, defaultResult)
            }
            // The lists are only checked for being non-null: their sizes are not compared and they
            // are not part of the returned value.
            return q2.J_2(1, 9, S_2.j)
        }

        @Composable
        @JvmStatic
        fun AmountField(
            modifier: Modifier = Modifier,
            value: String,
            error: String? = null,
            showError: Boolean = false,
            setAmount: (String) -> Unit,
            enabled: Boolean = true,
            doneEnabled: Boolean = false,
            showDoneButton: Boolean = false,
            onDone: () -> Unit = {},
            label: (@Composable () -> Unit)? = null,
            placeholder: (@Composable () -> Unit)? = null,
            locale: Locale,
            currency: CurrencyUnit,
            keyboardActions: s0_2 = s0_2.g,
            keyboardOptions: t0_2 = t0_2.g,
        ) {
            // Minimum and maximum fraction digits are both set to the currency's count. With 2
            // digits and grouping on in an English locale, 5 formats as 5.00 and 1234.5 as
            // 1,234.50.
            val numberFormat = NumberFormat.getInstance(locale)
            val fractionDigits = currency.fractionDigits
            numberFormat.maximumFractionDigits = fractionDigits
            numberFormat.minimumFractionDigits = fractionDigits
            numberFormat.isGroupingUsed = true
            val symbols = DecimalFormatSymbols(locale)

            // fieldValue is remembered once and holds selection and composition. displayedValue
            // always takes its text from the value parameter, so what the caller passes wins over
            // the stored text while the stored selection is kept.
            val (fieldValue, setFieldValue) = remember { mutableStateOf(TextFieldValue(text = value)) }
            val displayedValue = fieldValue.copy(text = value)
            val (hasFocus, setHasFocus) = remember { mutableStateOf(false) }
            // Keyed on value, so this local text is reset to the caller's value whenever that
            // value changes.
            val (text, setText) = remember(value) { mutableStateOf(value) }
            // Runs after every successful composition and hands the displayed and stored field
            // values to syncFieldValue.
            SideEffect { syncFieldValue(displayedValue, fieldValue, setFieldValue) }

            val interactionSource = remember { MutableInteractionSource() }
            // The same interaction source is given to the text field below, so this state follows
            // that field's focus.
            val isFocusedState = interactionSource.collectIsFocusedAsState()
            val focusManager = LocalFocusManager.current
            val (wasFocused, setWasFocused) = remember { mutableStateOf(false) }
            val (edited, setEdited) = remember { mutableStateOf(false) }
            // Both lambdas are rebuilt on each composition and capture the current setters and
            // displayed value.
            val submit = { submitAmount(setHasFocus, focusManager, onDone) }
            val selectAll = { selectAllText(displayedValue, setFieldValue) }

            val isFocused = isFocusedState.value
            // Keyed on focus, so the effect restarts, cancelling the previous run, every time the
            // field gains or loses focus, and calls onFocusChanged with the values of that
            // composition.
            LaunchedEffect(isFocused) {
                onFocusChanged(
                    setWasFocused, setHasFocus, selectAll, displayedValue, hasFocus, currency,
                    setFieldValue, text, setText, setAmount, wasFocused, setEdited, isFocusedState
                )
            }

            // An error shows only when the field is enabled, an error text exists and either the
            // user has edited or showError forces it. With error "Too high", edited false and
            // showError false, nothing is shown yet.
            val isError = enabled && error != null && (edited || showError)
            // The current text style is copied with end alignment, so the amount lines up against
            // the trailing edge.
            val textStyle = V4_2.a.current.copy(textAlign = TextAlign.End)
            // error != null repeats part of isError, but Kotlin needs it here to smart-cast error
            // to a non-null String for Text.
            val supportingText: (@Composable () -> Unit)? =
                if (error != null && isError) {
                    { Text(error) }
                } else {
                    null
                }
            // The done button appears only when the field is enabled and both showDoneButton and
            // doneEnabled are true.
            val leadingIcon: (@Composable () -> Unit)? =
                if (enabled && showDoneButton && doneEnabled) {
                    { DoneButton(submit) }
                } else {
                    null
                }
            // Formatting with the locale's number format and symbols is attached as the visual
            // transformation, so it applies when the text is drawn and is not written into the
            // value.
            val visualTransformation = AmountVisualTransformation { formatAmount(it, numberFormat, symbols) }

            // singleLine keeps the amount on one row, and the shared interactionSource is what
            // links the focus tracking above to this field.
            F3_2.a(
                value = displayedValue,
                onValueChange = { newValue: TextFieldValue ->
                    onAmountChange(newValue, currency, setFieldValue, text, setText, setAmount)
                },
                modifier = modifier,
                enabled = enabled,
                textStyle = textStyle,
                label = label,
                leadingIcon = leadingIcon,
                supportingText = supportingText,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = t0_2.a(keyboardOptions),
                keyboardActions = keyboardActions,
                singleLine = true,
                interactionSource = interactionSource,
            )
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // val1's raw bits go to the high 32 bits and val2's to the low 32. The mask on val2
            // stops sign extension: -1f has bits 0xBF800000, and without the mask toLong gives
            // 0xFFFFFFFFBF800000, whose leading ones would overwrite val1 in the or.
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong().and(0xFFFFFFFF)
            return v1.shl(Int.SIZE_BITS) or v2
        }

        @Composable
        @JvmStatic
        fun KittyScreen(
            viewModel: ObreniaViewModel,
            topBarNavigate: (ScreenRoute) -> Unit,
        ) {
            // Only the ObreniaLoaded state draws anything; in any other state this screen renders
            // nothing.
            when (collectState(viewModel.state).value) {
                is ObreniaLoaded -> TopBar(topBarNavigate)
            }
        }

        @Composable
        @JvmStatic
        fun TopBar(topBarNavigate: (ScreenRoute) -> Unit) {
            // The scroll state is remembered, so the list keeps its scroll position across
            // recompositions, and the top bar is always shown as not loading.
            val context = LocalContext.current
            val scrollState = rememberScrollState()
            A1_2.a(
                topBar = { AppTopBar(navigate = topBarNavigate, loading = false) },
                content = { ObreniaList(it, scrollState, context) },
            )
        }

        @Composable
        @JvmStatic
        fun ManageParticipantsScreen(
            manageParticipantsViewModel: ManageParticipantsViewModel,
            navBarNavigate: (ScreenRoute) -> Unit,
            topBarNavigate: (ScreenRoute) -> Unit,
            navigateToKittySettingsManageParticipantsEdit: (ScreenRoute) -> Unit,
            navigateToAddParticipant: () -> Unit,
            navigateToKitty: () -> Unit,
            navigateToKittyUpgrade: () -> Unit,
        ) {
            // The loading state shows a loading or error screen, with retry calling the view
            // model's load and back leading to the kitty. The loaded state hands view-model method
            // references to the content; any other state draws nothing.
            val state = collectState(manageParticipantsViewModel.state).value
            when (state) {
                is ParticipantsLoading -> {
                    A1_2.a(
                        loading = state.loading,
                        error = state.error,
                        topBar = { AppTopBar(navigate = topBarNavigate, loading = false) },
                        bottomBar = { AppNavigationBar(NavBarTab.Settings, navBarNavigate) },
                        onRetry = manageParticipantsViewModel::load,
                        onBack = navigateToKitty,
                    )
                }

                is ManageParticipantsState -> {
                    ManageParticipantsContent(
                        state,
                        navBarNavigate,
                        closeDeleteConfirmationDialog = manageParticipantsViewModel::closeDeleteConfirmationDialog,
                        deleteParticipant = manageParticipantsViewModel::delete,
                        closeDeleteDisallowed = manageParticipantsViewModel::closeDeleteDisallowedDialog,
                        checkDeleteParticipant = manageParticipantsViewModel::checkDelete,
                        topBarNavigate,
                        navigateToKittySettingsManageParticipantsEdit,
                        navigateToAddParticipant = navigateToAddParticipant,
                        navigateToKitty = navigateToKitty,
                        navigateToKittyUpgrade = navigateToKittyUpgrade,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ActionIconButton(
            modifier: Modifier = Modifier,
            icon: Int,
            enabled: Boolean,
            tint: ImageVector? = null,
            onClick: () -> Unit,
        ) {
            // icon is a string resource id, resolved to the label text, not an image; tint is
            // passed through unchanged.
            LabeledButton(
                modifier = modifier,
                labelText = stringResource(icon),
                enabled = enabled,
                tint = tint,
                onClick = onClick
            )
        }

        @Composable
        @JvmStatic
        fun LabeledButton(
            modifier: Modifier = Modifier,
            labelText: String,
            enabled: Boolean,
            tint: ImageVector? = null,
            onClick: () -> Unit,
        ) {
            // The FocusRequester is remembered, so the same requester stays attached across
            // recompositions.
            val buttonFocusRequester = remember { FocusRequester() }
            // focusRequester comes before focusable in the chain, so the requester is attached to
            // the focus target that focusable adds.
            val chipModifier = modifier.focusRequester(buttonFocusRequester).focusable(true, null)
            e0_2.a(
                enabled,
                {
                    // Focus moves to this chip before onClick runs, so any other focused element
                    // loses focus first.
                    buttonFocusRequester.requestFocus()
                    onClick()
                },
                { Text(labelText) },
                chipModifier,
                false,
                { CheckIcon(enabled) },
                { ChipIcon(tint) },
                null,
                null,
                null,
                null,
                null,
            )
        }

        @JvmStatic
        fun isKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            // A Compose Key stores the native Android key code in its upper 32 bits, so shifting
            // right by 32 recovers it. KEYCODE_ENTER, 66, is stored as 66 shl 32 and comes back as
            // 66.
            return androidx.compose.ui.input.key.KeyEvent(event).key.keyCode.shr(32).toInt() == keyCode
        }

        @JvmStatic
        fun <K> MutableScatterMap<K, Any>.addToMultiMap(key: K, value: Any) {
            // The code treats a non-negative index as the key's existing slot and a negative one
            // as the bitwise inverse of an empty slot to fill.
            val index = findInsertIndex(key)
            val current = if (index < 0) null else values[index]
            // No entry stores value itself; a stored set gets value added in place; a different
            // single object becomes a set holding both; the same object leaves the entry as it is.
            // Adding a then b under one key gives the set {a, b}. Because the set compares with
            // equals, two equal but distinct objects end up as a set with one element.
            val new: Any = when {
                current == null -> value
                current is MutableScatterSet<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val setCoerced = current as MutableScatterSet<Any>
                    setCoerced.add(value)
                    current
                }

                current !== value -> {
                    val newSet = MutableScatterSet<Any>()
                    newSet.add(current)
                    newSet.add(value)
                    newSet
                }

                else -> current
            }
            // A new key fills both the key and the value slot at the inverted index; an existing
            // key only has its value slot replaced.
            if (index < 0) {
                keys[index.inv()] = key
                values[index.inv()] = new
            } else {
                values[index] = new
            }
        }

        @JvmStatic
        fun addToSentryList(value: String) {
            S1_2.c().a.add(value)
        }

        @JvmStatic
        fun SourceFlow.buildPipeline(): HandledFlow {
            // Three layers wrap the source: WrappedFlow first, then a HandledFlow with a
            // FlowHandler, and outermost a HandledFlow with a RetryHandler, so the retry layer
            // wraps the other two.
            val wrapped = WrappedFlow(4, this)
            val handled = HandledFlow(wrapped, FlowHandler(2, null))
            return HandledFlow(handled, RetryHandler(3, 5, null))
        }

        /**
         * Suspends until no pointer of the current event is pressed any more.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.runFinalHandlers() {
            // Returns at once when nothing is pressed. Otherwise it waits in the Final pass, after
            // other handlers have seen each event, until an event arrives with every pointer up.
            if (currentEvent.changes.fastAny { it.pressed }) {
                do {
                    val event = awaitPointerEvent(PointerEventPass.Final)
                } while (event.changes.fastAny { it.pressed })
            }
        }

        @JvmStatic
        suspend fun PointerInputScope.dispatchCoroutine(block: suspend AwaitPointerEventScope.() -> Unit) {
            // The caller's context is captured before entering awaitPointerEventScope, so isActive
            // checks the outer coroutine's job and the loop stops only when that coroutine is
            // cancelled, checked between iterations.
            val currentContext = coroutineContext
            awaitPointerEventScope {
                while (currentContext.isActive) {
                    // After each run of block the loop waits for every pointer to lift, so the
                    // next run starts with a fresh gesture and not in the middle of the previous
                    // one.
                    block()
                    runFinalHandlers()
                }
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Valid indices run from 0 to size - 1: with size 3, index 2 passes and 3 throws; with
            // size 0 every index throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkIndex, index equal to size is accepted: with size 3, index 3 passes, and
            // with size 0, index 0 passes.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // 2 to 36 is the range the ten digits plus 26 Latin letters can express.
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        @JvmStatic
        fun checkBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Out-of-range ends are reported first as IndexOutOfBoundsException, so (-1, 2, 10)
            // throws that, while (5, 2, 10) passes this test and fails the order check with
            // IllegalArgumentException. fromIndex equal to toIndex, an empty range, passes.
            if (fromIndex < 0 || toIndex > size)
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            if (fromIndex > toIndex)
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }

        @JvmStatic
        fun <K, V> createScatterMap(): MutableScatterMap<K, V> = MutableScatterMap<K, V>()

        @JvmStatic
        fun Char.equalsChar(other: Char, ignoreCase: Boolean = false): Boolean {
            // Identical characters match in either mode; without ignoreCase nothing else does.
            if (this == other) return true
            if (!ignoreCase) return false
            val thisUpper = this.uppercaseChar()
            val otherUpper = other.uppercaseChar()
            // The lowercase step catches characters whose uppercase forms differ but whose
            // lowercase forms agree. The Kelvin sign U+212A and 'k' uppercase to different
            // characters but both lowercase to 'k', so they match.
            return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
        }

        @JvmStatic
        fun isSameLong(Long1: Long, Long2: Long) = Long1 == Long2

        @JvmStatic
        fun getReplayVideoSize(context: Context, options: SentryReplayOptions): ScreenshotRecorderConfig {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            // From API 30 the current window's bounds are used; older versions use the display's
            // real size, which includes system bars.
            val rect: Rect = if (Build.VERSION.SDK_INT >= 30) {
                val metrics = wm.currentWindowMetrics
                metrics.bounds
            } else {
                // Use backwards compatible method
                val point = Point()
                wm.defaultDisplay.getRealSize(point) // includes nav/status bar
                Rect(0, 0, point.x, point.y)
            }

            // Both dimensions are rounded to the nearest multiple of 16.

            val unscaledHeight = rect.height() / context.resources.displayMetrics.density
            val scaledHeight = unscaledHeight * options.quality.sizeScale
            val height = scaledHeight.roundToInt().let { rounded ->
                if (rounded % 16 <= 8) rounded - rounded % 16 else rounded + (16 - rounded % 16)
            }

            val unscaledWidth = rect.width() / context.resources.displayMetrics.density
            val scaledWidth = unscaledWidth * options.quality.sizeScale
            val width = scaledWidth.roundToInt().let { rounded ->
                if (rounded % 16 <= 8) rounded - rounded % 16 else rounded + (16 - rounded % 16)
            }

            val frameWidth = width
            val frameHeight = height

            // These factors map screen pixels to frame pixels; a 400-wide frame for a
            // 1080-pixel-wide window gives a scaleX of about 0.37.
            val scaleX = frameWidth.toFloat() / rect.width()
            val scaleY = frameHeight.toFloat() / rect.height()

            // Frame rate and bit rate come straight from the options; only the size and scale are
            // computed here.
            return ScreenshotRecorderConfig(
                frameWidth,
                frameHeight,
                scaleX,
                scaleY,
                options.frameRate,
                options.quality.bitRate
            )
        }

        @JvmStatic
        fun KittyDestination.debugMetaInfo(): io.sentry.android.core.internal.debugmeta.a_2 =
            M6.d.k(KittyRoute.Primary, KittyRoute.Secondary)

        // Built once and cached in editCalendarIcon on the same 24 by 24 viewport and black
        // nonzero fill as the groups icon. The path has three closed subpaths: the calendar
        // outline, a pencil cap and a pencil body.
        @JvmStatic
        fun getEditCalendarIcon(): ImageVector = editCalendarIcon ?: Builder(
            name = "Filled.EditCalendar",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Calendar outline: from (12, 22) it runs along the bottom, up the left edge at x
                // = 3 and over two 2-wide tabs rising to y = 2 at x = 6 to 8 and 16 to 18. The
                // right edge stops at y = 12, and the inner edge traced through y = 10, x = 5 and
                // y = 20 leaves the lower-right corner open for the pencil.
                moveTo(12.0f, 22.0f)
                horizontalLineTo(5.0f)
                curveToRelative(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                lineTo(3.01f, 6.0f)
                curveToRelative(0.0f, -1.1f, 0.88f, -2.0f, 1.99f, -2.0f)
                horizontalLineToRelative(1.0f)
                verticalLineTo(2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(8.0f)
                verticalLineTo(2.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(1.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(10.0f)
                horizontalLineToRelative(7.0f)
                verticalLineTo(22.0f)
                close()
                // Pencil cap: a short rounded piece around (21.4, 15.6), drawn from (22.13, 16.99)
                // with two radius-style curves.
                moveTo(22.13f, 16.99f)
                lineToRelative(0.71f, -0.71f)
                curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                lineToRelative(-0.71f, -0.71f)
                curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                lineToRelative(-0.71f, 0.71f)
                lineTo(22.13f, 16.99f)
                close()
                // Pencil body: from (21.42, 17.7) diagonally down to (16.12, 23), left to x = 14,
                // up to y = 20.88 and back up the diagonal through (19.3, 15.58).
                moveTo(21.42f, 17.7f)
                lineToRelative(-5.3f, 5.3f)
                horizontalLineTo(14.0f)
                verticalLineToRelative(-2.12f)
                lineToRelative(5.3f, -5.3f)
                lineTo(21.42f, 17.7f)
                close()
            }
        }.build().also { editCalendarIcon = it }
    }
}
