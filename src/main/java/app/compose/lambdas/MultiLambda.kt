/*
 * Bundles many unrelated zero-argument callbacks into one class. The constructor stores an integer
 * case and a captured object, and invoke casts the capture to the type that case expects and runs
 * that case's body. Results range from Booleans, numbers and strings to maps, database helpers and
 * media formats, and some cases return Unit and act only through side effects. A capture of the
 * wrong type for its case fails with a ClassCastException only when invoke runs. Every id from 27
 * upward falls through to the final branch.
 */
package app.compose.lambdas

import actions.Trigger
import android.database.sqlite.SQLiteOpenHelper
import android.media.MediaFormat
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.vector.VectorPainter
import clicks.ActionHandler
import clicks.ClickState
import clicks.Item
import collections.EnterHandler
import collections.GrowableList
import connection.CertificateHolder
import app.database.DatabaseHelper
import app.database.SqliteOpenHelper
import app.span.LazyHolder
import editing.ViewInputState
import geometry.SizeBox
import graphics.ColorSource
import graphics.ColorValue
import app.kitty.MultiTypeHolder
import app.cache.ViewSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import modifiers.NodeLocals
import motion.ContextValues
import motion.Holder
import motion.ScopeNode
import nodes.NodeLookup
import nodes.RootView
import parsing.TextCursor
import parsing.TokenReader
import platform.Locals
import popup.PopupState
import progress.ProgressHolder
import runtime.ListHolder
import runtime.LoopState
import runtime.PlaceDirect
import runtime.PlacementValue
import runtime.RecomposeLoop
import scroll.ScrollingNode
import snapshots.SnapshotCollector
import snapshots.StateRecord
import state.ObservableState
import units.PixelDensity
import vectors.WrappedMap
import java.io.File
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda whose body is selected by [id] and which works on [capture].
 */
class MultiLambda(
    val id: Int,
    val capture: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * The third argument is discarded; only id and capture are kept.
     */
    constructor(id: Int, capture: Any?, unused: Any?) : this(id, capture)

    /**
     * Wraps a function so that invoke runs case 14 on it.
     */
    constructor(function: () -> Any?) : this(14, function)

    /**
     * Selects case 10; the Long argument is discarded.
     */
    constructor(source: ColorSource, unused: Long) : this(10, source)

    override fun invoke(): Any? {
        when (this.id) {
            // Runs the trigger and reports true whatever the trigger did.
            0 -> {
                (this.capture as Trigger).invoke()
                return true
            }
            1 -> {
                return (this.capture as PixelDensity).toDp(125)
            }
            2 -> {
                // Cases 2 and 3 only build and return an error message; they neither throw nor log
                // it.
                return "Unexpected end of input: yet to parse " + (this.capture as TokenReader).remaining()
            }
            3 -> {
                return "Unexpected end of input: yet to parse '${(this.capture as TextCursor).source}'"
            }
            4 -> {
                // The state's value must be a Number; it is read and narrowed to Float.
                return ((this.capture as ProgressHolder).state.read() as Number).toFloat()
            }
            5 -> {
                throw NullPointerException()
            }
            6 -> {
                // Groups the pending placements by key, where the key is paired with dataKey
                // whenever dataKey is present. A key seen once maps straight to its
                // PlacementValue. A second hit replaces that value with a GrowableList holding
                // both, and later hits append to the list. For keys A, B, A the result maps A to a
                // two-item list and B to the second item.
                val pending = this.capture as ListHolder
                val map = EnterHandler(pending.items.size)
                val items = pending.items
                val count = items.size
                for (i in 0 until count) {
                    val info = items[i] as PlacementValue
                    var value: Any? = info
                    val dataKey = info.dataKey
                    val key: Any = if (dataKey != null) PlaceDirect(info.key, dataKey) else info.key

                    // a negative index means the key is absent and encodes the insertion slot
                    val index = map.findIndex(key)
                    val absent = index < 0
                    val previous = if (absent) null else map.values[index]
                    if (previous != null) {
                        if (previous is GrowableList) {
                            previous.add(value)
                            value = previous
                        } else {
                            val list = GrowableList(2)
                            list.add(previous)
                            list.add(value)
                            value = list
                        }
                    }

                    if (absent) {
                        // Inverting the negative index recovers the insertion slot, so an index of
                        // -3 becomes slot 2.
                        val slot = index.inv()
                        map.keys[slot] = key
                        map.values[slot] = value
                    } else {
                        map.values[index] = value
                    }
                }

                return WrappedMap(map)
            }
            7 -> {
                // The pending-work awaiter is read under stateLock but resumed only after the lock
                // is released, so its continuation does not run while the lock is held.
                val recomposer = this.capture as RecomposeLoop
                val awaiter = synchronized(recomposer.stateLock) {
                    val work = recomposer.pendingWork()
                    // Any state ordered at or below ShuttingDown aborts with a
                    // CancellationException that carries closeCause, and the awaiter is left
                    // unresumed.
                    if ((recomposer.stateFlow.value as LoopState).compareTo(LoopState.ShuttingDown) <= 0) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.closeCause,
                        )
                    }
                    work
                }
                // A null awaiter means no work was pending, so nothing is resumed.
                awaiter?.resume(Unit)
                return Unit
            }
            8 -> {
                val systemService = ((this.capture as ViewSession).view as View).context
                    .getSystemService("input_method")
                return systemService as InputMethodManager
            }
            9 -> {
                val view = (this.capture as ViewInputState).view
                // The false argument makes this a connection without full editor support.
                return BaseInputConnection(view, false)
            }
            10 -> {
                return (this.capture as ColorValue).color
            }
            11 -> {
                // When a name is given and useNoBackupDirectory is set, the database file path is
                // resolved under the context's no-backup directory. Otherwise the name is passed
                // on unchanged, including null.
                val config = this.capture as SqliteOpenHelper
                val name = config.name
                val callback = config.callback
                val context = config.context
                val helper: SQLiteOpenHelper
                if (name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    helper = DatabaseHelper(context, absolutePath, MultiTypeHolder(19, 0.toByte()), callback)
                } else {
                    helper = DatabaseHelper(context, name, MultiTypeHolder(19, 0.toByte()), callback)
                }

                // Write-ahead logging is turned off on every helper this case returns.
                helper.setWriteAheadLoggingEnabled(false)
                return helper
            }
            12 -> {
                // Returns the cached value only when the size is specified and not empty; in every
                // other case it returns null.
                val holder = this.capture as LazyHolder
                var result: Any? = null
                // 9205357640488583168L is the packed value of an unspecified size
                if ((holder.size.value as SizeBox).packed != 9205357640488583168L) {
                    val size = holder.size
                    if (!SizeBox.isEmpty((size.value as SizeBox).packed)) {
                        result = holder.cache.value
                    }
                }

                return result
            }
            13 -> {
                return this.capture as List<*>
            }
            14 -> {
                // An SSLPeerUnverifiedException from the wrapped function yields an empty list;
                // any other exception propagates.
                return try {
                    (this.capture as Function0<*>).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any?>()
                }
            }
            15 -> {
                val state = this.capture as ObservableState
                val resolver = state.resolver
                // A null value fails with IllegalArgumentException before the resolver is called.
                val value = state.value ?: throw IllegalArgumentException("Value should be initialized")
                return resolver.resolve(state, value)
            }
            16 -> {
                // Processes change records until drainChanges reports nothing more. The busy flag,
                // checked under the lock, stops a nested call from processing the same records
                // again. The finally block resets the flag even when onChanged throws.
                do {
                    val collector = this.capture as SnapshotCollector
                    synchronized(collector.lock) {
                        if (!collector.busy) {
                            collector.busy = true
                            try {
                                val records = collector.entries.content
                                val recordCount = collector.entries.size
                                for (i in 0 until recordCount) {
                                    val record = records[i] as StateRecord
                                    val pending = record.pending
                                    val elements = pending.elements
                                    val metadata = pending.metadata
                                    // The last metadata word is never scanned, so lastGroup is the
                                    // size minus 2; below zero there are no groups to scan.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // skip groups whose control bytes are all empty or deleted
                                            if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                // For groups before lastGroup the difference is
                                                // negative, its inverse clears the sign bit, and the
                                                // count is 8. At lastGroup the difference is 0, its
                                                // inverse has the sign bit set, and the count
                                                // becomes 7, which then ends the scan.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (j in 0 until slotCount) {
                                                    // The group word is tested one byte at a time, low
                                                    // byte first. Only bytes below 128 pass their
                                                    // element to onChanged, at index group * 8 + j, so
                                                    // group 2 and j 3 give element 19.
                                                    if ((slots and 0xffL) < 128L) {
                                                        record.onChanged.invoke(elements[(group shl 3) + j])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each record's pending set is cleared after its scan, whether
                                    // or not any element was reported.
                                    pending.clear()
                                }
                            } finally {
                                collector.busy = false
                            }
                        }
                    }
                } while (SnapshotCollector.drainChanges(this.capture as SnapshotCollector))
                return Unit
            }
            17 -> {
                val handshake = (this.capture as CertificateHolder).handshake!!
                return handshake.certificates().map { it as X509Certificate }
            }
            18 -> {
                val popup = this.capture as PopupState
                // True only when the popup's coordinates exist and are attached and its content
                // size is known.
                val coordinates = PopupState.coordinatesOf(popup)
                return (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                    popup.popupContentSize != null
            }
            19 -> {
                val encoder = this.capture as io.sentry.android.replay.video.d
                val config = encoder.b
                val options = encoder.a
                val mimeType = config.f
                var bitRate = config.e
                // A bit rate outside the codec's supported range is logged and clamped to the
                // nearest supported value. If the capabilities cannot be read, the error is logged
                // and the configured bit rate is kept.
                try {
                    val videoCapabilities = encoder.e.codecInfo
                        .getCapabilitiesForType(mimeType).videoCapabilities
                    if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                        options.logger
                            .g(
                                io.sentry.U1_2.DEBUG,
                                "Encoder doesn't support the provided bitRate: " + bitRate +
                                    ", the value will be clamped to the closest one",
                            )
                        bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
                    }
                } catch (error: Throwable) {
                    options.logger.t(io.sentry.U1_2.DEBUG, "Could not retrieve MediaCodec info", error)
                }

                // The format takes its mime type, width and height from the config, along with the
                // possibly clamped bit rate and an i-frame interval of 6.
                val format = MediaFormat.createVideoFormat(mimeType, config.b, config.c)
                format.setInteger("color-format", 2130708361)
                format.setInteger("bitrate", bitRate)
                format.setFloat("frame-rate", config.d)
                format.setInteger("i-frame-interval", 6)
                return format
            }
            20 -> {
                (this.capture as RootView).refresh()
                return Unit
            }
            21 -> {
                return ContextValues.read((this.capture as CoroutineScope).coroutineContext)
            }
            22 -> {
                val holder = this.capture as Holder
                val animation = holder.animation
                // With no animation attached, the elapsed time resets to 0.
                holder.elapsedTime = if (animation != null) (animation.elapsed.value as Number).toLong() else 0L
                return Unit
            }
            23 -> {
                (this.capture as ActionHandler).onAction.invoke()
                return true
            }
            24 -> {
                // Returns true even when there is no secondary action to run.
                val action = (this.capture as ClickState).onSecondaryAction
                action?.invoke()
                return true
            }
            25 -> {
                return NodeLookup.resolve(this.capture as Item)
            }
            26 -> {
                val local = Locals.density
                val node = this.capture as ScrollingNode
                // Reads the density local from the node, wraps it in a ScopeNode and installs that
                // as the node's behavior, replacing whatever was there.
                val density = NodeLocals.read(node, local) as PixelDensity
                val adapter = io.sentry.android.replay.util.a_2(density)
                val scopeNode = ScopeNode(adapter)
                node.settings.behavior = scopeNode
                return Unit
            }
            else -> {
                // The counter is raised by one only while it still equals the painter's stored
                // count, so repeated calls before that count changes raise it at most once.
                val painter = this.capture as VectorPainter
                val count = painter.k
                val counter = painter.h
                if (count == counter.read()) {
                    counter.write(counter.read() + 1)
                }

                return Unit
            }
        }
    }
}
