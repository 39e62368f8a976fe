/*
 * Collects an abstract base whose subclasses create typefaces and perform node and state updates,
 * plus a companion of static helpers for value coercion, serializer selection, cached vector
 * icons, ellipsis padding, UTF-8 decoding, selection offsets, composable layout functions,
 * coroutine request execution and buffer copying. The composables form chains: IconButtonItem
 * resolves a string and calls TextButton, which calls PrimaryButton, and TitledSection wraps its
 * content and hands it to OutlinedSection. collectionSerializer and serializerForValue call each
 * other so that nested collections are resolved level by level. The companion's mutable state is
 * its three icon fields; the lock and calendar builders fill their own field on the first call and
 * return it afterwards. The three decode functions validate continuation bytes through isLeadByte.
 */
package app.support

import B.B_2
import E5.s_2
import E5.t_2
import I.G0_2
import I.I0_2
import I.X_2
import I2.j_2
import M.O
import O5.r_2
import Q2.h
import S.O3
import S.g0_2
import S.i0_2
import S.w_2
import S0.V_2
import W.Z_2
import W.o_2
import W3.C_2
import Z5.o0_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.icu.text.DateFormat
import android.text.Layout
import android.view.KeyEvent
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.h2_2
import com.google.android.gms.internal.measurement.s2_2
import io.ktor.utils.io.q_2
import io.sentry.t1_2
import kitty.KittySettingsLoaded
import kitty.KittySettingsLoading
import app.kitty.state.KittySettingsState
import kitty.KittySettingsViewModel
import kitty.PairSpecFirst
import kitty.PairSpecSecond
import screens.BarLambda
import screens.KittySettingsContentRestart
import screens.KittySettingsScreenRestart
import ui.BottomNavDestination
import ui.ButtonType
import ui.IconButtonItemRestart
import ui.PrimaryButtonRestart
import ui.SectionContentLambda
import ui.SectionRestart
import ui.SettingsBodyLambda
import ui.SettingsPartLambda
import ui.TextButtonRestart
import ui.TitledSectionRestart
import widgets.ButtonContentLambda
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.ZoneId
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * Subclasses supply the abstract typeface, node and state operations; the open methods provide
 * base behaviour that a subclass may replace.
 */
abstract class CommonUtils {
    constructor() {
        ConcurrentHashMap<Any?, Any?>()
    }

    constructor(value: Int)

    abstract fun getCacheTimestamp(): Long

    abstract fun getDefaultConfig(): d6.n_2

    abstract fun createTypefaceFromResource(context: Context?, entry: n1.e_2?, resources: Resources?, style: Int): Typeface?

    abstract fun createTypefaceFromFontInfo(context: Context?, fonts: Array<s1.h?>?, style: Int): Typeface?

    @Throws(IllegalStateException::class)
    open fun createTypefaceWithFallback(context: Context?, fonts: List<*>?, style: Int): Typeface? {
        // The base implementation always throws, so a caller only gets a typeface here through an
        // override.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Returns null when A6.c_2.L yields no file, when A6.c_2.D returns false, or when creating the
     * typeface throws a RuntimeException. Once a file was obtained, the finally block deletes it
     * on each of these paths; on success it runs only after Typeface.createFromFile has returned.
     */
    open fun createTypefaceFromTempFile(context: Context, resources: Resources?, id: Int, path: String?, style: Int): Typeface? {
        val tempFile: File = A6.c_2.L(context) ?: return null

        try {
            if (!A6.c_2.D(tempFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tempFile.getPath())
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Bit 0 of style selects a target weight of 700 instead of 400 and bit 1 asks for italic. Each
     * font scores twice the distance between its c value and that weight, plus 1 when its d flag
     * differs from the italic wish, and the lowest score wins. Example with style 3 (700, italic):
     * (400, italic) scores 600, (700, upright) scores 1, (700, italic) scores 0 and is returned.
     * The strict comparison keeps the first of equally scored fonts; an empty array returns null.
     */
    open fun findBestFontMatch(fonts: Array<s1.h>, style: Int): s1.h? {
        val targetWeight: Int = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0
        var bestMatch: s1.h? = null

        fonts.let { fontArray ->
            var bestScore = Int.MAX_VALUE

            for (font in fontArray) {
                // Weight distance counts double
                val weightDiff = 2 * abs(font.c - targetWeight)
                // Add penalty if italic doesn't match
                val italicPenalty = if (font.d == targetItalic) 0 else 1
                val score = weightDiff + italicPenalty

                // The null check lets the first font be taken even if its score equals
                // Int.MAX_VALUE.
                if (bestMatch == null || bestScore > score) {
                    bestMatch = font
                    bestScore = score
                }
            }
        }

        return bestMatch
    }

    abstract fun linkNodeAfter(node: j1.f_2?, next: j1.f_2?)

    abstract fun setNodeThread(node: j1.f_2, thread: Thread?)

    abstract fun dispatchException(value: q6.p_2?)

    abstract fun casNodeField(future: j1.g_2, expected: j1.c_2, update: j1.c_2): Boolean

    abstract fun casStateValue(future: j1.g_2?, expected: Any?, update: Any?): Boolean

    abstract fun casNodeLink(future: j1.g_2?, expected: j1.f_2?, update: j1.f_2?): Boolean

    companion object {
        @JvmField
        var fallbackIcon: v0.e_2? = null

        /**
         * Filled by the first call to buildCalendarMonthIcon, which returns this instance on later
         * calls instead of rebuilding it.
         */
        @JvmField
        var calendarMonthIcon: v0.e_2? = null

        /**
         * Filled by the first call to buildLockIcon and reused by every later call.
         */
        @JvmField
        var lockIcon: v0.e_2? = null

        /**
         * The empty-range check runs before any comparison, so bounds with minimumValue above
         * maximumValue throw even when value lies between them; equal bounds return that bound. A
         * NaN value fails both comparisons and comes back unchanged. Example: (5.5, 0, 3) gives
         * 3.0 and (-1, 0, 3) gives 0.0.
         */
        @JvmStatic
        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Long form of the same contract: (7, 1, 5) gives 5, and (5, 3, 1) throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * Int form of the same contract: (-3, 0, 10) gives 0 and (4, 0, 10) gives 4.
         */
        @JvmStatic
        fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * One-sided bound with no range check: (2, 5) gives 5, (7, 5) gives 7, and a NaN value or
         * NaN minimum leaves value unchanged.
         */
        @JvmStatic
        fun coerceAtLeastFloat(value: Float, minimumValue: Float): Float {
            return if (value < minimumValue) minimumValue else value
        }

        /**
         * One-sided upper bound: (8, 5) gives 5, and NaN in either argument leaves value
         * unchanged.
         */
        @JvmStatic
        fun coerceAtMostFloat(value: Float, maximumValue: Float): Float {
            return if (value > maximumValue) maximumValue else value
        }

        /**
         * Double form of the same contract as coerceInFloat, including the unchanged NaN value.
         */
        @JvmStatic
        fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        /**
         * After range.isEmpty() rejects the range, m acts as the lower and n as the upper bound,
         * and n is read only when value is not below m. Example with m 10 and n 20: 5 gives 10, 25
         * gives 20, 15 stays 15.
         */
        @JvmStatic
        fun coerceInLongRange(value: Long, range: v5.j_2): Long {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")

            var result = value
            val start = range.m
            if (result < start) {
                result = start
            } else {
                val end = range.n
                if (result > end) {
                    result = end
                }
            }
            return result
        }

        /**
         * Throws when range.c() is true. The value becomes range.a only when v5.d.d holds for
         * (value, a) but not for (a, value); otherwise the same two-way test against range.b
         * decides whether it becomes b, and when neither test picks a bound the original value is
         * returned.
         */
        @JvmStatic
        fun coerceInClosedRange(value: Comparable<*>, range: v5.d): Comparable<*> {
            if (range.c()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")

            var result: Comparable<*> = value
            val start = range.a
            if (v5.d.d(result, start) && !v5.d.d(start, result)) {
                result = start
            } else {
                val end = range.b
                if (v5.d.d(end, result) && !v5.d.d(result, end)) {
                    result = end
                }
            }
            return result
        }

        /** Return negative if x less than y, 0 if equal and positive if greater. */
        @JvmStatic
        fun compareNullable(
            x: Comparable<Any?>?,
            y: Comparable<Any?>?
        ): Int {
            // The identity check comes first, so two nulls compare as 0; a single null orders
            // before any non-null value, giving -1 for (null, 3) and 1 for (3, null).
            return if (x === y) 0
            else if (x == null) -1
            else if (y == null) 1
            else x.compareTo(y)
        }

        /**
         * Seeds the holder's a field with initial, lets builder read or replace it through the
         * holder, and returns whatever a holds once builder finishes, which is initial itself when
         * builder leaves it untouched.
         */
        @JvmStatic
        fun buildList(
            initial: Any?,
            builder: (Any?) -> Unit
        ): Any? {
            val holder = n2.a_2()
            holder.a = initial
            builder(holder)
            return holder.a
        }

        /** Wraps [fos] in a span-reporting stream when tracing is enabled. */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun wrapFileOutputStream(fos: FileOutputStream?, file: File?): FileOutputStream? {
            // When tracing is off, fos is returned as given, including null.
            var stream = fos
            val scope = t1_2.a

            if (scope.l().isTracingEnabled) {
                // The current span comes from scope.f() or scope.b() depending on
                // io.sentry.util.f_2.a; k is called with "file.write" only when that span exists,
                // so parentSpan may be null.
                val currentSpan = if (io.sentry.util.f_2.a) {
                    scope.f()
                } else {
                    scope.b()
                }
                val parentSpan = currentSpan?.k("file.write")
                val options = scope.l()
                val sentryFos = A0.e_2(file, parentSpan, stream, options)
                // fos is wrapped twice: first in A0.e_2 together with the file, span and options,
                // then in io.sentry.instrumentation.file.f_2, and that outer stream is returned.
                stream = io.sentry.instrumentation.file.f_2(sentryFos)
            }
            return stream
        }

        /**
         * Builds one serializer per non-null element and keeps one per distinct descriptor.b()
         * value; if more than one remains, check throws IllegalStateException. Empty and all-null
         * collections fall back to o0_2.a. Example: for ["a", null] a single serializer remains,
         * and M6.d.A is applied if its descriptor.g() is false; [1, "a"] throws when the two
         * descriptors report different b() values.
         */
        @JvmStatic
        fun collectionSerializer(
            collection: Collection<*>,
            module: j_2
        ): V5.a_2 {
            val innerSerializers =
                collection
                    .filterNotNull()
                    .map { serializerForValue(it, module) }
                    .distinctBy { it.descriptor.b() }

            check(innerSerializers.size <= 1) {
                "Serializing collections of different element types is not yet supported. " +
                    "Selected serializers: ${innerSerializers.map { it.descriptor.b() }}"
            }

            var inner: V5.a_2 = innerSerializers.singleOrNull() ?: o0_2.a

            // If the collection contains null elements, but the inferred serializer is not marked
            // for nullability, promote it to a nullable serializer.
            val hasNullElements = collection.any { it == null }
            if (!inner.descriptor.g() && hasNullElements) inner = M6.d.A(inner)

            return inner
        }

        /**
         * Lists, sets and maps recurse through collectionSerializer, so a list of lists is
         * resolved one level at a time. A null value gets M6.d.A over o0_2.a, and any other value
         * is looked up by its class with module.i, falling back to O2.a_2.L when that returns
         * null.
         */
        @JvmStatic
        fun serializerForValue(value: Any?, module: j_2): V5.a_2 {
            return when (value) {
                null -> M6.d.A(o0_2.a)
                is List<*> -> M6.d.i(collectionSerializer(value, module))
                is Array<*> -> {
                    // An array takes the serializer of its first element directly and inspects no
                    // later element; an empty array or a null first element gives M6.d.i over
                    // o0_2.a.
                    val first = value.firstOrNull()
                    if (first != null) serializerForValue(first, module) else M6.d.i(o0_2.a)
                }
                is Set<*> -> Z5.d(collectionSerializer(value, module), 2)
                is Map<*, *> -> M6.d.j(collectionSerializer(value.keys, module), collectionSerializer(value.values, module))
                else -> module.i(value::class, emptyList()) ?: O2.a_2.L(value::class)
            }
        }

        /**
         * O2.a_2.M is tried only when kotlinType.n is non-empty, and its result is returned
         * without further wrapping. Otherwise, or when it yields null, typeInfo.a is looked up
         * with module.i and then O2.a_2.L, and whichever of these two supplies the serializer is
         * wrapped in M6.d.A when kotlinType.c() is true.
         */
        @JvmStatic
        fun serializerForTypeInfo(module: j_2, typeInfo: V4.a_2): V5.a_2? {
            val kotlinType = typeInfo.c
            var serializer: V5.a_2? = if (kotlinType.n.isEmpty()) {
                null
            } else {
                O2.a_2.M(module, kotlinType)
            }
            if (serializer == null) {
                val type = typeInfo.a
                serializer = module.i(type, emptyList())
                if (serializer != null) {
                    if (kotlinType.c()) {
                        serializer = M6.d.A(serializer)
                    }
                } else {
                    serializer = O2.a_2.L(type)
                    if (kotlinType.c()) {
                        serializer = M6.d.A(serializer)
                    }
                }
            }
            return serializer
        }

        /** Builds and caches the Filled.Lock icon. */
        @JvmStatic
        fun buildLockIcon(): v0.e_2 {
            // The first call builds the icon and stores it in lockIcon; each later call returns
            // that same instance without issuing any path commands.
            lockIcon?.let { return it }

            // Both icon builders pass the same numeric arguments here; only the name and the path
            // commands differ.
            val builder = v0.d("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = p0.J_2(p0.p_2.b)
            val path = R5.c_2(6)
            path.n(18.0f, 8.0f)
            path.k(-1.0f)
            path.l(17.0f, 6.0f)
            path.f(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            path.q(7.0f, 3.24f, 7.0f, 6.0f)
            path.u(2.0f)
            path.l(6.0f, 8.0f)
            path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.u(10.0f)
            path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.k(12.0f)
            path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.l(20.0f, 10.0f)
            path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.d()
            path.n(12.0f, 17.0f)
            path.f(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.r(0.9f, -2.0f, 2.0f, -2.0f)
            path.r(2.0f, 0.9f, 2.0f, 2.0f)
            path.r(-0.9f, 2.0f, -2.0f, 2.0f)
            path.d()
            path.n(15.1f, 8.0f)
            path.l(8.9f, 8.0f)
            path.l(8.9f, 6.0f)
            path.f(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            path.f(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            path.u(2.0f)
            path.d()
            // The path is attached together with the fill only after every command has been
            // issued, and builder.b() then produces the icon that is stored in the cache field.
            v0.d.a(builder, path.m, fill)
            return builder.b().also { lockIcon = it }
        }

        /** Builds and caches the Filled.CalendarMonth icon. */
        @JvmStatic
        fun buildCalendarMonthIcon(): v0.e_2 {
            // Same caching as buildLockIcon, through calendarMonthIcon.
            calendarMonthIcon?.let { return it }

            val builder = v0.d("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = p0.J_2(p0.p_2.b)
            val path = R5.c_2(6)
            // Calendar outline
            path.n(19.0f, 4.0f)
            path.k(-1.0f)
            path.t(2.0f)
            path.k(-2.0f)
            path.u(2.0f)
            path.j(8.0f)
            path.t(2.0f)
            path.j(6.0f)
            path.u(2.0f)
            path.j(5.0f)
            path.e(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f)
            path.l(3.0f, 20.0f)
            path.f(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.k(14.0f)
            path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.t(6.0f)
            path.e(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f)
            path.d()
            path.n(19.0f, 20.0f)
            path.j(5.0f)
            path.t(10.0f)
            path.k(14.0f)
            path.t(20.0f)
            path.d()
            // Day cells
            path.n(9.0f, 14.0f)
            path.j(7.0f)
            path.u(-2.0f)
            path.k(2.0f)
            path.t(14.0f)
            path.d()
            path.n(13.0f, 14.0f)
            path.k(-2.0f)
            path.u(-2.0f)
            path.k(2.0f)
            path.t(14.0f)
            path.d()
            path.n(17.0f, 14.0f)
            path.k(-2.0f)
            path.u(-2.0f)
            path.k(2.0f)
            path.t(14.0f)
            path.d()
            path.n(9.0f, 18.0f)
            path.j(7.0f)
            path.u(-2.0f)
            path.k(2.0f)
            path.t(18.0f)
            path.d()
            path.n(13.0f, 18.0f)
            path.k(-2.0f)
            path.u(-2.0f)
            path.k(2.0f)
            path.t(18.0f)
            path.d()
            path.n(17.0f, 18.0f)
            path.k(-2.0f)
            path.u(-2.0f)
            path.k(2.0f)
            path.t(18.0f)
            path.d()
            v0.d.a(builder, path.m, fill)
            return builder.b().also { calendarMonthIcon = it }
        }

        /** Extra offset for an ellipsized left-to-right line whose left edge lies before zero. */
        @JvmStatic
        fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
            // Returns nonzero only for a line that is ellipsized, has paragraph direction 1
            // (Layout.DIR_LEFT_TO_RIGHT) and starts left of zero. ellipsisOffset is the distance
            // from the line's left edge to the ellipsis start, and the width of one horizontal
            // ellipsis character is added to it. Example: width 100, lineLeft -20, ellipsis at x
            // 60, glyph 10 wide gives ellipsizedWidth 90; a centered line returns (100 - 90) / 2 +
            // 20 = 25 and any other alignment returns 10 + 20 = 30.
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
                return when (layout.getParagraphAlignment(line)) {
                    Layout.Alignment.ALIGN_CENTER -> (layout.width - ellipsizedWidth) / 2.0f + abs(lineLeft)
                    else -> (layout.width - ellipsizedWidth) + abs(lineLeft)
                }
            }
            return 0.0f
        }

        /** Extra offset for an ellipsized right-to-left line that extends past the layout width. */
        @JvmStatic
        fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
            // Mirror case for direction -1 (Layout.DIR_RIGHT_TO_LEFT) lines whose right edge
            // passes the layout width; the offset runs from the ellipsis start to lineRight.
            // Example: width 100, lineRight 120, ellipsis start at x 40, glyph 10 wide gives
            // ellipsizedWidth 90; centered returns -20 - 5 = -25 and other alignments return -20 -
            // 10 = -30.
            if (layout.getEllipsisCount(line) > 0) {
                if (layout.getParagraphDirection(line) == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
                    val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
                    return when (layout.getParagraphAlignment(line)) {
                        Layout.Alignment.ALIGN_CENTER ->
                            (layout.width - layout.getLineRight(line)) - (layout.width - ellipsizedWidth) / 2.0f
                        else ->
                            (layout.width - layout.getLineRight(line)) - (layout.width - ellipsizedWidth)
                    }
                }
            }
            return 0.0f
        }

        /**
         * Each C_2 spec builder returns a new f0.l_2 that pairs a t_2 and an s_2 built from fixed
         * integers; the builders differ only in those integers.
         */
        @JvmStatic
        fun C_2.createBoolSpec(): f0.l_2<*> {
            val first = t_2(22)
            val second = s_2(26)
            return f0.l_2(first, second)
        }

        /**
         * Same shape as the C_2 builders, but built from PairSpecFirst and PairSpecSecond and
         * without a receiver.
         */
        @JvmStatic
        fun createPairSpecAlt(): f0.l_2<*> {
            val first = PairSpecFirst(29)
            val second = PairSpecSecond(19)
            return f0.l_2(first, second)
        }

        @JvmStatic
        fun createPairSpecBase(): f0.l_2<*> {
            val first = PairSpecFirst(28)
            val second = PairSpecSecond(18)
            return f0.l_2(first, second)
        }

        /**
         * A fresh base pair spec is built on each call and passed with data to A6.c_2.A.
         */
        @JvmStatic
        fun withPairSpecBase(data: io.sentry.android.core.internal.debugmeta.a_2): n2.b_2 {
            return A6.c_2.A(data, createPairSpecBase())
        }

        @JvmStatic
        fun C_2.createDoubleSpec(): f0.l_2<*> {
            val first = t_2(17)
            val second = s_2(20)
            return f0.l_2(first, second)
        }

        @JvmStatic
        fun C_2.createFloatSpec(): f0.l_2<*> {
            val first = t_2(19)
            val second = s_2(23)
            return f0.l_2(first, second)
        }

        @JvmStatic
        fun C_2.createIntSpec(): f0.l_2<*> {
            val first = t_2(18)
            val second = s_2(21)
            return f0.l_2(first, second)
        }

        @JvmStatic
        fun C_2.createLongSpec(): f0.l_2<*> {
            val first = t_2(21)
            val second = s_2(25)
            return f0.l_2(first, second)
        }

        @JvmStatic
        fun C_2.createPairSpec(): f0.l_2<*> {
            val first = t_2(15)
            val second = s_2(18)
            return f0.l_2(first, second)
        }

        @JvmStatic
        fun C_2.createStringSpec(): f0.l_2<*> {
            val first = t_2(20)
            val second = s_2(24)
            return f0.l_2(first, second)
        }

        /** Returns the range from [start] up to, but not including, [exclusiveEnd]. */
        @JvmStatic
        fun createIntRange(start: Int, exclusiveEnd: Int): v5.g_2 {
            // Converts the exclusive end into the inclusive end that v5.g_2 receives, with step 1:
            // (2, 5) builds g_2(2, 4, 1). An end of Int.MIN_VALUE would make exclusiveEnd - 1 wrap
            // around to Int.MAX_VALUE, so that case returns v5.g_2.p instead.
            if (exclusiveEnd <= Int.MIN_VALUE) {
                return v5.g_2.p
            }
            return v5.g_2(start, exclusiveEnd - 1, 1)
        }

        /**
         * A step of zero or less is rejected through checkStepPositive; then range.m and range.n
         * are kept and the step takes its sign from range.o, so step 3 stays 3 for an o of 1 and
         * becomes -3 for an o of 0 or -1.
         */
        @JvmStatic
        fun withStep(range: v5.g_2, step: Int): v5.e_2 {
            checkStepPositive(step > 0, step)
            val signedStep = if (range.o <= 0) -step else step
            return v5.e_2(range.m, range.n, signedStep)
        }

        /** Returns a copy of [element] without the entry at [index]. */
        @JvmStatic
        fun removeElement(index: Int, element: Array<Any?>): Array<Any?> {
            // The result is one entry shorter, so index must be a valid position; an empty array
            // gives size -1 and arrayOfNulls throws NegativeArraySizeException. The two d5.k_2
            // calls get the bounds 0 to index and index + 1 to size.
            val result = arrayOfNulls<Any?>(element.size - 1)
            d5.k_2.a0(0, index, 6, element, result)
            d5.k_2.W(index, index + 1, element.size, element, result)
            return result
        }

        /** Check for validity of step. */
        @JvmStatic
        fun checkStepPositive(hasNext: Boolean, next: Number): Unit {
            // withStep passes step > 0 as hasNext, so a zero or negative step raises
            // IllegalArgumentException with that step in the message.
            if (!hasNext) throw IllegalArgumentException("Step must be positive, was: $next.")
        }

        /** Converts KeyEvent key code to [Long] representation. */
        @JvmStatic
        fun keyCodeToLong(event: KeyEvent): Long {
            // The key code lands in the upper 32 bits through packIntToLong, so keyCode 29 becomes
            // 29 shl 32 = 124554051584.
            return packIntToLong(event.keyCode)
        }

        /** Packs [value] into the upper 32 bits of a [Long]. */
        @JvmStatic
        fun packIntToLong(value: Int): Long {
            // The right operand of or is 0L and 0xffffffffL, which is always 0, so the lower 32
            // bits are always zero. toLong sign-extends a negative value, but the shift pushes the
            // extension out, leaving just the int's 32 bits in the upper half.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        /**
         * Takes the 5-bit group that starts at shift; the mask keeps the result in 0 to 31 even
         * for negative values. Example: 864 shr 5 is 27, so segmentIndex(864, 5) is 27.
         */
        @JvmStatic
        fun segmentIndex(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        /** Returns a copy of this array with [component1] and [component2] inserted at [at]. */
        @JvmStatic
        fun Array<Any?>.insertPair(at: Int, component1: Any?, component2: Any?): Array<Any?> {
            // The new array is two entries longer and at may range from 0 to size. The two
            // components are written after both d5.k_2 calls, so slots at and at + 1 end up
            // holding them whatever those calls left there.
            val newList = arrayOfNulls<Any?>(size + 2)
            d5.k_2.a0(0, at, 6, this, newList)
            d5.k_2.W(at + 2, at, size, this, newList)
            newList[at] = component1
            newList[at + 1] = component2
            return newList
        }

        /** Returns a copy of [array] without the two entries starting at [index]. */
        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // The result is two entries shorter, so index and index + 1 must both exist; an array
            // with fewer than two entries gives a negative size and arrayOfNulls throws.
            val newList = arrayOfNulls<Any?>(array.size - 2)
            d5.k_2.a0(0, index, 6, array, newList)
            d5.k_2.W(index, index + 2, array.size, array, newList)
            return newList
        }

        /** Converts KeyEvent action to [Int] representation. */
        @JvmStatic
        fun keyActionToType(event: KeyEvent): Int {
            // KeyEvent.ACTION_DOWN (0) maps to 2 and KeyEvent.ACTION_UP (1) to 1; any other
            // action, such as ACTION_MULTIPLE, maps to 0.
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        /**
         * Decodes a four byte UTF-8 codepoint and stores the result in resultArray at resultOffset and resultOffset+1
         */
        @JvmStatic
        fun decodeFourByteUtf8(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, resultArray: CharArray, resultOffset: Int) {
            // The second condition rejects overlong forms and code points above U+10FFFF in a
            // single test: byte2 + 112 moves the valid second bytes to start at zero, byte1 shl 28
            // puts the lead byte's low four bits into bits 28 and up, and only sums from 0 to 2^30
            // - 1 pass. F0 90 sums to 0 and passes, F0 80 gives -16 and fails, F4 8F gives
            // 0x3FFFFFFF and passes, F4 90 gives 0x40000000 and fails.
            if (isLeadByte(byte2) ||
                ((byte2 + 112 + (byte1.toInt() shl 28)) shr 30) != 0 ||
                isLeadByte(byte3) ||
                isLeadByte(byte4)
            ) {
                throw h2_2("Protocol message had invalid UTF-8.", 0)
            }

            val codePoint = (
                (byte1.toInt() and 0x07 shl 18) or
                    (byte2.toInt() and 0x3F shl 12) or
                    (byte3.toInt() and 0x3F shl 6) or
                    (byte4.toInt() and 0x3F)
                )

            // The code point is split into two UTF-16 surrogates. 55232 is 0xD800 minus 0x40,
            // which takes the 0x10000 offset out of the high half, and 56320 is 0xDC00. Example
            // U+1F600: 0x1F600 ushr 10 is 0x7D, plus 0xD7C0 gives 0xD83D; the low ten bits 0x200
            // plus 0xDC00 give 0xDE00.
            resultArray[resultOffset] = ((codePoint ushr 10) + 55232).toChar()
            resultArray[resultOffset + 1] = ((codePoint and 0x03FF) + 56320).toChar()
        }

        /**
         * Decodes a three byte UTF-8 codepoint and stores the result in resultArray at resultOffset
         */
        @JvmStatic
        fun decodeThreeByteUtf8(byte1: Byte, byte2: Byte, byte3: Byte, resultArray: CharArray, resultOffset: Int) {
            // Bytes are signed here, so continuation bytes lie between -128 and -65, and
            // 0xA0.toByte() is -96.
            if (isLeadByte(byte2)) {
                throw h2_2("Protocol message had invalid UTF-8.", 0)
            }
            var b1 = byte1
            // After lead byte E0, a second byte below -96 (0x80 to 0x9F) encodes a value that fits
            // in fewer bytes and is rejected; after ED, a second byte of -96 or more (0xA0 to
            // 0xBF) would produce U+D800 to U+DFFF.
            if (b1 == 0xE0.toByte() && byte2 < 0xA0.toByte()) {
                throw h2_2("Protocol message had invalid UTF-8.", 0)
            }
            if (b1 == 0xED.toByte() && byte2 >= 0xA0.toByte()) {
                // It's a surrogate codepoint, so fail.
                throw h2_2("Protocol message had invalid UTF-8.", 0)
            }

            if (isLeadByte(byte3)) {
                throw h2_2("Protocol message had invalid UTF-8.", 0)
            }
            // Example: E2 82 AC passes every check and yields (2 shl 12) or (2 shl 6) or 0x2C =
            // 0x20AC.
            resultArray[resultOffset] =
                (
                    (b1.toInt() and 0x0F shl 12) or
                        (byte2.toInt() and 0x3F shl 6) or
                        (byte3.toInt() and 0x3F)
                    ).toChar()
        }

        /**
         * Decodes a two byte UTF-8 codepoint and stores the result in resultArray at resultOffset
         */
        @JvmStatic
        fun decodeTwoByteUtf8(byte1: Byte, byte2: Byte, resultArray: CharArray, resultOffset: Int) {
            // A byte1 below -62 covers C0 and C1, whose values would fit in one byte, as well as
            // any continuation byte passed as a lead. Example: C3 A9 gives (3 shl 6) or 0x29 =
            // 0xE9.
            if (byte1 < -62 || isLeadByte(byte2)) {
                throw h2_2("Protocol message had invalid UTF-8.", 0)
            }
            resultArray[resultOffset] =
                (
                    (byte1.toInt() and 0x1F shl 6) or
                        (byte2.toInt() and 0x3F)
                    ).toChar()
        }

        /** True when [byte] is not a UTF-8 continuation byte. */
        @JvmStatic
        fun isLeadByte(byte: Byte): Boolean {
            // Signed comparison: continuation bytes 0x80 to 0xBF are -128 to -65, so an ASCII byte
            // or a lead byte, being above -65, returns true.
            return byte > -65
        }

        /** True when [b] is a single-byte (ASCII) UTF-8 sequence. */
        @JvmStatic
        fun isAsciiByte(b: Byte): Boolean {
            // Bytes 0x00 to 0x7F are exactly the non-negative signed values.
            return b >= 0
        }

        /** Finds the offset next to [previousOffset] in the handle's direction and maps it through [textLayoutState]. */
        @JvmStatic
        fun getOffsetForSelection(
            value: String,
            previousOffset: Int,
            isStartHandle: Boolean,
            textLayoutState: I0_2,
        ): Int {
            // The neighbouring offset comes from F.r0_2.p for a start handle and from F.r0_2.s
            // otherwise; when that gives -1, previousOffset is returned unchanged.
            val target = if (isStartHandle) F.r0_2.p(previousOffset, value) else F.r0_2.s(previousOffset, value)
            if (target == -1) return previousOffset
            val textLayoutResult = (textLayoutState.c?.value as G0_2?)?.b
            // The range around target comes from the layout result when textLayoutState.c holds
            // one, and is otherwise built from target alone with S0.u_2.b; textLayoutState.e then
            // maps it to transformedRange.
            val currentRange = if (textLayoutResult != null) {
                textLayoutResult.a(target, false)
            } else {
                S0.u_2.b(target, target)
            }
            val transformedRange = textLayoutState.e(currentRange)

            // The four combinations of V_2.c on the current and transformed ranges pick an
            // argument from 1 to 4, and q.i_2.c turns it into the kind matched below; a kind
            // outside 0 to 3 throws E5.q_2.
            val kind = q.i_2.c(
                if (V_2.c(currentRange) && V_2.c(transformedRange)) {
                    1
                } else if (!V_2.c(currentRange) && !V_2.c(transformedRange)) {
                    3
                } else if (V_2.c(currentRange) && !V_2.c(transformedRange)) {
                    2
                } else {
                    4
                },
            )
            when (kind) {
                0 -> return target
                1 -> {
                    val direction = textLayoutState.d
                    if (isStartHandle) {
                        // Ranges are packed Longs whose upper 32 bits are read with shr 32 and
                        // lower bits with and 0xffffffffL. Here a start handle keeps target only
                        // when it equals the upper half and an end handle only when it equals the
                        // lower half; every outcome also writes an X_2 to textLayoutState.d, and a
                        // mismatch returns previousOffset.
                        if (target == (transformedRange shr 32).toInt()) {
                            direction.value = X_2(1)
                            return target
                        }
                        direction.value = X_2(2)
                        return previousOffset
                    }
                    if (target == (transformedRange and 0xffffffffL).toInt()) {
                        direction.value = X_2(2)
                        return target
                    }
                    direction.value = X_2(1)
                    return previousOffset
                }
                // Returns the opposite half of transformedRange from the one tested above: the
                // lower half for a start handle, the upper half for an end handle.
                2 -> return (if (isStartHandle) transformedRange and 0xffffffffL else transformedRange shr 32).toInt()
                3 -> return target
                else -> throw E5.q_2(0)
            }
        }

        /**
         * changed carries state bits per parameter, modifier under mask 6 and block under mask
         * 0x30. When the caller set neither bit of a slot, composer.h or composer.j picks 4 or 32
         * on a true result and 2 or 16 otherwise. Masking with 0x13 and comparing with 18 requires
         * bits 2 and 16 set and bit 0 clear, so composer.T() is taken only in that case and when
         * composer.D() also holds.
         */
        @JvmStatic
        fun DrawWithModifier(modifier: i0.p_2, block: (Any?) -> Unit, composer: o_2, changed: Int) {
            composer.b0(-932836462)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(block)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.T()
            } else {
                y.g_2.a(composer, androidx.compose.ui.draw.a_2.a(modifier, block))
            }
            // After either branch, a scope returned by composer.v() gets a B_2 in its d field
            // holding the original changed value and both arguments.
            val scope = composer.v()
            if (scope != null) {
                scope.d = B_2(changed, 16, modifier, block)
            }
        }

        /** Text button whose label is the string resource [id]. */
        @JvmStatic
        fun IconButtonItem(
            id: Int,
            modifier: i0.p_2?,
            icon: v0.e_2?,
            painter: u0.a_2?,
            isEnabled: Boolean,
            itemType: ButtonType?,
            onClick: () -> Unit,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            // defaults marks parameters the caller left out: 2 modifier, 4 icon, 8 painter, 0x10
            // isEnabled, 0x20 itemType; id and onClick have no default bit. A defaulted parameter
            // gets both of its state bits set in dirty instead of a composer check, and its
            // default value is substituted only in the branch that is not skipped: i0.m_2.m, a
            // null icon and painter, enabled true and ButtonType.PRIMARY.
            composer.b0(-1568656316)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(id)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 32 else 16)
            }
            val iconDefault = defaults and 4
            var currentIcon = icon
            if (iconDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(icon)) 256 else 128)
            }
            val painterDefault = defaults and 8
            var currentPainter = painter
            if (painterDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(painter)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            var enabled = isEnabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(isEnabled)) 16384 else 8192)
            }
            val typeDefault = defaults and 0x20
            var type = itemType
            if (typeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(itemType)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.j(onClick)) 1048576 else 524288)
            }
            val currentModifier: i0.p_2?
            if ((dirty and 0x92493) == 599186 && composer.D()) {
                composer.T()
                currentModifier = modifier
            } else {
                currentModifier = if (modifierDefault != 0) i0.m_2.m else modifier
                if (iconDefault != 0) {
                    currentIcon = null
                }
                if (painterDefault != 0) {
                    currentPainter = null
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                if (typeDefault != 0) {
                    type = ButtonType.PRIMARY
                }
                // The text for id comes from M6.d.S. dirty and 0x3ffff0 drops the bits of the id
                // slot, since text is a newly derived value, and keeps the modifier through
                // onClick bits in the same positions, which match TextButton's parameter order.
                TextButton(
                    M6.d.S(id, composer), currentModifier, currentIcon, currentPainter, enabled, type, onClick,
                    composer, dirty and 0x3ffff0, 0
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // IconButtonItemRestart receives the resolved modifier, icon, painter, enabled
                // flag and type, together with the original changed and defaults values.
                scope.d = IconButtonItemRestart(id, currentModifier, currentIcon, currentPainter, enabled, type, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun TextButton(
            text: String,
            modifier: i0.p_2?,
            icon: v0.e_2?,
            painter: u0.a_2?,
            isEnabled: Boolean,
            itemType: ButtonType?,
            onClick: () -> Unit,
            composer: o_2,
            changed: Int,
            defaults: Int
        ) {
            // Same dirty and defaults handling as IconButtonItem, except that slot 0 is checked
            // against text through composer.h.
            composer.b0(-775753486)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(text)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 32 else 16)
            }
            val iconDefault = defaults and 4
            var currentIcon = icon
            if (iconDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(icon)) 256 else 128)
            }
            val painterDefault = defaults and 8
            var currentPainter = painter
            if (painterDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(painter)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            var enabled = isEnabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(isEnabled)) 16384 else 8192)
            }
            val typeDefault = defaults and 0x20
            var type = itemType
            if (typeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(itemType)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.j(onClick)) 1048576 else 524288)
            }
            val currentModifier: i0.p_2?
            if ((dirty and 0x92493) == 599186 && composer.D()) {
                composer.T()
                currentModifier = modifier
            } else {
                currentModifier = if (modifierDefault != 0) i0.m_2.m else modifier
                if (iconDefault != 0) {
                    currentIcon = null
                }
                if (painterDefault != 0) {
                    currentPainter = null
                }
                if (enabledDefault != 0) {
                    enabled = true
                }
                if (typeDefault != 0) {
                    type = ButtonType.PRIMARY
                }
                val buttonModifier = androidx.compose.foundation.layout.a_2.n(currentModifier, 2)
                val content = e0.j_2.d(1383108447, ButtonContentLambda(currentIcon, currentPainter, text, 1), composer)
                // Shifting dirty right by 9 moves each state group three slots down: isEnabled
                // bits 0x6000 become 0x30, itemType bits 0x30000 become 0x180 and onClick bits
                // 0x180000 become 0xC00, the slots of PrimaryButton's second to fourth parameters.
                // 0x6000 then sets both bits for the content slot, and the modifier slot stays
                // zero because buttonModifier is derived here.
                val shifted = dirty shr 9
                PrimaryButton(
                    buttonModifier, enabled, type, onClick, content, composer,
                    (shifted and 0x70) or 0x6000 or (shifted and 0x380) or (shifted and 0x1c00), 0
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // TextButtonRestart receives the resolved values together with the original
                // changed and defaults values.
                scope.d = TextButtonRestart(text, currentModifier, currentIcon, currentPainter, enabled, type, onClick, changed, defaults)
            }
        }

        /** Lays out [content] as a single layout node with [modifier]. */
        @JvmStatic
        fun ContentBox(modifier: i0.p_2, content: e0.d, composer: o_2, changed: Int) {
            // Same modifier and content state checks and skip test as DrawWithModifier.
            composer.b0(-2105228848)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.T()
            } else {
                val measurePolicy = O.a
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = H0.j_2.b
                // After the shl 6, the and 0x380, the later shr 6 and the and 0xe, only ((dirty
                // shr 3) and 0xe) reaches v2.c_2.b, which is the content slot's bits moved to slot
                // 0. Example: when composer.j(content) returned true, dirty holds 32, so 4 is
                // passed.
                val layoutFlags =
                    ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6 and 0x380) or 6
                composer.d0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.n0()
                }
                W.b_2.w(composer, measurePolicy, H0.j_2.f)
                W.b_2.w(composer, localMap, H0.j_2.e)
                val setCompositeKeyHash = H0.j_2.g
                // The composer.O flag chooses between composer.m(factory) and composer.n0() above.
                // The composite key hash is then written only when that flag is true or
                // composer.N() differs from it, and the materialized modifier is written after the
                // measure policy, local map and hash.
                if (composer.O || composer.N() != compositeKeyHash) {
                    s2_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                W.b_2.w(composer, materialized, H0.j_2.d)
                v2.c_2.b((layoutFlags shr 6) and 0xe, content, composer, true)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = B_2(changed, 5, modifier, content)
            }
        }

        /** Reads up to [Long.MAX_VALUE] bytes from [byteChannel]. */
        @JvmStatic
        suspend fun readRemainingBytes(byteChannel: q_2): Any? {
            // The cast throws ClassCastException when byteChannel is not an io.ktor.utils.io.m_2,
            // and Long.MAX_VALUE puts no practical cap on the count.
            return (byteChannel as io.ktor.utils.io.m_2).v(Long.MAX_VALUE)
        }

        /**
         * Same state checks as DrawWithModifier. The flags passed to O3.j keep the modifier bits
         * in slot 0 and shift the content bits (mask 0x70) left by 12 to 0x70000, the slot of the
         * sixth argument where content is passed; the fifth argument is built from the w field of
         * the g0_2 that composer.l(i0_2.a) returns.
         */
        @JvmStatic
        fun OutlinedSection(modifier: i0.p_2, content: e0.d, composer: o_2, changed: Int) {
            composer.b0(-83650081)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.T()
            } else {
                O3.j(
                    modifier, null, null, null, w5.p_2.b(2, (composer.l(i0_2.a) as g0_2).w), content, composer,
                    (dirty and 0xe) or ((dirty shl 12) and 0x70000)
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = SectionRestart(modifier, content, changed, 1)
            }
        }

        @JvmStatic
        fun TitledSection(modifier: i0.p_2, title: String?, content: e0.d, composer: o_2, changed: Int) {
            // changed or 6 sets both modifier bits without a composer check, so only the title
            // bits (mask 0x30) and content bits (mask 0x180) can stop skipping; 0x93 compared with
            // 146 needs bits 2, 16 and 128 set and bit 0 clear, and bit 2 is always set here.
            composer.b0(-1423161382)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.j(content)) 256 else 128)
            }
            var currentModifier = modifier
            if ((dirty and 0x93) == 146 && composer.D()) {
                composer.T()
            } else {
                currentModifier = modifier
                // The title and content go into a SectionContentLambda wrapped by e0.j_2.d, and
                // OutlinedSection receives the modifier bits plus 0x30 for that newly built
                // content argument.
                OutlinedSection(
                    currentModifier, e0.j_2.d(-764394486, SectionContentLambda(0, title, content), composer), composer,
                    (dirty and 0xe) or 0x30
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = TitledSectionRestart(currentModifier, title, content, changed)
            }
        }

        /** Runs the engine's request in a child job of the request's execution context. */
        @JvmStatic
        suspend fun executeInCallContext(engine: B4.f_2, requestData: I4.e_2): Any? {
            // callJob is built from requestData.e, and the call context adds it and B4.k_2.a to
            // the engine's coroutineContext through m. When the calling coroutine's context holds
            // an element under E5.w_2.n, that element is cast to E5.d0_2, its C method is called
            // with B4.n_2 wrapping callJob, and the returned handle goes to callJob.s inside
            // B4.m_2. The work is B4.c_2, started through E5.C_2.d on the engine, and its result
            // comes from F().
            val callJob = E5.f0_2(requestData.e)
            val callContext = engine.coroutineContext.m(callJob).m(B4.k_2.a)
            val parentJob = kotlin.coroutines.coroutineContext[E5.w_2.n] as E5.d0_2?
            if (parentJob != null) {
                val handle = parentJob.C(true, true, B4.n_2(callJob, 0))
                callJob.s(B4.m_2(handle, 0))
            }
            val deferred = E5.C_2.d(engine, callContext.m(B4.l_2(callContext)), B4.c_2(engine, requestData, null), 2)
            return deferred.F()
        }

        /** Copies the remaining bytes of [buffer] into [destination] at its write position. */
        @JvmStatic
        fun writeBuffer(destination: Z4.b_2, buffer: ByteBuffer) {
            // Free space is e minus the write position c: with e 4096 and c 4000, 96 bytes are
            // free, so a buffer with 100 bytes remaining throws F4.a_2 before anything is copied.
            // size is read first because the array path moves the source position to its limit,
            // after which remaining() is zero, yet destination.a(size) still needs the count.
            val size = buffer.remaining()
            val writePosition = destination.c
            val free = destination.e - writePosition
            if (free < size) {
                throw F4.a_2("Not enough free space to write buffer content of $size bytes, available $free bytes.")
            }
            val memory = destination.a
            // A writable array-backed buffer is copied out of its array as a big-endian slice that
            // starts at arrayOffset plus position, and the source is then marked fully consumed;
            // read-only and other buffers go through A6.c_2.a0 and put instead.
            if (buffer.hasArray() && !buffer.isReadOnly) {
                val array = buffer.array()
                val offset = buffer.arrayOffset() + buffer.position()
                val length = buffer.remaining()
                val wrapped = ByteBuffer.wrap(array, offset, length).slice().order(ByteOrder.BIG_ENDIAN)
                W4.b_2.a(wrapped, memory, 0, length, writePosition)
                (buffer as Buffer).position(buffer.limit())
            } else {
                A6.c_2.a0(memory, writePosition, buffer.remaining()).put(buffer)
            }
            destination.a(size)
        }
    }
}
