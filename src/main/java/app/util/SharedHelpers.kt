/*
 * Groups unrelated static helpers in the companion object of an abstract class: placeholder
 * formatting, serializer selection for classes and type arguments, Content-Type parsing,
 * least-squares polynomial fitting, copying a packet into bytes or text, host-name
 * canonicalization with its own IPv6 decoder, pointer tracking, and several composer-driven UI
 * functions. The only shared state is four companion fields. Two hold icons built on first use,
 * and two remember the instant-app answer for the last application context. Several helpers call
 * one another: toCanonicalHost uses decodeIpv6, serializer uses serializerOrNull, save uses
 * readBytes, polyFitLeastSquares uses dot, getDone uses lenientFormat, and settingsScreen hands
 * its loaded state to settingsContent.
 */
package app.util

import android.content.Context
import android.icu.text.DateFormat
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.lifecycle.M_2
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.s2_2
import components.MessageItemRestart
import components.NavBarItem
import components.NavigationBars
import components.SettingsScreenRestart
import components.TextContent
import screens.ScreenRestart
import settings.SettingsBody
import viewmodel.SettingsLoadState
import viewmodel.SettingsLoaded
import viewmodel.SettingsUiState
import viewmodel.SettingsViewModel
import F0.P
import I0.V0_2
import java.io.EOFException
import java.net.IDN
import java.net.InetAddress
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KType

/**
 * Collection of static helpers: serializer lookup, content type parsing, packet reading,
 * host name canonicalization and several composable screens.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
abstract class SharedHelpers {

    abstract fun isEnabled(): Boolean

    abstract fun getValue(): Int

    companion object {
        /**
         * Application context whose answer is held in instantAppResult. It is read and written
         * only inside isInstantApp.
         */
        @JvmField
        var lastContext: Context? = null

        /**
         * Null means no answer is cached. isInstantApp clears it before each fresh query.
         */
        @JvmField
        var instantAppResult: Boolean? = null

        /**
         * Null until the first checkIcon call, which stores the built icon here; later calls
         * return it without rebuilding.
         */
        @JvmField
        var cachedCheckIcon: v0.e_2? = null

        /**
         * Null until the first personIcon call fills it; after that the same icon instance is
         * returned.
         */
        @JvmField
        var cachedPersonIcon: v0.e_2? = null

        /**
         * Replaces each `%s` in [template] with the matching argument; surplus arguments are
         * appended in square brackets.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The vararg array is reused as working storage: each entry is overwritten with its
            // string form, so the assembly loop below only appends strings.
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                val formatted: Any? = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // A throwing toString does not abort formatting. The argument is shown as
                        // class name, '@' and identity hash in hex, a warning with the exception
                        // is logged, and the exception is swallowed.
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        logger.log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
                values[index] = formatted
            }
            // Only a capacity guess of 16 characters per argument plus the template; the builder
            // grows if this is short.
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var i = 0
            // Consumes one "%s" per argument in order and stops at the first argument that has no
            // placeholder left. Extra placeholders beyond the argument count stay in the text
            // literally.
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                // Skips the two characters of "%s" so the next search starts after this
                // placeholder.
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)
            // Arguments without a placeholder are listed at the end. For example, template "a %s
            // b" with arguments 1 and 2 gives "a 1 b [2]", and template "x" with no arguments
            // gives "x".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Returns the built-in serializer for a parameterized collection, pair, triple or array
         * class, falling back to the compiled serializer of [kClass].
         */
        @JvmStatic
        fun parametrizedSerializer(
            kClass: KClass<*>,
            serializers: ArrayList<V5.a_2<Any?>>,
            elementClass: () -> Any?,
        ): V5.a_2<*>? {
            // Matching uses exact class equality, so a class not named here falls through to the
            // generic lookup. serializers must hold one entry for collection classes, two for
            // maps, entries and pairs, and three for Triple, in type-argument order as built by
            // serializersForParameters; otherwise the indexing throws. The trailing integers pick
            // a variant within the same helper: for example 0 for list-like classes, 1 for HashSet
            // and 2 for other sets.
            var serializer: V5.a_2<*>? = if (kClass == Collection::class || kClass == List::class ||
                kClass == MutableList::class || kClass == ArrayList::class
            ) {
                Z5.d(serializers[0], 0)
            } else if (kClass == HashSet::class) {
                Z5.d(serializers[0], 1)
            } else if (kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class) {
                Z5.d(serializers[0], 2)
            } else if (kClass == HashMap::class) {
                Z5.F_2(serializers[0], serializers[1], 0)
            } else if (kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class) {
                Z5.F_2(serializers[0], serializers[1], 1)
            } else if (kClass == Map.Entry::class) {
                Z5.T_2(serializers[0], serializers[1], 0)
            } else if (kClass == Pair::class) {
                Z5.T_2(serializers[0], serializers[1], 1)
            } else if (kClass == Triple::class) {
                Z5.p0_2(serializers[0], serializers[1], serializers[2])
            } else if (kClass.java.isArray) {
                // elementClass is invoked only for array classes, so it costs nothing in the other
                // branches.
                M6.d.a(elementClass() as KClass<Any>, serializers[0])
            } else {
                null
            }
            // If no built-in case matched, the class and all argument serializers go to Z5.a0_2.d,
            // which may still return null.
            if (serializer == null) {
                serializer = Z5.a0_2.d(kClass, *serializers.toTypedArray())
            }
            return serializer
        }

        /**
         * Parses a Content-Type header value into M4.d. A blank value, or a lone "*" with no
         * slash, returns M4.d.f. Otherwise type and subtype are taken around the first '/' and
         * trimmed, and headerValue.b is passed along with them. For example, " text / html "
         * yields "text" and "html", while "te xt/html", "/html", "text/" and "a/b/c" all throw
         * F4.a_2 with the original value in the message.
         */
        @JvmStatic
        fun parseContentType(value: String): M4.d {
            if (value.isBlank()) {
                return M4.d.f
            }
            val headerValue = a.a_2.p0(value).first() as M4.h
            val content = headerValue.a
            val typeDelimiter = content.indexOf('/')
            if (typeDelimiter == -1) {
                if (content.trim() != "*") {
                    throw F4.a_2("Bad Content-Type format: $value")
                }
                return M4.d.f
            }
            val contentType = content.substring(0, typeDelimiter).trim()
            if (contentType.length == 0) {
                throw F4.a_2("Bad Content-Type format: $value")
            }
            val contentSubtype = content.substring(typeDelimiter + 1).trim()
            if (contentType.contains(' ') || contentSubtype.contains(' ')) {
                throw F4.a_2("Bad Content-Type format: $value")
            }
            // A second slash lands in the subtype, which is why "a/b/c" is rejected here rather
            // than at the first split.
            if (contentSubtype.length == 0 || contentSubtype.contains('/')) {
                throw F4.a_2("Bad Content-Type format: $value")
            }
            return M4.d(contentType, contentSubtype, headerValue.b)
        }

        /**
         * Fits a polynomial of degree up to 2 to the given points by least squares (QR decomposition)
         * and writes its coefficients into [coefficients].
         */
        @JvmStatic
        fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // An empty sample set is reported through E0.a_2.a with this message before any
            // fitting starts.
            if (sampleCount == 0) {
                E0.a_2.a("At least one point must be provided")
            }
            // The degree is capped at 2 and at sampleCount - 1: one point fits a constant, two
            // points fit a line, and three or more fit a quadratic. Only coefficients[0..degree]
            // are written; higher entries keep their old values. x and y must each hold at least
            // sampleCount values.
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val size = degree + 1
            // basis[i][h] is x[h] raised to the power i, built by repeated multiplication from the
            // row of ones.
            val basis = Array(size) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                basis[0][h] = 1.0f
                for (i in 1 until size) {
                    basis[i][h] = basis[i - 1][h] * x[h]
                }
            }
            // Gram-Schmidt step: each column starts as basis row j, has its projections onto the
            // earlier orthonormal columns removed, and is then normalized. upper[j][i] = column ·
            // basis[i] for i >= j, which makes basis = orthonormal × upper with upper triangular.
            val orthonormal = Array(size) { FloatArray(sampleCount) }
            val upper = Array(size) { FloatArray(size) }
            for (j in 0 until size) {
                val column = orthonormal[j]
                basis[j].copyInto(column, 0, 0, sampleCount)
                for (i in 0 until j) {
                    val previous = orthonormal[i]
                    val projection = dot(column, previous)
                    for (h in 0 until sampleCount) {
                        column[h] -= previous[h] * projection
                    }
                }
                var norm = Math.sqrt(dot(column, column).toDouble()).toFloat()
                // Clamping the norm avoids dividing by zero when a column vanishes, for example
                // when all x values are equal.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverseNorm = 1.0f / norm
                for (h in 0 until sampleCount) {
                    column[h] *= inverseNorm
                }
                val row = upper[j]
                for (i in 0 until size) {
                    row[i] = if (i < j) 0.0f else dot(column, basis[i])
                }
            }
            // Back substitution from the highest coefficient down: c[i] = (q_i · y − Σ_{k>i}
            // upper[i][k]·c[k]) / upper[i][i]. For the points (0,1) and (1,3): degree is 1, upper
            // = [[√2, 1/√2], [0, 1/√2]], q1·y = √2 gives c1 = 2, and q0·y = 2√2 gives c0 = (2√2 −
            // √2)/√2 = 1, so y = 1 + 2x.
            for (i in degree downTo 0) {
                var value = dot(orthonormal[i], y)
                val row = upper[i]
                val next = i + 1
                if (next <= degree) {
                    for (k in degree downTo next) {
                        value -= row[k] * coefficients[k]
                    }
                }
                coefficients[i] = value / row[i]
            }
        }

        @JvmStatic
        fun closeGroupsUntil(writer: W.D0_2, applier: W.c_2, index: Int) {
            while (true) {
                val current = writer.v
                if (index > current && index < writer.u || current == 0 && index == 0) {
                    return
                }
                writer.J()
                if (writer.w(writer.v)) {
                    applier.p()
                }
                writer.i()
            }
        }

        @JvmStatic
        fun readBytes(packet: Y4.d): ByteArray {
            // The byte count is q − p + r as a Long. It is compared with Int.MAX_VALUE because a
            // ByteArray is Int-indexed.
            val size = packet.q - packet.p + packet.r
            if (size > 2147483647L) {
                throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
            }
            var remaining = size.toInt()
            val bytes: ByteArray
            // A zero-length packet returns the shared Z4.c_2.a array and never asks the packet for
            // chunks.
            if (remaining != 0) {
                bytes = ByteArray(remaining)
                val first = Z4.c_2.d(packet, 1)
                if (first != null) {
                    var current: Z4.b_2 = first
                    var offset = 0
                    // release is false only while Z4.c_2.e(packet, current) runs. If that call
                    // throws or returns null, the finally block does not pass current to Z4.c_2.a;
                    // in every other exit the chunk last held is passed to it.
                    var release = true
                    try {
                        while (true) {
                            // Each chunk yields its readable span c − b, limited to what is still
                            // missing, so the last chunk may be copied only in part.
                            val count = Math.min(remaining, current.c - current.b)
                            A6.c_2.U(current, bytes, offset, count)
                            remaining -= count
                            offset += count
                            if (remaining > 0) {
                                release = false
                                current = Z4.c_2.e(packet, current) ?: break
                                release = true
                            } else {
                                break
                            }
                        }
                    } finally {
                        if (release) {
                            Z4.c_2.a(packet, current)
                        }
                    }
                }
                // Reached when the chunks ran out before the computed size was filled, including
                // when no first chunk exists. The message reports how many bytes were still
                // missing.
                if (remaining > 0) {
                    throw EOFException("Premature end of stream: expected $remaining bytes")
                }
            } else {
                bytes = Z4.c_2.a
            }
            return bytes
        }

        @JvmStatic
        fun readText(packet: Y4.d, charset: Charset): String {
            // A new decoder is created on every call because a CharsetDecoder keeps internal state
            // and must not be shared between concurrent decodes.
            val decoder = charset.newDecoder()
            return s1_2.x(decoder, packet, Int.MAX_VALUE)
        }

        /**
         * Reads the whole response body and returns a call that keeps it in memory.
         */
        @JvmStatic
        suspend fun save(call: z4.c_2): z4.e_2 {
            // Suspends until the body of call.e() has been read into a packet, then copies all of
            // it with readBytes. The new z4.e_2 is built from call.m, call.d(), call.e() and those
            // bytes.
            val packet = z0.c_2.h0(call.e().c())
            val bytes = readBytes(packet)
            return z4.e_2(call.m, call.d(), call.e(), bytes)
        }

        @JvmStatic
        fun savedStateDelegate(handle: M_2, serializer: V5.a_2<*>, configuration: Y1.d, init: () -> Any?): J1.a_2 {
            // Only stores the four arguments in a new J1.a_2; handle is not read and init is not
            // invoked here.
            val delegate = J1.a_2(0)
            delegate.m = handle
            delegate.n = serializer
            delegate.o = configuration
            delegate.p = init
            return delegate
        }

        @JvmStatic
        fun registerDefault(target: P5.e_2) {
            target.l(R5.d(P5.E_2()))
        }

        @JvmStatic
        fun serializer(kClass: KClass<*>): V5.a_2<*> {
            // serializerOrNull tries Z5.a0_2.d and then the class-keyed map Z5.h0_2.a. Only when
            // both give null does this fall back to Z5.a0_2.k.
            return serializerOrNull(kClass) ?: Z5.a0_2.k(kClass)
        }

        @JvmStatic
        fun serializerByTypeOrNull(module: I2.j_2, type: KType): V5.a_2<*>? {
            // Passes false as the third argument; the strict branch of serializersForParameters
            // makes the same call with true.
            return Q2.h.C0(module, type, false)
        }

        @JvmStatic
        fun serializerOrNull(kClass: KClass<*>): V5.a_2<*>? {
            val serializer = Z5.a0_2.d(kClass)
            return serializer ?: Z5.h0_2.a[kClass] as V5.a_2<*>?
        }

        @JvmStatic
        fun serializersForParameters(
            module: I2.j_2,
            typeArguments: List<KType>,
            failOnMissingTypeArgSerializer: Boolean,
        ): ArrayList<V5.a_2<*>>? {
            val serializers = ArrayList<V5.a_2<*>>(typeArguments.size)
            // Lenient mode returns null for the whole list as soon as one type argument has no
            // serializer, discarding those already found. Strict mode replaces each missing one
            // with Z5.a0_2.k(Z5.a0_2.j(type)), so the list is never null there. Either way the
            // order matches typeArguments, which parametrizedSerializer indexes by position.
            if (!failOnMissingTypeArgSerializer) {
                for (type in typeArguments) {
                    val serializer = serializerByTypeOrNull(module, type) ?: return null
                    serializers.add(serializer)
                }
            } else {
                for (type in typeArguments) {
                    val serializer = Q2.h.C0(module, type, true) ?: Z5.a0_2.k(Z5.a0_2.j(type))
                    serializers.add(serializer)
                }
            }
            return serializers
        }

        /**
         * Returns the canonical form of [host]: a compressed IPv6 address, a dotted IPv4 address
         * or a lowercase ASCII domain name, or null if it is not valid.
         */
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            // Any colon means IPv6. For the bracketed form the brackets are skipped by decoding
            // from offset 1 to length − 1, so "[::1]" and "::1" decode alike.
            if (host.contains(":", false)) {
                val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                    decodeIpv6(1, host, host.length - 1)
                } else {
                    decodeIpv6(0, host, host.length)
                }) ?: return null
                val address = inetAddress.address
                if (address.size == 16) {
                    // the longest run of at least two zero groups is written as "::"
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        val runStart = i
                        // i is always even here, so address[i + 1] stays within the 16 bytes.
                        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                            i += 2
                        }
                        val runLength = i - runStart
                        // At least 4 bytes means two or more zero groups; a single zero group
                        // stays as a 0. The strict comparison keeps the first of two equal runs,
                        // so 2001:db8:0:0:1:0:0:1 becomes 2001:db8::1:0:0:1.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart
                            longestRunLength = runLength
                        }
                        // Steps over the non-zero group that ended the run, or past the end.
                        i += 2
                    }
                    val result = q6.g_2()
                    i = 0
                    while (i < address.size) {
                        // A run at the start gives "::1", because the next group adds its own
                        // separator. A run in the middle gives "a::b". A run that reaches the end
                        // emits a second separator so the text ends in "::".
                        if (i == longestRunOffset) {
                            result.D(58)
                            i += longestRunLength
                            if (i == 16) {
                                result.D(58)
                            }
                        } else {
                            if (i > 0) {
                                result.D(58)
                            }
                            // Each group is assembled big-endian from two bytes masked to 0–255,
                            // so negative byte values do not sign-extend.
                            val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                            result.E(group.toLong())
                            i += 2
                        }
                    }
                    return result.s()
                }
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
                return inetAddress.hostAddress
            }
            try {
                // IDN.toASCII converts Unicode labels to their ASCII form and throws
                // IllegalArgumentException for invalid names. Lowercasing with Locale.US keeps the
                // result independent of the default locale.
                val ascii = IDN.toASCII(host)
                val result = ascii.lowercase(Locale.US)
                if (result.length == 0) {
                    return null
                }
                for (index in 0 until result.length) {
                    val c = result[index]
                    // Rejects control characters, DEL and anything non-ASCII, plus the listed
                    // delimiters. For example, "a b.com" returns null because of the space.
                    if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                }
                return result
            } catch (e: IllegalArgumentException) {
                // not a valid internationalized domain name
                return null
            }
        }

        /**
         * Observes viewModel.state through l6.d.y. While loading, it draws A1_2.a with the loading
         * flag, the error and both bars but no body. When loaded, it delegates to settingsContent.
         * Any other state throws what s2_2.g returns. In each loading or loaded branch the
         * viewModel::load reference is cached in a composer slot and used as the refresh action.
         * Afterwards, if composer.v() gives a scope, a SettingsScreenRestart built from the same
         * arguments is stored in it.
         */
        @JvmStatic
        fun settingsScreen(
            viewModel: SettingsViewModel,
            topBarNavigate: (Any?) -> Unit,
            navBarNavigate: (Any?) -> Unit,
            navigateToKitty: () -> Unit,
            composer: W.o_2,
            changed: Int,
        ) {
            val item = NavBarItem.Settings
            composer.b0(1040210136)
            // Each parameter has a two-bit field, at bits 1, 4, 7, 10 and 13, for viewModel,
            // topBarNavigate, item, navBarNavigate and navigateToKitty. A field left zero by the
            // caller is set to 4 when composer.j or composer.h reports a change, and to 2
            // otherwise.
            var dirty = if ((changed and 6) == 0) (if (composer.j(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(topBarNavigate)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(item)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(navBarNavigate)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.j(navigateToKitty)) 16384 else 8192) else dirty
            // The mask 0x2493 selects bit 0 and the lower bit of each field. Equality with 9362
            // (0x2492) means bit 0 is clear and every field holds 2. Only then, if composer.D() is
            // also true, is composer.T() called in place of the body.
            if ((flags and 0x2493) == 9362 && composer.D()) {
                composer.T()
            } else {
                val value = l6.d.y(viewModel.state, composer).value as SettingsUiState
                val empty = W.k_2.a
                if (value is SettingsLoadState) {
                    composer.Z(1709995223)
                    val isLoading = value.isLoading
                    composer.Z(-1191761872)
                    val viewModelChanged = composer.j(viewModel)
                    // The load reference is rebuilt only when composer.j(viewModel) reports a
                    // change or the slot still holds the W.k_2.a sentinel; otherwise the stored
                    // reference is reused. The surrounding Z and r(false) calls are paired.
                    var loadRef = composer.N()
                    if (viewModelChanged || loadRef === empty) {
                        val reference = viewModel::load
                        composer.k0(reference)
                        loadRef = reference
                    }
                    val load = loadRef as KFunction<*>
                    composer.r(false)
                    val topBar = e0.j_2.d(-1905295479, NavigationBars(23, topBarNavigate, false), composer)
                    val navBar = e0.j_2.d(1352555240, NavigationBars(24, navBarNavigate), composer)
                    val refresh = load as () -> Unit
                    A1_2.a(null, isLoading, value.error, topBar, navBar, null, 0, refresh, null, null, composer, 27648, 865)
                    composer.r(false)
                } else {
                    if (value !is SettingsLoaded) {
                        // Any SettingsUiState other than the two handled kinds ends here by
                        // throwing the value from s2_2.g.
                        throw s2_2.g(-1191767244, composer, false)
                    }
                    composer.Z(1710472530)
                    composer.Z(-1191741840)
                    val viewModelChanged = composer.j(viewModel)
                    var loadRef = composer.N()
                    if (viewModelChanged || loadRef === empty) {
                        val reference = viewModel::load
                        composer.k0(reference)
                        loadRef = reference
                    }
                    val load = loadRef as KFunction<*>
                    composer.r(false)
                    // Masking with 0xfff0 drops bit 0 and the viewModel field but keeps the fields
                    // at bits 4–15. Those line up with settingsContent's second to fifth
                    // parameters. The state and refresh fields arrive as zero, so settingsContent
                    // asks the composer about them itself.
                    settingsContent(value, topBarNavigate, navBarNavigate, navigateToKitty, load as () -> Unit, composer, flags and 0xfff0)
                    composer.r(false)
                }
            }
            // When composer.v() returns null, nothing is stored for a later re-run.
            val scope = composer.v()
            if (scope != null) {
                scope.d = SettingsScreenRestart(viewModel, topBarNavigate, navBarNavigate, navigateToKitty, changed)
            }
        }

        @JvmStatic
        fun settingsContent(
            state: SettingsLoaded,
            topBarNavigate: (Any?) -> Unit,
            navBarNavigate: (Any?) -> Unit,
            navigateToKitty: () -> Unit,
            refresh: () -> Unit,
            composer: W.o_2,
            changed: Int,
        ) {
            val item = NavBarItem.Settings
            composer.b0(1494803848)
            // Same field layout as settingsScreen, with state in the first field and an extra
            // field for refresh at bits 16–17.
            var dirty = if ((changed and 6) == 0) (if (composer.j(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(topBarNavigate)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(item)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.j(navBarNavigate)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.j(navigateToKitty)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.j(refresh)) 131072 else 65536)
            }
            // 74898 is 0x12492: all six fields hold 2 and bit 0 is clear.
            if ((0x12493 and dirty) == 74898 && composer.D()) {
                composer.T()
            } else {
                composer.Z(1291632758)
                var holder = composer.N()
                // The dialog flag is created with false only the first time and then kept in its
                // slot. It is not reset when state changes. Its value from e() and its setter from
                // a() are both passed to SettingsBody.
                if (holder === W.k_2.a) {
                    holder = W.b_2.s(false)
                    composer.k0(holder)
                }
                val dialogState = holder as W.Z_2
                composer.r(false)
                val dialogShown = dialogState.e() as Boolean
                val setDialogShown = dialogState.a()
                val topBar = e0.j_2.d(702952127, NavigationBars(25, topBarNavigate, false), composer)
                val navBar = e0.j_2.d(1281718272, NavigationBars(26, navBarNavigate), composer)
                val body = e0.j_2.d(1814042312, SettingsBody(dialogShown, setDialogShown, refresh, state), composer)
                // The flags move fields into A1_2.a's parameter slots. Shifting dirty left by 6
                // and masking with 0x1c00000 moves the refresh field from bits 16–18 to bits
                // 22–24, the eighth parameter. Shifting left by 12 and masking with 0xe000000
                // moves navigateToKitty from bits 13–15 to bits 25–27, the ninth parameter.
                A1_2.a(
                    null, state.isLoading, state.error, topBar, navBar, null, 0, refresh, navigateToKitty, body, composer,
                    (0x1c00000 and (dirty shl 6)) or 0x30006c00 or ((dirty shl 12) and 0xe000000), 97,
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ScreenRestart(state, topBarNavigate, navBarNavigate, navigateToKitty, refresh, changed)
            }
        }

        @JvmStatic
        fun image(
            painter: u0.a_2,
            contentDescription: String?,
            modifier: i0.p_2,
            alignment: i0.d,
            contentScale: P,
            alpha: Float,
            colorFilter: p0.j_2?,
            composer: W.o_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.b0(1142754848)
            var dirty = if ((changed and 6) == 0) (if (composer.j(painter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(modifier)) 256 else 128)
            }
            var dirty1 = dirty or 0xc00
            // Bit 0x10 of defaults selects the default scale. In that case the contentScale field
            // is filled with 0x6000 without asking composer, and the drawing branch uses F0.i_2.a
            // in place of the argument.
            val scaleDefault = defaults and 0x10
            var scale: P
            if (scaleDefault != 0) {
                dirty1 = dirty or 0x6c00
                scale = contentScale
            } else if ((changed and 0x6000) == 0) {
                scale = contentScale
                dirty1 = dirty1 or (if (composer.h(contentScale)) 16384 else 8192)
            } else {
                scale = contentScale
            }
            // 0x1b0000 fills the fields at bits 16–17 and 19–20 without asking composer, so those
            // two parameters are never compared.
            val flags = dirty1 or 0x1b0000
            val resolvedFilter: p0.j_2?
            val resolvedAlignment: i0.d
            var resolvedAlpha = alpha
            // 599186 is 0x92492: all seven fields hold 2 and bit 0 is clear, in which case
            // composer.T() runs when composer.D() is true.
            if ((0x92493 and flags) == 599186 && composer.D()) {
                composer.T()
                resolvedFilter = colorFilter
                resolvedAlignment = alignment
            } else {
                val center = i0.c_2.q
                if (scaleDefault != 0) {
                    scale = F0.i_2.a
                }
                var semantics: i0.p_2 = i0.m_2.m
                if (contentDescription != null) {
                    composer.Z(1040258775)
                    // The field equals 32 only when composer.h reported a change to
                    // contentDescription in this call. The description object is then rebuilt;
                    // otherwise the remembered one is reused.
                    val descriptionChanged = (flags and 0x70) == 32
                    var description = composer.N()
                    if (descriptionChanged || description === W.k_2.a) {
                        description = O1.r_2(contentDescription, 12)
                        composer.k0(description)
                    }
                    semantics = P0.l_2.a(semantics, false, description as O1.r_2)
                    composer.r(false)
                } else {
                    composer.Z(1040398089)
                    composer.r(false)
                }
                val clipped = h3.b_2.r(modifier.a0(semantics))
                resolvedFilter = null
                val painted = androidx.compose.ui.draw.a_2.d(clipped, painter, center, scale, 1.0f, null, 2)
                val measurePolicy = r.Y_2.a
                val hash = composer.P
                val materialized = i0.a_2.d(composer, painted)
                val locals = composer.n()
                val constructor = H0.j_2.b
                // Node emission: after d0, composer.m creates a node with the constructor when
                // composer.O is true, and n0 is called otherwise. The W.b_2.w calls then set the
                // measure policy, locals and modifier. The hash is written only when inserting or
                // when the stored value differs, and r(true) closes the node.
                composer.d0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                W.b_2.w(composer, measurePolicy, H0.j_2.f)
                W.b_2.w(composer, locals, H0.j_2.e)
                W.b_2.w(composer, materialized, H0.j_2.d)
                val setHash = H0.j_2.g
                if (composer.O || composer.N() != hash) {
                    s2_2.s(hash, composer, hash, setHash)
                }
                composer.r(true)
                resolvedAlignment = center
                resolvedAlpha = 1.0f
            }
            val scope = composer.v()
            if (scope != null) {
                // The skip branch keeps the incoming alignment and colorFilter, while the drawing
                // branch records center, alpha 1.0f and a null filter. scale holds the default
                // only if the drawing branch ran.
                scope.d = r.Z_2(painter, contentDescription, modifier, resolvedAlignment, scale, resolvedAlpha, resolvedFilter, changed, defaults)
            }
        }

        @JvmStatic
        fun logTask(task: g6.a_2, queue: g6.c_2, message: String) {
            // "%-22s" left-aligns message and pads it to at least 22 characters, so the task
            // values line up across lines.
            g6.d.i.fine(queue.b + " " + String.format("%-22s", message) + ": " + task.a)
        }

        @JvmStatic
        fun addPointerInputChange(tracker: C0.d, change: B0.s_2) {
            // A down event clears both axis trackers and zeroes tracker.a, so samples from an
            // earlier gesture are not mixed in.
            val changedToDown = B0.q_2.a(change)
            val yTracker = tracker.c as C0.c_2
            val xTracker = tracker.b as C0.c_2
            if (changedToDown) {
                d5.k_2.g0(xTracker.d)
                xTracker.e = 0
                d5.k_2.g0(yTracker.d)
                yTracker.e = 0
                tracker.a = 0L
            }
            val changedToUp = B0.q_2.c(change)
            val uptime = change.b
            if (!changedToUp) {
                // Historical samples are added before the current position, keeping them in time
                // order. Each position Long packs two floats: the high 32 bits are x and the low
                // 32 bits are y.
                val historical = change.k ?: emptyList()
                val size = historical.size
                for (i in 0 until size) {
                    val sample = historical[i] as B0.c_2
                    val time = sample.a
                    val position = sample.c
                    xTracker.a(Float.fromBits((position shr 32).toInt()), time)
                    yTracker.a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                }
                val position = change.l
                xTracker.a(Float.fromBits((position shr 32).toInt()), uptime)
                yTracker.a(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
            }
            // After an up event that comes more than 40 units after the previous event, both
            // trackers are cleared. For example, with the previous event at 100, an up at 150
            // clears them and an up at 130 does not. tracker.a is then set to this event's time in
            // every case.
            if (B0.q_2.c(change) && uptime - tracker.a > 40L) {
                d5.k_2.g0(xTracker.d)
                xTracker.e = 0
                d5.k_2.g0(yTracker.d)
                yTracker.e = 0
                tracker.a = 0L
            }
            tracker.a = uptime
        }

        @JvmStatic
        fun addSuppressed(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception suppresses
            // itself, so that pair is skipped. When l5.a_2.a is set and below 19, the k5.a_2.a
            // method is invoked if present, and nothing happens if it is absent.
            if (throwable !== exception) {
                val version = l5.a_2.a
                if (version != null && version < 19) {
                    val method = k5.a_2.a
                    if (method != null) {
                        method.invoke(throwable, exception)
                    }
                } else {
                    (throwable as java.lang.Throwable).addSuppressed(exception)
                }
            }
        }

        @JvmStatic
        fun androidContext(scope: G6.a_2): Context {
            try {
                // A z6.b_2 failure from the lookup is replaced by a U4.c_2 whose message points to
                // androidContext() in the Koin setup.
                return scope.a(null, null, Context::class) as Context
            } catch (e: z6.b_2) {
                throw U4.c_2(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                    6,
                )
            }
        }

        @JvmStatic
        fun collectInteractionAsState(interactionSource: x.l_2, composer: W.o_2, changed: Int): W.Z_2 {
            // The boolean state is created with false once and then returned from the slot on
            // every call.
            var holder = composer.N()
            val empty = W.k_2.a
            if (holder === empty) {
                holder = W.b_2.s(false)
                composer.k0(holder)
            }
            val state = holder as W.Z_2
            // The source field is bits 1–3 of changed. When it is 0 or has bit 3 set, composer.h
            // decides. Otherwise the effect is rebuilt only if the lower two bits equal 4. For
            // example, changed = 0 asks composer, changed = 4 rebuilds without asking, and changed
            // = 2 keeps the stored effect.
            val invalid = ((changed and 0xe) xor 6) > 4 && composer.h(interactionSource) || (changed and 6) == 4
            var effect = composer.N()
            if (invalid || effect === empty) {
                effect = x.g_2(interactionSource, state, null)
                composer.k0(effect)
            }
            // The effect stored in the slot, whether reused or rebuilt, is passed to W.b_2.f
            // together with interactionSource.
            W.b_2.f(composer, interactionSource, effect as x.g_2)
            return state
        }

        @JvmStatic
        fun commitText(buffer: I.E_2, text: String, newCursorPosition: Int) {
            val compositionStart = buffer.f
            var cursor = -1
            // While a composition is active (buffer.f is not −1), the composition range from
            // buffer.f to buffer.g is replaced. Otherwise the selection from c to d is replaced.
            if (compositionStart != -1) {
                buffer.f(compositionStart, buffer.g, text)
            } else {
                buffer.f(buffer.c, buffer.d, text)
            }
            val selectionStart = buffer.c
            val selectionEnd = buffer.d
            // The cursor stays −1 unless the selection is collapsed after the replacement.
            if (selectionStart == selectionEnd) {
                cursor = selectionEnd
            }
            // A positive newCursorPosition counts from the end of the inserted text, and zero or
            // negative counts from its start; the result is clamped to the text length. For "abc"
            // inserted at 5 with the cursor at 8: 1 gives 8, 0 gives 5 and −2 gives 3. With the
            // cursor at −1, 1 clamps to 0.
            val newCursor = (if (newCursorPosition > 0) cursor + newCursorPosition - 1 else cursor + newCursorPosition - text.length)
                .coerceIn(0, buffer.a.length)
            buffer.h(newCursor, newCursor)
        }

        @JvmStatic
        fun newInstance(modelClass: Class<*>): ViewModel {
            try {
                // Requires a no-argument constructor. A constructor that throws arrives as
                // InvocationTargetException, which is not wrapped here, and a class that is not a
                // ViewModel fails the cast.
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /**
         * Decodes the IPv6 address in `input[pos until limit]`, including an embedded IPv4 suffix
         * and a "::" compression, or returns null if it is malformed.
         */
        @JvmStatic
        fun decodeIpv6(pos: Int, input: String, limit: Int): InetAddress? {
            // b counts bytes written, two per group. compress is the byte offset where "::" was
            // seen. groupOffset is the input index where the last hex group began, so that group
            // can be re-read as dotted decimal.
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            var i = pos
            while (i < limit) {
                // Input left after 16 bytes are filled is rejected.
                if (b == 16) {
                    return null
                }
                if (i + 2 <= limit && input.startsWith("::", i)) {
                    if (compress != -1) {
                        return null
                    }
                    i += 2
                    // "::" reserves at least one zero group by advancing b, so seven groups plus
                    // "::" reach 16 bytes, and a further group is rejected by the check above.
                    b += 2
                    compress = b
                    if (i == limit) {
                        break
                    }
                } else if (b != 0) {
                    if (input.startsWith(":", i)) {
                        i++
                    } else {
                        if (input.startsWith(".", i)) {
                            // the previous group starts an IPv4 suffix
                            val addressOffsetStart = b - 2
                            // The dotted part overwrites the two bytes just written for the group
                            // before the '.', starting at b − 2.
                            var addressOffset = addressOffsetStart
                            var position = groupOffset
                            while (position < limit) {
                                if (addressOffset == 16) {
                                    return null
                                }
                                if (addressOffset != addressOffsetStart) {
                                    if (input[position] != '.') {
                                        return null
                                    }
                                    position++
                                }
                                var value = 0
                                var end = position
                                while (end < limit) {
                                    val c = input[end]
                                    if (c.code < 48 || c.code > 57) {
                                        break
                                    }
                                    // value is zero with digits already consumed only after a
                                    // leading 0, so "01" is rejected while "0" is accepted.
                                    if (value == 0 && position != end) {
                                        return null
                                    }
                                    value = value * 10 + c.code - 48
                                    if (value > 255) {
                                        return null
                                    }
                                    end++
                                }
                                if (end - position == 0) {
                                    return null
                                }
                                address[addressOffset] = value.toByte()
                                addressOffset++
                                position = end
                            }
                            // Exactly four parts end at b + 2. The IPv4 tail must end the input,
                            // so the outer loop breaks; any other count falls through to null.
                            if (addressOffset == b + 2) {
                                b += 2
                                break
                            }
                        }
                        return null
                    }
                }
                groupOffset = i
                var value = 0
                while (i < limit) {
                    // Hex digits accumulate until e6.b_2.s returns −1 for a character.
                    val hexDigit = e6.b_2.s(input[i])
                    if (hexDigit == -1) {
                        break
                    }
                    value = (value shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                // An empty group, as after a single leading ':' or in ":::", or a group longer
                // than four digits is rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                address[b] = ((value ushr 8) and 0xff).toByte()
                address[b + 1] = (value and 0xff).toByte()
                b += 2
            }
            // Fewer than 16 bytes is valid only with "::". The bytes after compress move to the
            // end and the gap is zeroed. For "1:2::3": b reaches 8 with compress 6, bytes 6–7 move
            // to 14–15 and bytes 6–13 become zero, giving 1:2:0:0:0:0:0:3.
            if (b != 16) {
                if (compress == -1) {
                    return null
                }
                val tailLength = b - compress
                System.arraycopy(address, compress, address, 16 - tailLength, tailLength)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // getByAddress with a raw byte array performs no name lookup.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun onTranslationResponses(delegate: k0.c_2, responses: LongSparseArray<*>) {
            // A null at any step skips that entry silently: response, value, text, node, action or
            // block. The Long key is narrowed with toInt to find the node, and the text is passed
            // to the action's block wrapped in S0.g_2.
            val size = responses.size()
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                val response = responses.get(key) as ViewTranslationResponse?
                if (response != null) {
                    val value = I0.k_2.g(response)
                    if (value != null) {
                        val text = value.text
                        if (text != null) {
                            val nodeWithBounds = delegate.d().b(key.toInt()) as V0_2?
                            if (nodeWithBounds != null) {
                                val node = nodeWithBounds.a
                                if (node != null) {
                                    val action = node.d.m.g(P0.j_2.k) as P0.a_2?
                                    if (action != null) {
                                        val block = action.b as ((S0.g_2) -> Any?)?
                                        if (block != null) {
                                            block(S0.g_2(text.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun dot(a: FloatArray, b: FloatArray): Float {
            // The length comes from a, so b must be at least as long; polyFitLeastSquares passes
            // arrays of sampleCount length as a.
            val length = a.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += a[i] * b[i]
            }
            return sum
        }

        @JvmStatic
        fun isOne(value: Int): Boolean {
            return value == 1
        }

        @JvmStatic
        fun areEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun forEachEntry(values: R4.m_2, body: (String, List<String>) -> Unit) {
            // Entries are visited in the iteration order of the set returned by values.a().
            for (entry in values.a() as Set<Map.Entry<String, List<String>>>) {
                body(entry.key, entry.value)
            }
        }

        /**
         * Formats a duration in nanoseconds, rounded to seconds, milliseconds or microseconds.
         */
        @JvmStatic
        fun formatDuration(ns: Long): String {
            // Rounding is half away from zero. Negative values subtract half a unit and positive
            // values add it before the truncating division. The 999500 thresholds move values that
            // would round to 1000 of a unit up to the next unit. For example, 999499 ns gives 999
            // µs, 999500 ns gives 1 ms, −1500 ns gives −2 µs and 0 gives 0 µs.
            val text = when {
                ns <= -999500000L -> ((ns - 500000000) / 1000000000).toString() + " s "
                ns <= -999500L -> ((ns - 500000) / 1000000).toString() + " ms"
                ns <= 0L -> ((ns - 500) / 1000).toString() + " \u00b5s"
                ns < 999500L -> ((ns + 500) / 1000).toString() + " \u00b5s"
                ns < 999500000L -> ((ns + 500000) / 1000000).toString() + " ms"
                else -> ((ns + 500000000) / 1000000000).toString() + " s "
            }
            // Every suffix is three characters, and "%6s" right-aligns the text to at least six
            // characters. For example, 1500000 ns becomes "  2 ms".
            return String.format("%6s", text)
        }

        @JvmStatic
        fun checkIcon(): v0.e_2 {
            val cached = cachedCheckIcon
            if (cached != null) {
                return cached
            }
            // The builder is only created on a cache miss; nodes are added in drawing order and
            // handed to v0.d.a with a solid fill before building.
            val builder = v0.d("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = p0.J_2(p0.p_2.b)
            val nodes = ArrayList<Any>(32)
            nodes.add(v0.m_2(9.0f, 16.17f))
            nodes.add(v0.l_2(4.83f, 12.0f))
            nodes.add(v0.t_2(-1.42f, 1.41f))
            nodes.add(v0.l_2(9.0f, 19.0f))
            nodes.add(v0.l_2(21.0f, 7.0f))
            nodes.add(v0.t_2(-1.41f, -1.41f))
            nodes.add(v0.i_2.c)
            v0.d.a(builder, nodes as List<Nothing>, fill)
            val icon = builder.b()
            cachedCheckIcon = icon
            return icon
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: d3.b_2) {
            // The future must already be done, otherwise IllegalStateException is thrown. get() is
            // then retried after each InterruptedException, and the interrupt flag is restored in
            // finally so the caller still sees it. The value is discarded, and a failed future
            // surfaces as ExecutionException from get().
            if (!future.isDone) {
                throw IllegalStateException(lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                while (true) {
                    try {
                        future.get()
                        return
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun getIOIntProperty(defaultValue: Int, name: String): Int {
            var result = defaultValue
            var property: String? = null
            // The name is appended to a fixed prefix. A SecurityException or a value that is not
            // an integer keeps defaultValue: "4096" gives 4096, while "abc" or an unset property
            // gives defaultValue.
            try {
                property = System.getProperty("io.ktor.utils.io.$name")
            } catch (e: SecurityException) {
                // reading the property is not permitted; keep the default
            }
            if (property != null) {
                val parsed = property.toIntOrNull()
                if (parsed != null) {
                    result = parsed
                }
            }
            return result
        }

        @JvmStatic
        fun personIcon(): v0.e_2 {
            val cached = cachedPersonIcon
            if (cached != null) {
                return cached
            }
            val builder = v0.d("Filled.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = p0.J_2(p0.p_2.b)
            // On a cache miss the path is built with absolute moves and relative segments and
            // closed twice, for two shapes, before being handed to the builder.
            val path = R5.c_2(6)
            path.n(12.0f, 12.0f)
            path.f(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            path.r(-1.79f, -4.0f, -4.0f, -4.0f)
            path.r(-4.0f, 1.79f, -4.0f, 4.0f)
            path.r(1.79f, 4.0f, 4.0f, 4.0f)
            path.d()
            path.n(12.0f, 14.0f)
            path.f(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            path.u(2.0f)
            path.k(16.0f)
            path.u(-2.0f)
            path.f(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            path.d()
            v0.d.a(builder, path.m, fill)
            val icon = builder.b()
            cachedPersonIcon = icon
            return icon
        }

        /**
         * Returns whether the app runs as an instant app, cached per application context.
         */
        @JvmStatic
        @Synchronized
        fun isInstantApp(context: Context): Boolean {
            // The cache is keyed by the identity of the application context, so another context
            // object triggers a new query. @Synchronized keeps the check and the update of both
            // fields together.
            val applicationContext = context.applicationContext
            val cached = lastContext
            if (cached != null) {
                val result = instantAppResult
                if (result != null && cached === applicationContext) {
                    return result
                }
            }
            // Clearing first means that if the query throws, no stale answer stays paired with the
            // old context, and the next call queries again.
            instantAppResult = null
            val result = applicationContext.packageManager.isInstantApp
            instantAppResult = result
            lastContext = applicationContext
            return result
        }
    }
}
