/*
 * Acts as one general-purpose object whose three untyped slots, first, second and third, take a
 * different meaning for each constructor, with kind recording which layout was built. The roles
 * include a tree applier with a node stack, upload result handlers, offset mapping between an
 * original and a transformed string, emoji trie segmentation with glyph checks, rate-limited
 * telemetry, pointer hit-path tracking and two-pass event dispatch, a per-thread value, a result
 * launcher and a small load cache. Each method casts the slots to the types its role expects, so
 * it works only on an instance from the matching constructor; any other layout fails with
 * ClassCastException or reads unrelated data.
 */
package app.cache

import analytics.AnalyticsService
import analytics.Flags
import analytics.NetworkCallback
import analytics.QueuedBatch
import analytics.ServiceContext
import analytics.StatusUpdate
import analytics.StoreTask
import analytics.TelemetryListener
import analytics.UploadRecord
import analytics.UploadResultCallback
import analytics.UploadStatus
import analytics.UploadTask

import android.content.Context
import android.content.Intent
import android.icu.text.DecimalFormatSymbols
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import android.view.View

import api.Settings

import arrays.EmptyArrays

import callbacks.NodeCallback

import checks.Guards

import collection.BoundedCache
import collection.LongArrays
import collection.LongObjectMap
import collection.LongSparseMap
import collection.ObjectList
import collection.ObjectMap
import collection.ScatterMaps

import com.google.android.gms.internal.measurement.b_2
import com.google.android.gms.internal.measurement.s2_2
import com.google.android.gms.internal.measurement.z1_2
import com.google.android.gms.internal.play_billing.i_2

import compat.PaintSupport

import contracts.ResultContract

import core.HitNode
import core.HitNodeParent

import delegates.Lazies

import editing.OffsetMapper

import emoji.GlyphChecker
import emoji.GlyphSpan
import emoji.LoadContext
import emoji.ProcessCallback
import emoji.ProcessorState
import emoji.SequenceCallback
import emoji.TrieData
import emoji.TrieNode

import geometry.Coordinates

import input.KeyboardActions

import inputs.LaunchInput

import io.sentry.f1_2
import io.sentry.internal.debugmeta.c_2

import launcher.ResultRegistry

import layout.LayoutRoot

import loader.LoadTask

import logging.Log
import logging.LogConfig
import logging.Severity

import modifier.PointerNode

import node.TreeNode

import repo.MetadataRepository

import reporting.TelemetryClient

import shared.Holder

import signin.Options

import snapshot.MainThread
import snapshot.ThreadMap
import snapshot.ThreadValues

import store.CacheEntry
import store.CacheKey
import store.StateSource

import sync.InitMode

import tasks.CompletionListener
import tasks.TaskExecutors

import telemetry.MethodInvocation
import telemetry.TelemetryData
import telemetry.TelemetryOptions

import text.EmptyValue
import text.TextUtil

import tree.NodeApplier

import typeface.LoadRequest

import util.ArrayUtil

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * The primary constructor stores the slots as mutable public fields. Every secondary constructor
 * delegates here first and may overwrite slots in its own body, so the final layout is whatever
 * that body leaves.
 */
class ViewSession(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField var kind: Int,
) : NodeApplier, UploadResultCallback, NetworkCallback, OffsetMapper, Cloneable {
    companion object {
        @JvmField
        var instance: ViewSession? = null

        /**
         * Deletes a whole GlyphSpan when a key press with no modifier keys would remove only part
         * of it, and returns true so the caller can consume the event. It acts only on a collapsed
         * cursor, so a real selection is left to normal deletion.
         */
        @JvmStatic
        fun handleSpanDeletion(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            // Any held modifier, such as Shift or Alt, makes the press fall through to default
            // handling.
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false
            val selectionStart: Int = Selection.getSelectionStart(editable)
            val selectionEnd: Int = Selection.getSelectionEnd(editable)
            // Selection.getSelectionStart and getSelectionEnd return -1 when the editable has no
            // selection.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                // Collapsed cursor. See if we're deleting a span boundary.
                val spans = editable.getSpans(
                    selectionStart,
                    selectionEnd,
                    GlyphSpan::class.java
                )
                // Example: for a span over 4..6, backspace with the cursor at 6 matches the end
                // edge and a forward delete at 4 matches the start edge. The cursor at 5 is
                // strictly inside and matches either way. Backspace at 4 does not match, so that
                // character is deleted normally.
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val spanStart: Int = editable.getSpanStart(span)
                        val spanEnd: Int = editable.getSpanEnd(span)
                        if ((forwardDelete && spanStart == selectionStart) ||
                            (!forwardDelete && spanEnd == selectionStart) ||
                            (selectionStart > spanStart && selectionStart < spanEnd)
                        ) {
                            // Delete the span if we're deleting a start edge
                            // or an end edge, or anywhere strictly inside it.
                            editable.delete(spanStart, spanEnd)
                            // Only the first matching span is removed for each key press.
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * All three slots start null and only the kind is kept.
     */
    constructor(kind: Int, flag: Boolean) : this(null, null, null, kind)

    /**
     * Reorders the arguments so that the service lands in third, appId in first and extra in
     * second, which is the layout onNetworkResponse reads for kind 16.
     */
    constructor(service: AnalyticsService, appId: String?, extra: Any?, kind: Int) : this(appId, extra, service, kind)

    /**
     * Kind 14 is the layout logMethodCall uses. third holds the elapsed time of the last report,
     * with -1 meaning none yet, and second holds the client that sends records.
     */
    constructor(context: Context, source: ServiceContext) : this(source, null, null, 14) {
        third = AtomicLong(-1L)
        val options = TelemetryOptions("measurement:api")
        second = TelemetryClient(context, TelemetryClient.API, options, Settings.DEFAULT)
    }

    /**
     * Kind 9 copies the given scopes into an unmodifiable set in first, treating null as an empty
     * set. third receives Options.DEFAULT and second receives name.
     */
    constructor(scopes: Set<Any?>?, label: String?, name: String?) : this(null, name, null, 9) {
        val defaults = Options.DEFAULT
        val scopeSet: Set<Any?> = if (scopes == null) Collections.emptySet() else Collections.unmodifiableSet(scopes)
        val extras: Map<Any?, Any?> = Collections.emptyMap()
        third = defaults
        val allScopes = HashSet<Any?>(scopeSet)
        val iterator = extras.values.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            throw ClassCastException()
        }
        first = Collections.unmodifiableSet(allScopes)
    }

    /**
     * Kind 23 keeps the source in first, the result of source.clone() in second and an empty list
     * in third. clone() depends on this layout.
     */
    constructor(source: b_2) : this(source, source.clone(), ArrayList<Any?>(), 23)

    /**
     * Kind 4 keeps only the layout root, in first.
     */
    constructor(source: LayoutRoot) : this(source, null, null, 4)

    /**
     * Kind 6 keeps the given object in first, and second and third start as empty concurrent maps.
     */
    constructor(koin: f1_2) : this(koin, ConcurrentHashMap<Any, Any>(), ConcurrentHashMap<Any, Any>(), 6)

    /**
     * Kind 1 is pointer tracking. first holds the coordinates that dispatchEvent passes on, second
     * holds the root of the hit tree, and third holds a map from pointer id to the hit nodes that
     * pointer passed through.
     */
    constructor(coordinates: Coordinates) : this(coordinates, HitNodeParent(), null, 1) {
        val hitPointers = LongObjectMap()
        // The map's arrays are set to the shared empty values before initCapacity runs, so sizing
        // starts from an empty map. The capacity comes from ScatterMaps.unloadedCapacity for 10
        // entries.
        hitPointers.metadata = ScatterMaps.emptyGroup
        hitPointers.keys = LongArrays.empty
        hitPointers.values = EmptyArrays.objects
        hitPointers.initCapacity(ScatterMaps.unloadedCapacity(10))
        third = hitPointers
    }

    /**
     * Kind 10 keeps the intent's data, action and MIME type in slot order, and toString prints
     * them for this kind.
     */
    constructor(intent: Intent) : this(null, null, null, 10) {
        val data = intent.data
        val action = intent.action
        val type = intent.type
        first = data
        second = action
        third = type
    }

    /**
     * Kind 18 keeps the view in first. second is a lazy value created with InitMode.NONE from an
     * action that holds this instance, and third is built from the view.
     */
    constructor(view: View) : this(view, null, null, 18) {
        second = Lazies.create(InitMode.NONE, ui.DeferredAction(8, this))
        third = io.sentry.android.replay.util.a_2(view)
    }

    /**
     * Fills the slots by kind code. Kinds not listed below get an insertion-ordered set, an
     * insertion-ordered map and EmptyValue.INSTANCE.
     */
    constructor(kind: Int) : this(null, null, null, kind) {
        when (kind) {
            11 -> first = null
            12 -> {
                // Kind 12 is the layout loadCached uses: a BoundedCache of 16 for loaded values,
                // an ObjectMap for null results, and a Holder in third that serves as the lock.
                first = BoundedCache(16)
                val emptyGroup = ScatterMaps.emptyGroup
                second = ObjectMap()
                third = Holder(29)
            }
            19 -> third = Holder(29)
            21 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            23 -> {
                first = b_2("", 0L, null)
                second = b_2("", 0L, null)
                third = ArrayList<Any?>()
            }
            // Kind 26 is the layout get and set use. first holds the map of per-thread values,
            // starting from ThreadValues.EMPTY, and second is a plain object that writers lock on.
            26 -> {
                first = AtomicReference<Any?>(ThreadValues.EMPTY)
                second = Any()
            }
            // Kind 29 holds three long arrays of length 10, which the copy constructor duplicates.
            29 -> {
                first = LongArray(10)
                second = LongArray(10)
                third = LongArray(10)
            }
            else -> {
                first = LinkedHashSet<Any?>()
                second = LinkedHashMap<Any?, Any?>()
                third = EmptyValue.INSTANCE
            }
        }
    }

    /**
     * Copies the three arrays of a kind-29 instance into new arrays of length 10, so later writes
     * to the copy do not reach the source. A longer source array is cut to 10 entries, and a
     * shorter one is padded with zeros.
     */
    constructor(other: ViewSession) : this(
        (other.first as LongArray).copyOf(10),
        (other.second as LongArray).copyOf(10),
        (other.third as LongArray).copyOf(10),
        29
    )

    /**
     * Kind 2 is emoji processing. first holds the holder, second holds the repository whose trie
     * segmentText walks, and third holds the checker that hasGlyphForSequence uses.
     */
    constructor(
        repository: MetadataRepository,
        holder: Holder,
        glyphChecker: GlyphChecker,
        exclusions: Set<IntArray>,
    ) : this(holder, repository, glyphChecker, 2) {
        // Each excluded code-point sequence is passed through segmentText with a limit of one
        // lookup and canBreakMoreThanOnce true. The callback therefore sees at most one glyph per
        // sequence, and the glyph check is skipped.
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions) {
                // The String constructor used here builds the text from code points rather than
                // chars, so surrogate pairs come out correctly.
                val sequence = String(codePoints, 0, codePoints.size)
                val callback = SequenceCallback(sequence, 0)
                segmentText(sequence, 0, sequence.length, 1, true, callback)
            }
        }
    }

    /**
     * Keeps the name in first. second and third are set to the same new object, and toString for
     * kinds 22 and 24 starts its walk from second.
     */
    constructor(name: String, kind: Int) : this(name, null, null, kind) {
        when (kind) {
            24 -> {
                val head = i_2()
                second = head
                third = head
            }
            else -> {
                val head = c_2(23)
                second = head
                third = head
            }
        }
    }

    /**
     * Kind 20 captures the state's value at construction in third. hasChanged later compares
     * against it and also consults parent, which may be null.
     */
    constructor(state: StateSource, parent: ViewSession?) : this(state, parent, null, 20) {
        third = state.value
    }

    /**
     * Kind 7 is the tree applier. first is the root, third is the current node, and second is the
     * stack of earlier current nodes that push and pop use.
     */
    constructor(root: TreeNode) : this(root, ArrayList<Any?>(), root, 7)

    /**
     * This is the node that the insert, move, remove and finish callbacks act on, and it changes
     * with push and pop.
     */
    override val value2: Any?
        get() = third

    /**
     * Saves the current node on the stack before making node current, so that pop can restore it.
     * Calls must be paired.
     */
    override fun push(node: Any?) {
        val current = third
        (second as ArrayList<Any?>).add(current)
        third = node
    }

    /**
     * Restores the node saved by the last push. A pop with no matching push calls removeAt(-1) on
     * the empty list, which throws IndexOutOfBoundsException.
     */
    override fun pop() {
        val stack = second as ArrayList<Any?>
        third = stack.removeAt(stack.size - 1)
    }

    /**
     * Drops every saved node, makes the root current again and calls removeAll on the root.
     */
    fun clear() {
        (second as ArrayList<Any?>).clear()
        third = first as TreeNode
        (first as TreeNode).removeAll()
    }

    /**
     * Handles the response to a batch upload. Kind 16 hands everything to handleUploadResponse.
     * Other kinds call deleteBatch on success or markBatchFailed on failure and then choose the
     * next upload step. The finally block clears the uploading flag and calls releaseUpload even
     * if a step throws, so a later upload is not blocked.
     */
    override fun onNetworkResponse(
        url: String?,
        code: Int,
        error: IOException?,
        response: ByteArray?,
        headers: Map<*, *>?,
    ) {
        // The kind 16 layout has appId in first, a list in second and the service in third, as set
        // by the four-argument constructor.
        if (kind == 16) {
            (third as AnalyticsService).handleUploadResponse(true, code, error, response, first as String?, second as ArrayList<*>?)
            return
        }

        val service = third as AnalyticsService

        Guards.notNull(service)

        // A null body becomes an empty array so the failure path can still build its error text.
        val body = response ?: ByteArray(0)
        val configStamp = (second as QueuedBatch).id
        val appId = first as String?

        try {
            // Only 200 or 204 with no IOException counts as success. For example, 304, or 200 with
            // an exception, takes the failure path.
            if ((code == 200 || code == 204) && error == null) {
                val database = service.database
                AnalyticsService.requireInitialized(database)
                database.deleteBatch(configStamp)
                service.log().verbose.log("Successfully uploaded batch from upload queue. appId, status", appId, code)

                // The queue is uploaded at once only when the queueUploads flag is on, the network
                // reports a connection and the database has queued uploads for this appId.
                // Otherwise scheduleUpload is called.
                var preUploadPropsRunnable = false
                if (service.config().isEnabled(null, Flags.queueUploads)) {
                    val network = service.network
                    AnalyticsService.requireInitialized(network)
                    if (network.isConnected()) {
                        val queueDatabase = service.database
                        AnalyticsService.requireInitialized(queueDatabase)
                        if (queueDatabase.hasQueuedUploads(appId)) {
                            preUploadPropsRunnable = true
                        }
                    }
                }

                if (preUploadPropsRunnable) {
                    service.uploadQueued(appId)
                } else {
                    service.scheduleUpload()
                }
            } else {
                // The body is logged only when there is no exception, and it is cut to at most 32
                // characters. For example, a 100-character error page logs characters 0 through
                // 31.
                val err = String(body, StandardCharsets.UTF_8)
                val trimmedErr = err.substring(0, Math.min(32, err.length))

                service.log().warning.log("Network upload failed. Will retry later. appId, status, error", appId, code, error ?: trimmedErr)
                val database = service.database
                AnalyticsService.requireInitialized(database)
                database.markBatchFailed(configStamp)
                service.scheduleUpload()
            }
        } finally {
            service.uploading = false
            service.releaseUpload()
        }
    }

    /**
     * Only kind 23 can be cloned. The copy is built through the one-argument constructor from a
     * clone of first, and that constructor also stores a further clone as second. Each element of
     * third is then cloned into the copy's list. Every other kind throws
     * CloneNotSupportedException.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        if (this.kind == 23) {
            val h0 = ViewSession((first as b_2).clone())
            for (event in (third as ArrayList<b_2>)) (h0.third as ArrayList<Any?>).add(event.clone())
            return h0
        } else {
            throw CloneNotSupportedException()
        }
    }

    /**
     * Moves count children from index from to index to under the current node.
     */
    override fun notifyItemMoved(from: Int, to: Int, count: Int) {
        (third as TreeNode).move(from, to, count)
    }

    /**
     * Maps an index in the transformed text back to the original text, with logging turned on.
     */
    override fun remapIndex(index: Int): Int {
        return convertOffset(index, true)
    }

    /**
     * first holds the original string, second the transformed string and third the
     * DecimalFormatSymbols. The offset o is reduced by the number of grouping separators in
     * TextUtil.showOffset(o, second) and then capped at the original length. For example, with two
     * separators counted, o = 7 gives 5, and if the original is only 4 chars long the result is 4.
     */
    fun convertOffset(o: Int, logging: Boolean): Int {
        val graphemes = TextUtil.showOffset(o, second as String)

        val symbols = third as DecimalFormatSymbols
        var madeUp = 0
        for (i in 0 until graphemes.length) {
            if (graphemes[i] == symbols.groupingSeparator) {
                madeUp++
            }
        }
        var t2 = o - madeUp
        //prevent index out of bounds
        val length = (first as String).length
        // Only the upper bound is capped. A negative result is returned unchanged and is logged at
        // Warn.
        if (t2 > length) {
            t2 = length
        }
        // The message is built only when logging is requested. Results within 0..length log at
        // Debug and others at Warn, and each is written only if the logger's minimum severity
        // allows that level.
        if (logging) {
            val msg2log = "t2o " + graphemes + " [" + (second as String) + "] => " + TextUtil.showOffset(t2, first as String) + " [" +
                (first as String) + "], o:" + o + "-c:" + madeUp + " => " + t2
            if (t2 >= 0 && t2 <= (first as String).length) {
                val logger = Log.logger
                val severity = Severity.Debug
                if ((logger.config as LogConfig).minSeverity.compareTo(severity) <= 0) {
                    logger.log("", msg2log, null, severity)
                }
            } else {
                val logger = Log.logger
                val severity = Severity.Warn
                if ((logger.config as LogConfig).minSeverity.compareTo(severity) <= 0) {
                    logger.log("", msg2log, null, severity)
                }
            }
        }
        return t2
    }

    /**
     * Removes the DeferredAction held in third from the list stored under key second in map first.
     * The list is put back only if entries remain, so an emptied list leaves no key behind.
     */
    fun removeListener() {
        val aMap = first as ObjectMap
        val key = second as String
        val values = aMap.remove(key) as MutableList<Any?>?
        if (values != null) {
            values.remove(third as ui.DeferredAction)
        }
        if (values != null && !values.isEmpty()) {
            aMap.set(key, values)
        }
    }

    /**
     * Maps an offset in the original text to the transformed text. It searches upward from o for
     * the first transformed offset that convertOffset maps back to o, then logs the pair at Debug,
     * or at Warn when the result falls outside the transformed length.
     */
    override fun remapOffset(o: Int): Int {
        val t = findMatchingOffset(o, o)

        val shown = TextUtil.showOffset(o, first as String)
        val original = first as String
        val transformed = second as String
        val msg = "o2t " + shown + " [" + original + "] => " + TextUtil.showOffset(t, transformed) + " [" + (second as String) + "], o:" + o +
            " => " + t
        if (t >= 0 && t <= (second as String).length) {
            val logger = Log.logger
            val severity = Severity.Debug
            if ((logger.config as LogConfig).minSeverity.compareTo(severity) <= 0) {
                logger.log("", msg, null, severity)
            }
        } else {
            val logger = Log.logger
            val severity = Severity.Warn
            if ((logger.config as LogConfig).minSeverity.compareTo(severity) <= 0) {
                logger.log("", msg, null, severity)
            }
        }
        return t
    }

    /**
     * Returns c when convertOffset(c) equals o, and otherwise tries c + 1. It throws
     * IllegalArgumentException once c exceeds the transformed length. For example, if
     * convertOffset maps 2 to 1 and 3 to 2, a call with o = 2 and c = 2 returns 3. Each step adds
     * a stack frame, so recursion depth grows with the gap between o and the answer.
     */
    fun findMatchingOffset(o: Int, c: Int): Int {
        var c1 = c
        if (o != convertOffset(c1, false)) {
            val transformed = second as String
            if (c1 > transformed.length) {
                // hit the end of the other string without an answer
                throw IllegalArgumentException(
                    s2_2.o("No matching offset found for o=", o, ", c=", c1, ", c=")
                        .append(first as String?).append(" t=").append(transformed).toString()
                )
            }
            c1++
            c1 = findMatchingOffset(o, c1)
        }
        return c1
    }

    /**
     * Inserts the node at index under the current node. instance must be a TreeNode, or the cast
     * throws.
     */
    override fun onItemInserted(index: Int, instance: Any?) {
        val node = instance as TreeNode
        (third as TreeNode).insertAt(index, node)
    }

    /**
     * Only checks that instance is a TreeNode, and leaves the tree unchanged.
     */
    override fun onItemChanged(index: Int, instance: Any?) {
        instance as TreeNode
    }

    /**
     * Records the outcome of one upload. The status is SUCCESS for 200, 204 or 304 with no
     * exception. Otherwise it is BACKOFF if the code is listed in the retryStatusCodes flag, and
     * FAILURE if not. The status is stored through a StoreTask, then published into the
     * AtomicReference in second.
     */
    override fun onUploadResult(code: Int, exception: IOException?, body: ByteArray?) {
        val task = first as UploadTask
        task.checkOnWorkerThread()
        val record = third as UploadRecord
        val result: UploadStatus
        if ((code == 200 || code == 204 || code == 304) && exception == null) {
            val log = (task.service as ServiceContext).log
            ServiceContext.ensureInitialized(log)
            log.verbose.log("[sgtm] Upload succeeded for row_id", record.rowId)
            result = UploadStatus.SUCCESS
        } else {
            val log = (task.service as ServiceContext).log
            ServiceContext.ensureInitialized(log)
            log.error.log("[sgtm] Upload failed for row_id. response, exception", record.rowId, code, exception)
            // The flag is split on commas and matched on whole entries. For example, with 429,503
            // the code 503 gives BACKOFF, 500 gives FAILURE, and 50 does not match. An entry with
            // a leading space, such as " 503", never matches.
            result = if ((Flags.retryStatusCodes.get(null) as String).split(",").contains(code.toString())) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }

        val endResult = second as AtomicReference<Any?>
        val outerInstance = (task.service as ServiceContext).storage()
        val rowId = record.rowId
        val statusCode = result.code
        val createdAt = record.createdAt
        // Carries the status code, row id and creation time of the record into the store task.
        val discardReason = StatusUpdate(statusCode, rowId, createdAt)
        outerInstance.checkOnWorkerThread()
        outerInstance.checkInitialized()
        val successCount = outerInstance.currentSession(true)
        // Queues a StoreTask of type 5 on the storage worker, passing the session value read just
        // before.
        outerInstance.runOnWorker(StoreTask(outerInstance, successCount, discardReason, 5))

        val log = (task.service as ServiceContext).log
        ServiceContext.ensureInitialized(log)
        log.verbose.log("[sgtm] Updated status for row_id", rowId, result)
        // set and notifyAll run while holding the reference's own monitor. A thread that checks
        // the reference and calls wait while holding that monitor therefore cannot miss the result
        // between its check and its wait.
        synchronized(endResult) {
            endResult.set(result)
            (endResult as java.lang.Object).notifyAll()
        }
    }

    /**
     * Walks the emoji trie from second over the code points between start and end. It calls
     * result.handle for each complete glyph, stopping after maxLookupsPerRun glyphs or when handle
     * returns false. Each step picks an advance: 1 drops the run and restarts one code point after
     * runEnd, 2 consumes the code point within the match, and 3 reports the glyph from runEnd to
     * index.
     */
    fun segmentText(
        string: CharSequence,
        start: Int,
        end: Int,
        maxLookupsPerRun: Int,
        canBreakMoreThanOnce: Boolean,
        result: ProcessCallback,
    ): Any? {
        val segmentation = ProcessorState((second as MetadataRepository).root as TrieNode)
        var index = start
        // The first code point is read before the loop, so start must be a valid index into string
        // even when start equals end, or codePointAt throws.
        var charCodePoint = Character.codePointAt(string, index)
        var keepSegmenting = true
        var glyphsFound = 0
        var runEnd = index
        while (index < end && glyphsFound < maxLookupsPerRun && keepSegmenting) {
            val children = segmentation.node.children
            val glyph = if (children == null) null else children.get(charCodePoint) as TrieNode?
            val advanceAmount: Int
            // State 2 means a match is in progress. With no match in progress, a code point with
            // no child is skipped, and one with a child starts a match at depth 1.
            if (segmentation.state != 2) {
                if (glyph == null) {
                    segmentation.reset()
                    advanceAmount = 1
                } else {
                    segmentation.state = 2
                    segmentation.node = glyph
                    segmentation.depth = 1
                    advanceAmount = 2
                }
            } else if (glyph != null) {
                segmentation.node = glyph
                segmentation.depth++
                advanceAmount = 2
            } else if (charCodePoint == 65038) {
                segmentation.reset()
                advanceAmount = 1
            } else if (charCodePoint != 65039) {
                // Any other code point without a child ends the match. A glyph is reported if the
                // node reached has data, but a single code point counts only when isEmojiStyle()
                // holds, while longer sequences always count.
                val current = segmentation.node
                if (current.data != null) {
                    if (segmentation.depth == 1) {
                        if (!segmentation.isEmojiStyle()) {
                            segmentation.reset()
                            advanceAmount = 1
                        } else {
                            segmentation.flushNode = segmentation.node
                            segmentation.reset()
                            advanceAmount = 3
                        }
                    } else {
                        segmentation.flushNode = current
                        segmentation.reset()
                        advanceAmount = 3
                    }
                } else {
                    // No glyph ends in modifier
                    segmentation.reset()
                    advanceAmount = 1
                }
            } else {
                advanceAmount = 2
            }
            segmentation.lastCodePoint = charCodePoint
            when (advanceAmount) {
                1 -> {
                    // restart one code point after the start of the current run
                    index = Character.charCount(Character.codePointAt(string, runEnd)) + runEnd
                    // At the end of the range charCodePoint keeps its old value, and the loop
                    // condition then stops the walk.
                    if (index < end) {
                        charCodePoint = Character.codePointAt(string, index)
                    }
                    runEnd = index
                }
                2 -> {
                    index += Character.charCount(charCodePoint)
                    if (index < end) {
                        charCodePoint = Character.codePointAt(string, index)
                    }
                }
                // Action 3 does not advance index, so after reset the code point that ended the
                // glyph is examined again on the next pass. When canBreakMoreThanOnce is false, a
                // glyph that the paint can already draw is neither reported nor counted, though
                // runEnd still moves past it.
                3 -> {
                    // Complete glyph
                    if (canBreakMoreThanOnce || !hasGlyphForSequence(string, runEnd, index, segmentation.flushNode.data)) {
                        keepSegmenting = result.handle(string, runEnd, index, segmentation.flushNode.data)
                        glyphsFound++
                    }
                    runEnd = index
                }
            }
        }
        // Finish segmentation.
        if (segmentation.state == 2 && segmentation.node.data != null &&
            (segmentation.depth > 1 || segmentation.isEmojiStyle()) && glyphsFound < maxLookupsPerRun && keepSegmenting &&
            (canBreakMoreThanOnce || !hasGlyphForSequence(string, runEnd, index, segmentation.node.data))
        ) {
            // A match still open when the loop stops, such as a glyph ending exactly at end, is
            // reported under the same rules as action 3, but only if the limit and keepSegmenting
            // still allow it.
            result.handle(string, runEnd, index, segmentation.node.data)
        }
        // The return value comes from the callback, not from glyphsFound.
        return result.result()
    }

    /**
     * Asks the checker's paint whether it can draw the chars from start to end, and caches the
     * answer in the metadata flags so that later calls for the same glyph skip the check. The bit
     * with value 4 is preserved. For example, flags 4 with a drawable glyph become 6, and 6 and 3
     * is 2, so the result is true.
     */
    fun hasGlyphForSequence(sequence: CharSequence, start: Int, end: Int, metadata: TrieData): Boolean {
        // the low two flag bits cache the answer: 0 unknown, 1 missing, 2 present
        if ((metadata.flags and 3) == 0) {
            val checker = third as GlyphChecker
            val table = metadata.table()
            val offset = table.offset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            // One StringBuilder from GlyphChecker.builders is created on first use and reused.
            // setLength(0) clears it, so no earlier text leaks into the check.
            val builders = GlyphChecker.builders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            // Copies UTF-16 chars rather than code points, so start and end are char indices, the
            // same as in segmentText.
            for (i in start until end) {
                builder.append(sequence[i])
            }
            val paint = checker.paint
            val text = builder.toString()
            val sdkLevel = PaintSupport.level
            val hasGlyph = paint.hasGlyph(text)
            val keptFlag = metadata.flags and 4
            metadata.flags = if (hasGlyph) keptFlag or 2 else keptFlag or 1
        }
        return (metadata.flags and 3) == 2
    }

    /**
     * Calls endChanges on the current node, not on the root.
     */
    override fun finish() {
        (third as TreeNode).endChanges()
    }

    override fun notifyItemRangeChanged(position: Int, n: Int) {
        (third as TreeNode).removeAt(position, n)
    }

    /**
     * Sends at most one telemetry record per 30-minute window, measured with elapsed realtime. The
     * method is synchronized on this instance, so the check runs for one caller at a time. It does
     * not write third itself; the attempt's time goes to TelemetryListener together with this
     * instance. For example, with a last report at 1,000,000 ms, a call at 2,700,000 is skipped
     * and a call at 2,900,000 sends.
     */
    @Synchronized
    fun logMethodCall(resultCode: Int, reason: Int, startTime: Long, endTime: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastReport = third as AtomicLong
        // skip while the stored time is within the last 30 minutes
        if (lastReport.get() == -1L || elapsedRealtime - lastReport.get() > 1800000L) {
            val client = second as TelemetryClient
            val invocations = Arrays.asList(MethodInvocation(36301, resultCode, 0, startTime, endTime, null, null, 0, reason))
            val task = client.log(TelemetryData(0, invocations))
            val listener = TelemetryListener(this, elapsedRealtime)
            val executor = TaskExecutors.DIRECT
            val completion = CompletionListener(executor, listener)
            (task.listeners as z1_2).g(completion)
            task.flushListeners()
        }
    }

    /**
     * Rebuilds the pointer map for one pointer's path through nodes. It clears the map, then takes
     * attached nodes in list order, each becoming the parent of the next. An existing HitNode
     * under the current parent is reused while matches continue, and new nodes are created after
     * the first miss. Every node on the path is recorded under pointerId.
     */
    fun addHitPath(pointerId: Long, propagate: Boolean, nodes: List<*>) {
        val root = second as HitNodeParent
        val hitPointers = third as LongObjectMap
        var searchIndex = 0
        // empty the pointer map before it is refilled
        hitPointers.size = 0
        val metadata = hitPointers.metadata
        if (metadata !== ScatterMaps.emptyGroup) {
            // The metadata words are refilled in place and then one sentinel byte is written at
            // index capacity, so the arrays are reused rather than reallocated. For example,
            // capacity 15 sets byte 7 of word 1 to 255 and leaves the other bytes as filled.
            ArrayUtil.fill(metadata, -9187201950435737472L)
            val resetMetadata = hitPointers.metadata
            val capacity = hitPointers.capacity
            val slot = capacity shr 3
            val current = resetMetadata[slot]
            val sentinel = 255L shl ((capacity and 7) shl 3)
            resetMetadata[slot] = (sentinel.inv() and current) or sentinel
        }
        // Values are nulled up to capacity and growthLimit is recomputed with size 0, so the
        // cleared map can take entries up to its load limit again.
        ArrayUtil.clear(hitPointers.values, 0, hitPointers.capacity)
        hitPointers.growthLimit = ScatterMaps.loadedCapacity(hitPointers.capacity) - hitPointers.size
        val size = nodes.size
        var parent: HitNodeParent = root
        var nodeIndex = 0
        // After the first node with no match among the parent's children, every later node is
        // created fresh, because its new parent has no children to match.
        var merging = true
        while (nodeIndex < size) {
            val node = nodes[nodeIndex] as PointerNode
            // A detached node is skipped entirely and does not become the parent of the next node.
            if (node.isAttached) {
                // The node's callback is replaced each time the node appears on a path.
                node.callback = NodeCallback(1, this, node)
                var hitNode: HitNode? = null
                if (merging) {
                    val children = parent.children
                    val content = children.content
                    val count = children.size
                    // searchIndex is reset to 0 after every node, so each level's children are
                    // scanned from the start.
                    while (searchIndex < count) {
                        val candidate = content[searchIndex] as HitNode
                        if (candidate.modifierNode == node) {
                            hitNode = candidate
                            break
                        }
                        searchIndex++
                    }
                    if (hitNode != null) {
                        hitNode.isIn = true
                        hitNode.pointerIds.add(pointerId)
                        var changes = hitPointers.get(pointerId)
                        if (changes == null) {
                            val list = ObjectList()
                            changes = list
                            hitPointers.set(pointerId, list)
                        }
                        (changes as ObjectList).add(hitNode)
                    } else {
                        merging = false
                    }
                }
                if (hitNode == null) {
                    val created = HitNode(node)
                    created.pointerIds.add(pointerId)
                    var changes = hitPointers.get(pointerId)
                    if (changes == null) {
                        val list = ObjectList()
                        changes = list
                        hitPointers.set(pointerId, list)
                    }
                    (changes as ObjectList).add(created)
                    parent.children.add(created)
                    hitNode = created
                }
                parent = hitNode
            }
            nodeIndex++
            searchIndex = 0
        }
        // When propagate is true, each recorded pointer's list is passed to collectChanges on
        // every top-level HitNode. Metadata is read one word of 8 slot bytes at a time, and a byte
        // below 128 marks a full slot whose key and value sit at groupIndex * 8 + slot.
        if (propagate) {
            val keys = hitPointers.keys
            val values = hitPointers.values
            val groups = hitPointers.metadata
            val lastIndex = groups.size - 2
            if (lastIndex >= 0) {
                var groupIndex = 0
                while (true) {
                    var group = groups[groupIndex]
                    if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                        // Every word before the last one yields 8 slots. For example, groupIndex 0
                        // with lastIndex 2 gives (-2).inv() ushr 31 = 0, so 8. The last word gives
                        // 0.inv() ushr 31 = 1, so 7, and the walk then returns.
                        val slots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until slots) {
                            if ((group and 0xffL) < 128L) {
                                val entry = (groupIndex shl 3) + slot
                                val key = keys[entry]
                                val changes = values[entry] as ObjectList
                                val children = root.children
                                val content = children.content
                                val count = children.size
                                for (child in 0 until count) {
                                    (content[child] as HitNode).collectChanges(key, changes)
                                }
                            }
                            group = group shr 8
                        }
                        if (slots != 8) {
                            return
                        }
                    }
                    if (groupIndex == lastIndex) {
                        return
                    }
                    groupIndex++
                }
            }
        }
    }

    /**
     * Dispatches one event through the hit tree in two passes over the root's top-level nodes, a
     * main pass and then a final pass, and then clears hit state. It returns false at once when
     * buildCache returns false. Otherwise it returns true if either pass handled the event.
     */
    fun dispatchEvent(event: c_2, isInBounds: Boolean): Boolean {
        val root = second as HitNodeParent
        val built = root.buildCache(event.n as LongSparseMap, first as Coordinates, event, isInBounds)
        if (!built) {
            return false
        }
        val children = root.children
        val mainContent = children.content
        val mainCount = children.size
        var mainHandled = false
        for (i in 0 until mainCount) {
            // The call comes before the || so that every child is visited. With mainHandled first,
            // the remaining children would be skipped once it became true.
            mainHandled = (mainContent[i] as HitNode).dispatchMainPass(event, isInBounds) || mainHandled
        }
        val finalContent = children.content
        val finalCount = children.size
        var finalHandled = false
        for (i in 0 until finalCount) {
            finalHandled = (finalContent[i] as HitNode).dispatchFinalPass(event) || finalHandled
        }
        root.clearHits(event)
        return finalHandled || mainHandled
    }

    /**
     * The main thread reads third directly, without a lock. Any other thread looks up its id in
     * the map held in first and gets null if it has never set a value.
     */
    fun get(): Any? {
        val threadId = ThreadValues.currentThreadId()
        val value: Any?
        if (threadId == MainThread.ID) {
            value = third
        } else {
            val map = (first as AtomicReference<*>).get() as ThreadMap
            val index = map.indexOf(threadId)
            value = if (index >= 0) map.values[index] else null
        }
        return value
    }

    /**
     * The main thread writes third without a lock. Any other thread, while holding the lock in
     * second, either updates its existing entry in place or publishes map.with(threadId, value)
     * through the AtomicReference, so get can read the map without locking.
     */
    fun set(value: Any?) {
        val threadId = ThreadValues.currentThreadId()
        if (threadId == MainThread.ID) {
            third = value
        } else {
            synchronized(second as Any) {
                val map = (first as AtomicReference<Any?>).get() as ThreadMap
                val index = map.indexOf(threadId)
                if (index >= 0) {
                    map.values[index] = value
                    // Returning inside synchronized releases the lock on the way out.
                    return
                }
                (first as AtomicReference<Any?>).set(map.with(threadId, value))
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException, the same way a lateinit property would, while
     * second is null.
     */
    fun keyboardActions(): KeyboardActions {
        val actions = second as KeyboardActions?
        if (actions == null) {
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    /**
     * Kind 10 prints only the intent parts that are set. For example, with only action X set it
     * prints NavDeepLinkRequest{ action=X }. Kinds 22 and 24 print first as a name, then the
     * values linked from second joined by commas. Other kinds use the default.
     */
    override fun toString(): String {
        when (kind) {
            10 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as android.net.Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = second as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = third as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            22 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                var holder = (second as c_2).o as c_2?
                var separator = ""
                while (holder != null) {
                    val value = holder.n
                    builder.append(separator)
                    // An array is printed by deepToString on a one-element wrapper with the outer
                    // brackets cut off. For example, an int array of 1 and 2 prints as [1, 2]
                    // instead of an identity string.
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.o as c_2?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            24 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                var holder: i_2? = (second as i_2).b
                var separator = ""
                while (holder != null) {
                    val value = holder.a
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.b
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns true when the state's current value is no longer the value captured at construction,
     * compared by identity, or when any ancestor in the parent chain reports a change. It returns
     * false only when this instance and every ancestor still match.
     */
    fun hasChanged(): Boolean {
        if ((first as StateSource).value === third) {
            val parent = second as ViewSession?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Looks up the request code registered under key second, and throws IllegalStateException
     * before recording anything if the key is unknown. The key is marked launched before onLaunch
     * runs and removed again if onLaunch throws, so a failed launch does not leave it marked.
     */
    fun launch(input: LaunchInput) {
        val registry = first as ResultRegistry
        val requestCodes = registry.requestCodes
        val key = second as String
        val requestCode = requestCodes.get(key)
        val contract = third as ResultContract
        if (requestCode == null) {
            val message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " +
                input + ". You must ensure the ActivityResultLauncher is registered before calling launch()."
            throw IllegalStateException(message.toString())
        }
        val code = (requestCode as Number).toInt()
        val launchedKeys = registry.launchedKeys
        launchedKeys.add(key)
        try {
            registry.onLaunch(code, contract, input)
        } catch (e: Exception) {
            launchedKeys.remove(key)
            throw e
        }
    }

    /**
     * Does nothing when the root has no owner.
     */
    fun invalidateOwner() {
        val owner = (first as TreeNode).owner
        if (owner != null) {
            owner.v()
        }
    }

    /**
     * Returns the cached result for the request, or runs task and caches what it returns. Non-null
     * results go into the BoundedCache in first, and null results are remembered in the map in
     * second. The lock in third covers only the lookups and the store, not the task, so two
     * callers that miss at the same time may both run the task.
     */
    suspend fun loadCached(request: LoadRequest, context: LoadContext, task: LoadTask): Any? {
        val key = CacheKey(request)
        synchronized(third as Holder) {
            var entry = (first as BoundedCache).get(key) as CacheEntry?
            if (entry == null) {
                entry = (second as ObjectMap).get(key) as CacheEntry?
            }
            if (entry != null) {
                // An entry stored for a null result still counts as a hit and returns null without
                // running the task again.
                return entry.value
            }
        }
        val result = task.invoke()
        synchronized(third as Holder) {
            if (result == null) {
                (second as ObjectMap).set(key, CacheEntry(null))
            } else {
                (first as BoundedCache).put(key, CacheEntry(result))
            }
        }
        return result
    }
}
