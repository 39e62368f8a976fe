/*
 * Pairs an integer kind tag with one untyped value object. Each constructor sets the tag and
 * builds the value, and every other method casts value to the type it needs. A call therefore only
 * works on a holder whose value has that type; any other type fails with ClassCastException. The
 * methods cover several separate areas: session tracking through SessionManager prefs, a consent
 * source map, queries on an Android Layout, offset mapping with IndexShift, profile install
 * logging, connection pool eviction, turning exception chains into SentryException objects, and a
 * recursive JSON writer in which writeValue, writeMap and writeCollection call one another.
 */
package app.kitty

import android.app.ActivityManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import app.binding.ValueExchanger
import app.cache.ViewSession
import app.collection.LongArrayList
import app.collection.internal.CollectionErrors
import app.compose.lambdas.IndexShift
import app.coroutine.AppDispatchers
import app.coroutine.CoroutineLauncher
import app.coroutine.continuation.Continuation
import app.coroutine.scheduling.CoroutineDispatcher
import app.coroutine.scheduling.IoDispatcher
import app.http.connection.PooledConnection
import app.http.tasks.BackgroundTaskRunner
import app.http.tasks.CleanupTaskQueue
import app.http.util.HttpThreadFactory
import app.http.util.HttpUtil
import app.json.JsonSerializerBridge
import app.measurement.AnalyticsEventCallback
import app.measurement.CharStates
import app.measurement.ConnectionPool
import app.measurement.ConsentHolder
import app.measurement.ConsentSource
import app.measurement.ConsentType
import app.measurement.EventRecorder
import app.measurement.EventSink
import app.measurement.ScreenScaffoldHolder
import app.measurement.SessionManager
import app.measurement.SessionState
import app.profile.ProfileInstallCallback
import app.registry.TaskRegistry
import app.render.ConstantState
import app.render.StateUpdateTask
import app.scaffold.ScreenScaffold
import app.selector.ListSelector
import app.serial.Descriptor
import app.serial.cache.ElementKey
import app.state2.State
import app.state2.mutableStateOf
import app.sync.Releasable
import app.text.font.FontFamilyResolver
import app.text.matcher.FontMatcher
import app.typeface.TypefaceFlags
import app.typeface.compat.TypefaceFlagsCompat
import app.unit.LayoutDirection
import editing.OffsetMapper
import io.sentry.ILogger
import io.sentry.JsonSerializable
import io.sentry.K0_2
import io.sentry.S1_2
import io.sentry.SentryLevel
import io.sentry.SentryStackTraceFactory
import io.sentry.android.core.C_2
import io.sentry.android.core.G_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.replay.util.TextLayout
import io.sentry.exception.ExceptionMechanismException
import io.sentry.internal.debugmeta.c_2
import io.sentry.j0_2
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackTrace
import io.sentry.util.b_2
import io.sentry.vendor.gson.stream.JsonWriter
import java.io.IOException
import java.io.Serializable
import java.net.InetAddress
import java.net.Socket
import java.net.URI
import java.nio.charset.Charset
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.EnumMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicIntegerArray

/**
 * Which overrides can be used depends on what value holds: the Layout-based ones need a Layout,
 * and the two offset mappers need an IndexShift.
 */
class MultiTypeHolder : ValueExchanger, OffsetMapper, ProfileInstallCallback, AnalyticsEventCallback, Releasable,
    j0_2, TextLayout {
    /**
     * Declared var, so it can be reassigned after construction; every method reads and casts it at
     * call time instead of caching it.
     */
    var value: Any?
    val kind: Int

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * writeValue's fallback branch casts value to JsonSerializerBridge, so only holders built this
     * way can serialize unknown objects.
     */
    constructor(specUsedToMeasure: Int) {
        kind = 26
        value = JsonSerializerBridge(specUsedToMeasure, 6)
    }

    /**
     * Copies the snapshot into a new EnumMap whose sources may be null, so later setSource calls
     * change the holder's map and not the caller's snapshot.
     */
    constructor(foregroundSnapshot: EnumMap<ConsentType, ConsentSource>) {
        kind = 8
        val map = EnumMap<ConsentType, ConsentSource?>(ConsentType::class.java)
        value = map
        map.putAll(foregroundSnapshot)
    }

    constructor(cacheMode: FontFamilyResolver, cacheSize: FontMatcher, bufferSize: LayoutDirection) {
        kind = 4
        value = ViewSession(11)
    }

    /**
     * With zero core threads and a SynchronousQueue, each task goes straight to an idle thread or
     * a new one from threadFactory. The thread count is bounded only by Integer.MAX_VALUE, and
     * threads idle for 60 seconds end.
     */
    constructor(threadFactory: HttpThreadFactory) {
        kind = 23
        val maxPoolSize = Integer.MAX_VALUE
        val keepAliveTime = 60L
        value =
            ThreadPoolExecutor(
                0,
                maxPoolSize,
                keepAliveTime,
                TimeUnit.SECONDS,
                SynchronousQueue<Runnable>(),
                threadFactory
            )
    }

    /**
     * Builds a LongArrayList from a copy of items, so later writes to the caller's array don't
     * reach the list; a null array instead gives a list created with the argument 16.
     */
    constructor(items: LongArray?) {
        this.kind = 22
        val longArrayList: LongArrayList
        if (items != null) {
            val copy = Arrays.copyOf(items, items.size)
            longArrayList = LongArrayList(copy.size)
            // The insertion index is the list's current size, so the copied values land after any
            // existing elements.
            val index = longArrayList.size
            if (index < 0) {
                CollectionErrors.throwIndexOutOfBounds("")
            } else if (copy.size != 0) {
                // Appends the copied values after the current elements
                val newSize = copy.size + index
                val content = longArrayList.content
                // Grows storage to the larger of the needed size and 1.5 times the old length;
                // e.g. an old length of 4 needing 5 slots grows to 6, while needing 10 grows to
                // 10.
                if (content.size < newSize) {
                    longArrayList.content =
                        Arrays.copyOf(content, newSize.coerceAtLeast(content.size * 3 / 2)) // 1.5x growth
                }
                val target = longArrayList.content
                val size = longArrayList.size
                // Shifts elements from index onward right by copy.size to open a gap; skipped when
                // appending at the end.
                if (index != size) {
                    target.copyInto(target, copy.size + index, index, size)
                }
                copy.copyInto(target, index, 0, copy.size)
                // Size is raised only after the values are in place.
                longArrayList.size += copy.size
            }
        } else {
            longArrayList = LongArrayList(16)
        }
        value = longArrayList
    }

    companion object {
        /**
         * Converts one throwable, without walking its cause, into a SentryException carrying the
         * thread id, the mechanism and the message. The class name loses its package prefix, e.g.
         * java.lang.IllegalStateException becomes IllegalStateException, and the package name is
         * stored as module.
         */
        @JvmStatic
        fun toSentryException(
            throwable: Throwable,
            defaultMechanism: Mechanism,
            threadId: Long?,
            currentStack: List<*>?,
            allFramesOutdated: Boolean
        ): SentryException {
            // getPackage can return null; then the full class name is kept and module stays null.
            val throwablePackage = throwable.javaClass.getPackage()

            val fullyQualifiedExceptionName: String = throwable.javaClass.getName()
            val exception = SentryException()

            val message: String? = throwable.message

            // Remove package from exception name
            val exceptionName =
                if ((throwablePackage != null)) fullyQualifiedExceptionName.replace(
                    throwablePackage.name + ".",
                    ""
                ) else fullyQualifiedExceptionName

            // set module if available
            val module = throwablePackage?.name
            // A null or empty frame list leaves the exception without a stack trace, and
            // allFramesOutdated is then ignored.
            if ((currentStack != null) && currentStack.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val stacktraceInterface = SentryStackTrace(currentStack as List<Nothing>)
                if (allFramesOutdated) {
                    stacktraceInterface.o = true
                }
                exception.q = stacktraceInterface
            }
            exception.p = threadId
            exception.m = exceptionName
            exception.r = defaultMechanism
            exception.o = module
            exception.n = message
            return exception
        }

        /**
         * Only a status of exactly one character goes through CharStates.fromChar, e.g. "x" maps
         * via fromChar('x'). Null, empty or longer strings such as "xy" give
         * SessionState.UNINITIALIZED. The result is wrapped in a kind 9 holder.
         */
        @JvmStatic
        fun fromStatus(status: String?): MultiTypeHolder {
            val calculateState =
                if (!TextUtils.isEmpty(status) && ((status!!.length) <= 1)) CharStates.fromChar(status[0]) else SessionState.UNINITIALIZED

            return MultiTypeHolder(9, calculateState)
        }
    }

    /**
     * The kind alone picks the initial value. Kinds 18 and 19 start as null, kind 16 provides the
     * latch that release counts down, and unlisted kinds fall through to typeface flags.
     */
    constructor(kind: Int, value: Byte) {
        this.kind = kind
        this.value = when (kind) {
            8 -> {
                EnumMap<ConsentType, ConsentSource?>(ConsentType::class.java)
            }

            16 -> {
                CountDownLatch(1)
            }

            18 -> {
                null
            }

            19 -> {
                null
            }

            20 -> {
                ConcurrentHashMap<Any, Any>(16)
            }

            21 -> {
                val unit = TimeUnit.MINUTES
                // evictAll casts value to ConnectionPool, so only kind 21 holders support it.
                ConnectionPool(BackgroundTaskRunner.instance, unit)
            }

            24 -> {
                LinkedHashSet<Any?>()
            }

            28 -> {
                C_2(K0_2.m)
            }

            else -> {
                // TypefaceFlags is used from API 28 (P) upward and the compat variant below it;
                // both get 6.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    TypefaceFlags(6)
                } else {
                    TypefaceFlagsCompat(6)
                }
            }
        }
    }

    /**
     * Runs on a worker thread, which is asserted. If the session has timed out by now, a start is
     * marked pending. The session starts at once only when the process importance is 100, the
     * RunningAppProcessInfo foreground level. Otherwise the flag stays set, and the next
     * recordActivity call starts the session.
     */
    fun checkForegroundSession() {
        val mainThreadJob = value as ScreenScaffoldHolder
        mainThreadJob.assertOnWorkerThread()
        val sessionManager = mainThreadJob.service as SessionManager
        val prefs = sessionManager.prefs
        SessionManager.checkPrefs(prefs)
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            val currentPrefs = sessionManager.prefs
            SessionManager.checkPrefs(currentPrefs)
            currentPrefs.startSessionPending.set(true)
            // getMyMemoryState fills info for the calling process.
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val log = sessionManager.log
                SessionManager.checkLog(log)
                log.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * The timeout check reads the stored lastActivityTime, so it must run before that value is
     * overwritten with timestampMillis below. A timeout also resets the id manager. A session then
     * starts whenever the pending flag is set, including a flag left by checkForegroundSession.
     */
    fun recordActivity(hasGoodEvent: Boolean, timestampMillis: Long) {
        val mainThreadJob = value as ScreenScaffoldHolder
        mainThreadJob.assertOnWorkerThread()
        mainThreadJob.assertInitialized()
        val sessionManager = mainThreadJob.service as SessionManager
        val prefs = sessionManager.prefs
        SessionManager.checkPrefs(prefs)
        val timedOut: Boolean = prefs.isSessionTimedOut(timestampMillis)
        val currentPrefs = sessionManager.prefs
        if (timedOut) {
            SessionManager.checkPrefs(currentPrefs)
            currentPrefs.startSessionPending.set(true)
            sessionManager.idManager().reset()
        }
        SessionManager.checkPrefs(currentPrefs)
        // Updated on every call, whether or not the session timed out.
        currentPrefs.lastActivityTime.set(timestampMillis)
        if (currentPrefs.startSessionPending.get()) {
            startSession(timestampMillis)
        }
    }

    /**
     * Does nothing when the SessionManager is disabled. Otherwise it records the start as last
     * activity, derives a session id, sets it as the auto user property _sid, clears the pending
     * flag and logs event _s with the id. A second event, _ssr, follows only when a referrer is
     * stored.
     */
    fun startSession(sessionStartTimestamp: Long) {
        val mainThreadJob = value as ScreenScaffoldHolder
        mainThreadJob.assertOnWorkerThread()
        val sessionManager = mainThreadJob.service as SessionManager
        if (sessionManager.isEnabled()) {
            val prefs = sessionManager.prefs
            SessionManager.checkPrefs(prefs)
            prefs.lastActivityTime.set(sessionStartTimestamp)
            val elapsedRealtime: Long = SystemClock.elapsedRealtime()
            val log = sessionManager.log
            SessionManager.checkLog(log)
            log.verbose.logOne(
                "Session started, time",
                elapsedRealtime
            )
            // session id in seconds
            val sessionId: Long = sessionStartTimestamp / 1000L
            val recorder = sessionManager.recorder
            SessionManager.checkRecorder(recorder)
            recorder.setUserProperty(
                sessionStartTimestamp,
                sessionId,
                "auto",
                "_sid"
            )
            SessionManager.checkPrefs(prefs)
            prefs.sessionId.set(sessionId)
            // Cleared here so that a following recordActivity call does not start the same session
            // again.
            prefs.startSessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            SessionManager.checkRecorder(recorder)
            recorder.logEvent(sessionStartTimestamp, bundle, "auto", "_s")
            // The stored referrer is sent under the _ffr key; null or empty skips the _ssr event.
            val s: String? = prefs.referrer.get()
            if (!TextUtils.isEmpty(s)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", s)
                SessionManager.checkRecorder(recorder)
                recorder.logEvent(sessionStartTimestamp, bundle2, "auto", "_ssr")
            }
        }
    }

    /**
     * Maps a priority to a consent source and stores it for type, replacing any earlier entry. For
     * example, -30 gives TCF, both -20 and 0 give API, 30 gives INITIALIZATION, and an unlisted
     * value such as 10 gives UNSET. Needs the EnumMap held by kind 8 holders.
     */
    fun setSourceFromPriority(type: ConsentType, status: Int) {
        val source = when (status) {
            -30 -> {
                ConsentSource.TCF
            }

            -20 -> {
                ConsentSource.API
            }

            -10 -> {
                ConsentSource.MANIFEST
            }

            0 -> {
                ConsentSource.API
            }

            30 -> {
                ConsentSource.INITIALIZATION
            }

            else -> {
                ConsentSource.UNSET
            }
        }
        val map = (value as EnumMap<*, *>)
        @Suppress("UNCHECKED_CAST")
        (map as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    fun setSource(type: ConsentType, source: ConsentSource) {
        val map = (value as EnumMap<*, *>)
        @Suppress("UNCHECKED_CAST")
        (map as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    /**
     * Picks a sink from level minus one: level 1 is debug, 2 is error, 4 is verbose, 5 is warn,
     * and every other level, 3 included, is info. For error and warn, accessType selects the
     * service sink; otherwise internalType chooses between the plain and the internal sink. Up to
     * three arguments are passed on; a longer list logs only the name.
     */
    fun logAtLevel(
        level: Int,
        name: String,
        arguments: List<Any?>,
        accessType: Boolean,
        internalType: Boolean
    ) {
        val scaffoldHolder = value as ConsentHolder
        val log = (scaffoldHolder.service as SessionManager).log
        SessionManager.checkLog(log)
        val logger: EventSink =
            when (level - 1) {
                0 ->
                    log.debug

                1 -> {
                    if (accessType) {
                        log.errorService
                    } else if (!internalType) {
                        log.error
                    } else {
                        log.errorInternal
                    }
                }

                3 ->
                    log.verbose

                4 ->
                    if (accessType) log.warnService
                    else if (!internalType) log.warn
                    else log.warnInternal

                else ->
                    log.info
            }
        when (arguments.size) {
            0 -> logger.log(name)
            1 -> logger.logOne(name, arguments[0])
            2 -> logger.logTwo(name, arguments[0], arguments[1])
            3 -> logger.logThree(name, arguments[0], arguments[1], arguments[2])
            else -> logger.log(name)
        }
    }

    /**
     * Start offset of the given line, read from the held Layout.
     */
    override fun a(line: Int): Int {
        val layout: Layout = value as Layout
        return layout.getLineStart(line)
    }

    /**
     * Number of lines in the held Layout.
     */
    override fun b(): Int {
        val layout: Layout = value as Layout
        return layout.lineCount
    }

    /**
     * Turns the code into its name for logging; unlisted codes such as 9 log an empty message. For
     * codes 6, 7 and 8, resultData is passed to SentryLogcatAdapter as a Throwable, so there it
     * must be a Throwable or null. The code is then always forwarded to the held
     * ProfileInstallReceiver.
     */
    override fun onInstallResult(resultCode: Int, resultData: Serializable?) {
        val resultMessage: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        if (resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8) {
            SentryLogcatAdapter.d("ProfileInstaller", resultMessage, resultData as Throwable?)
        } else
            Log.d("ProfileInstaller", resultMessage)


        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Returns the color of the widest ForegroundColorSpan in the layout text, with full alpha
     * forced. For example, spans 0..3 red and 2..10 blue give blue, since 8 is more than 3, and a
     * color of 0x00112233 comes back as 0xFF112233. Ties keep the earlier span in getSpans order.
     * Returns null when the text is not Spanned or no span has valid bounds.
     */
    override fun d(): Int? {
        val layout: Layout = value as Layout
        if (layout.getText() !is Spanned) {
            return null
        }
        val spanned = layout.getText() as Spanned
        val spans: Array<ForegroundColorSpan> =
            spanned.getSpans<ForegroundColorSpan>(
                0,
                layout.getText().length,
                ForegroundColorSpan::class.java
            )
        var longestSpanSize = Int.MIN_VALUE
        var longestSpanColor: Int? = null
        for (span: ForegroundColorSpan in spans) {
            val start: Int = spanned.getSpanStart(span)
            val end: Int = spanned.getSpanEnd(span)
            // Spanned reports -1 for a span no longer attached to the text; such spans are
            // skipped.
            if ((start != -1) && (end != -1)) {
                val size = end - start
                if (size > longestSpanSize) {
                    longestSpanSize = size
                    longestSpanColor = span.foregroundColor
                }
            }
        }

        return if (longestSpanColor != null) longestSpanColor or 0xff000000.toInt() else null
    }

    /**
     * Needs SentryAndroidOptions in value; the answer comes from S1_2.c().b applied to its
     * fatalLogger.
     */
    override fun e(): Boolean {
        val options: SentryAndroidOptions = value as SentryAndroidOptions
        return S1_2.c().b(options.fatalLogger)
    }

    /**
     * Counts down the latch created for kind 16; with a count of 1, the first call releases every
     * waiter and later calls change nothing.
     */
    override fun release() {
        (value as CountDownLatch).countDown()
    }

    /**
     * End of the line excluding trailing whitespace, unlike getLineEnd.
     */
    override fun g(line: Int): Int {
        val layout: Layout = value as Layout
        return layout.getLineVisibleEnd(line)
    }

    /**
     * Pixel y of the line's top edge.
     */
    override fun h(line: Int): Int {
        val layout: Layout = value as Layout
        return layout.getLineTop(line)
    }

    /**
     * The position is taken from the offset alone via getPrimaryHorizontal.
     */
    override fun i(line: Int, offset: Int): Float {
        val layout: Layout = value as Layout
        return layout.getPrimaryHorizontal(offset)
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Number of characters ellipsized on the line.
     */
    override fun k(line: Int): Int {
        val layout: Layout = value as Layout
        return layout.getEllipsisCount(line)
    }

    /**
     * Reverses originalToTransformed, which inserts one character at firstSeparator and another at
     * secondSeparator. With firstSeparator 2, secondSeparator 5 and textLength 8, transformed 4
     * gives 3 and transformed 8 gives 6. Offsets past textLength + 1 clamp to textLength.
     */
    override fun transformedToOriginal(offset: Int): Int {
        val indexShift: IndexShift = value as IndexShift
        return if (offset <= indexShift.firstSeparator - 1) {
            offset
        } else if (offset <= indexShift.secondSeparator) {
            offset - 1
        } else if (offset <= indexShift.textLength + 1) {
            offset - 2
        } else {
            indexShift.textLength
        }
    }

    /**
     * Pixel y of the line's bottom edge.
     */
    override fun m(line: Int): Int {
        val layout: Layout = value as Layout
        return layout.getLineBottom(line)
    }

    /**
     * Adds one for each separator at or before the offset. With firstSeparator 2, secondSeparator
     * 5 and textLength 8, offset 1 stays 1, offset 3 becomes 4 and offset 6 becomes 8. Anything
     * past textLength clamps to textLength + 2.
     */
    override fun originalToTransformed(offset: Int): Int {
        val indexShift: IndexShift = value as IndexShift
        return if (offset < indexShift.firstSeparator) {
            offset
        } else if (offset < indexShift.secondSeparator) {
            offset + 1
        } else if (offset <= indexShift.textLength) {
            offset + 2
        } else {
            indexShift.textLength + 2
        }
    }

    /**
     * Accepted only with a null or empty callingPackage; otherwise it throws before anything is
     * recorded. The bundle is logged as an auto _err event stamped with the current time.
     */
    override fun onEvent(callingPackage: String?, uri: String, context: Bundle) {
        val empty = TextUtils.isEmpty(callingPackage)
        val mEventRecorder = value as EventRecorder
        if (!empty) {
            throw IllegalStateException(
                "Unexpected call on client side"
            )
        }
        mEventRecorder.logEventInternal("auto", "_err", context, true, true, System.currentTimeMillis())
    }

    /**
     * Translates a string to its index, shifted by base.offset, and maps the selector's answer
     * back to a string. For example, with values [a, b, c] and offset 10, "b" is sent as 11, and
     * an answer of 12 returns "c". A string not in values gives indexOf -1, so offset - 1 is sent.
     * The parameter value shadows the field, hence this.value for the selector.
     */
    override fun exchange(formatter: Any?, value: Any?): Any? {
        val nodeType = value as String
        val listSelector = this.value as ListSelector
        val typeSelector = listSelector.base.selector
        val nodeTypes = listSelector.values
        val indexOf = nodeTypes.indexOf(nodeType)
        val base = listSelector.base

        val previous = typeSelector.exchange(formatter, indexOf + base.offset) as Int?
        return if (previous != null) nodeTypes[previous - base.offset] as String else null
    }

    /**
     * On API 28 and below, throws SecurityException unless the caller's package equals the
     * provider's own package; a null context fails at the !! first.
     */
    fun checkCallingPackage(provider: G_2) {
        val compatProvider: C_2 = value as C_2
        if (Build.VERSION.SDK_INT <= 28) {
            val callingPackage: String? = provider.getCallingPackage()
            val packageName: String? = provider.getContext()!!.getPackageName()
            if (callingPackage == null || callingPackage != packageName) {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
            return
        }
    }

    /**
     * Closes every connection that has no active calls. Under the connection's lock it is removed
     * from the queue and isNoNewStreams is set; its socket is closed only after the lock is
     * released. Busy connections stay. When the queue ends up empty, the cleanup queue's tasks are
     * cancelled.
     */
    fun evictAll() {
        val connectionPool = value as ConnectionPool
        // ConcurrentLinkedQueue iterators are weakly consistent, so removing through the iterator
        // while other threads add entries does not throw.
        val i = (connectionPool.connections as ConcurrentLinkedQueue<*>).iterator()
        while (i.hasNext()) {
            val connection = i.next() as PooledConnection
            val toClose: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    i.remove()
                    connection.isNoNewStreams = true
                    connection.socket
                } else {
                    null
                }
            }
            if (toClose != null) {
                HttpUtil.closeQuietly(toClose)
            }
        }
        if ((connectionPool.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            (connectionPool.cleanupQueue as CleanupTaskQueue).cancelAll()
        }
    }

    /**
     * Walks throwable and its cause chain, adding one SentryException per throwable to the front
     * of frames, so the last cause reached ends up first. processedExceptions stops the walk at
     * any throwable seen before, which ends cause cycles and repeats. Suppressed exceptions go
     * through a recursive call tagged "suppressed" that shares the same counter, set and deque.
     */
    fun collectExceptions(
        throwable: Throwable?,
        exceptionId: AtomicInteger,
        processedExceptions: HashSet<Throwable>,
        frames: ArrayDeque<SentryException>,
        mechanismType: String?
    ) {
        var throwable = throwable
        var mechanismType = mechanismType
        var parentExceptionId = exceptionId.get()
        while (throwable != null && processedExceptions.add(throwable)) {
            // The first throwable of a call keeps the given type; causes reached later get
            // "chained", because mechanismType is reset to null at the end of each pass.
            if (mechanismType == null) {
                mechanismType = "chained"
            }
            val mechanism: Mechanism
            val exc: Throwable
            val thread: Thread
            val handled: Boolean
            // For this wrapper type, the mechanism, throwable, thread and flag are read from its
            // fields instead of taking the defaults in the else branch.
            if (throwable is ExceptionMechanismException) {
                mechanism = throwable.m
                exc = throwable.n
                thread = throwable.o
                handled = throwable.p
            } else {
                mechanism = Mechanism()
                exc = throwable
                thread = Thread.currentThread()
                handled = false
            }
            // True only when mechanism.p is exactly Boolean.FALSE; null counts as false.
            val isFramesOmitted = java.lang.Boolean.FALSE == mechanism.p
            val stackTraceElements: Array<StackTraceElement> = exc.stackTrace
            val stacktrace = (value as SentryStackTraceFactory).a(stackTraceElements, isFramesOmitted)
            val exceptionDetails = toSentryException(exc, mechanism, thread.getId(), stacktrace, handled)
            frames.addFirst(exceptionDetails)
            // A type already set on the mechanism is kept.
            if (mechanism.m == null) {
                mechanism.m = mechanismType
            }
            // Trace with the counter starting at -1: the first exception gets no parent and id 0
            // in t; its cause gets u = 0 and id 1. Because parentExceptionId is local, a cause
            // still links to its direct predecessor even when suppressed exceptions took ids in
            // between.
            if (exceptionId.get() >= 0) {
                mechanism.u = parentExceptionId
            }
            parentExceptionId = exceptionId.incrementAndGet()
            mechanism.t = parentExceptionId
            // In case there are multiple suppressed exceptions
            val suppressedThrowables: Array<Throwable>? =
                exc.getSuppressed()
            if (suppressedThrowables != null && suppressedThrowables.size > 0) {
                for (suppressed in suppressedThrowables) {
                    collectExceptions(
                        suppressed,
                        exceptionId,
                        processedExceptions,
                        frames,
                        "suppressed"
                    )
                }
            }
            // The next step reads exc, not throwable, so for a wrapper the chain continues from
            // the throwable it carries.
            throwable = exc.cause
            mechanismType = null
        }
    }

    /**
     * Two-level lookup: the outer map is keyed by descriptor, the inner one by element. Returns
     * null when either level lacks an entry.
     */
    fun getCached(key: Descriptor, element: ElementKey): Any? {
        @Suppress("UNCHECKED_CAST")
        val concurrentHashMap =
            value as ConcurrentHashMap<Any, Any>

        val map = concurrentHashMap.get(key) as Map<*, *>?
        return if (map != null) map[element] else null
    }

    /**
     * For kind 8, writes "1" followed by each ConsentType's source code in declaration order, with
     * missing entries written as UNSET's code; every other kind uses Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            8 -> {
                val builder = StringBuilder("1")
                for (consentType in ConsentType.values()) {
                    var source = (value as EnumMap<*, *>)[consentType] as ConsentSource?
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                builder.toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Runs a MultiTypeHolderTask built from this holder on IoDispatcher.instance through
     * CoroutineLauncher.withContext; whatever withContext returns is passed back unchanged.
     */
    fun launchTask(continuation: Continuation<Unit>): Any? {
        val dispatcher: CoroutineDispatcher = AppDispatchers.dispatcher
        return CoroutineLauncher.withContext(
            IoDispatcher.instance,
            MultiTypeHolderTask(
                this,
                null,
            ),
            continuation
        )
    }

    /**
     * When TaskRegistry reports load state 1, returns a fixed true state. Otherwise it returns a
     * mutable state starting at false and registers a StateUpdateTask holding that state and this
     * holder.
     */
    fun createLoadState(): State {
        val taskRegistry = TaskRegistry.getInstance()
        return if (taskRegistry.getLoadState() == 1) {
            ConstantState(true)
        } else {
            val loadedState = mutableStateOf(false)
            taskRegistry.registerCallback(
                StateUpdateTask(loadedState, this)
            )
            loadedState
        }
    }

    /**
     * Writes one value by testing types in a fixed order, so a class matching several, such as a
     * JsonSerializable Collection, takes the first branch that fits. Strings, characters, Locale,
     * URI, InetAddress, UUID, Currency and enums are written in string form. Containers recurse
     * through writeCollection or writeMap, and anything else is converted by the
     * JsonSerializerBridge held in value.
     */
    @Throws(IOException::class)
    fun writeValue(
        objectWriter: c_2,
        logger: ILogger,
        containerType: Any?
    ) {
        val jsonWriter =
            objectWriter.n as JsonWriter
        if (containerType == null) {
            jsonWriter.i()
        } else if (containerType is Char) {
            objectWriter.J(
                containerType.toString()
            )
        } else if (containerType is String) {
            objectWriter.J(containerType)
        } else if (containerType is Boolean) {
            objectWriter.K(containerType)
        } else if (containerType is Number) {
            objectWriter.I(containerType)
        } else if (containerType is Date) {
            // A formatting error is logged at ERROR and not rethrown; the same jsonWriter.i() call
            // used for null is made instead.
            try {
                val format: String = ScreenScaffold.formatTimestamp(containerType)
                objectWriter.J(format)
            } catch (e: Exception) {
                logger.t(
                    SentryLevel.ERROR,
                    "Error when serializing Date",
                    e
                )
                jsonWriter.i()
            }
        } else if (containerType is TimeZone) {
            try {
                val timeZoneID: String = containerType.getID()
                objectWriter.J(timeZoneID)
            } catch (e: Exception) {
                logger.t(
                    SentryLevel.ERROR,
                    "Error when serializing TimeZone",
                    e
                )
                jsonWriter.i()
            }
        } else if (containerType is JsonSerializable) {
            containerType.serialize(objectWriter, logger)
        } else if (containerType is Collection<*>) {
            writeCollection(
                objectWriter,
                logger,
                containerType
            )
        } else if (containerType.javaClass.isArray()) {
            // Object arrays are wrapped as a fixed-size list view and written like any collection.
            @Suppress("UNCHECKED_CAST")
            writeCollection(
                objectWriter, logger,
                Arrays.asList<Any?>(*(containerType as Array<Any?>))
            )
        } else if (containerType is Map<*, *>) {
            writeMap(
                objectWriter,
                logger,
                containerType
            )
        } else if (containerType is Locale) {
            objectWriter.J(containerType.toString())
        } else if (containerType is AtomicIntegerArray) {
            val charset: Charset = b_2.a
            val length = containerType.length()
            val list = ArrayList<Any?>(length)
            for (i in 0 until length) {
                list.add(containerType.get(i))
            }
            writeCollection(
                objectWriter,
                logger,
                list
            )
        } else if (containerType is AtomicBoolean) {
            val value: Boolean = containerType.get()
            objectWriter.K(value)
        } else if (containerType is URI) {
            objectWriter.J(containerType.toString())
        } else if (containerType is InetAddress) {
            objectWriter.J(containerType.toString())
        } else if (containerType is UUID) {
            objectWriter.J(containerType.toString())
        } else if (containerType is Currency) {
            objectWriter.J(containerType.toString())
        } else if (containerType is Calendar) {
            writeMap(
                objectWriter,
                logger,
                b_2.a(containerType)
            )
        } else if (containerType.javaClass.isEnum()) {
            objectWriter.J(containerType.toString())
        } else {
            // The converted result is fed back into writeValue, so it can land in any branch
            // above. Any exception, including one from that nested write, is logged and replaced
            // by the string [OBJECT].
            try {
                val knownType: Any? = (value as JsonSerializerBridge)
                    .toSerializable(logger, containerType)
                writeValue(
                    objectWriter, logger,
                    knownType
                )
            } catch (e: Exception) {
                logger.t(
                    SentryLevel.ERROR,
                    "Failed serializing unknown object.",
                    e
                )
                objectWriter.J("[OBJECT]")
            }
        }
    }

    /**
     * Only String keys are written; other keys are skipped together with their values, e.g. {"a":
     * 1, 2: "b"} produces only the a entry. Each value goes back through writeValue, so nested
     * maps and lists recurse.
     */
    @Throws(IOException::class)
    fun writeMap(objectWriter: c_2, logger: ILogger, data: Map<*, *>) {
        objectWriter.l()
        for (key in data.keys) {
            if (key is String) {
                objectWriter.v(key)
                writeValue(objectWriter, logger, data[key])
            }
        }
        objectWriter.o()
    }

    /**
     * Writes each item through writeValue, so elements of any supported type, including further
     * collections, can be nested.
     */
    @Throws(IOException::class)
    fun writeCollection(
        objectWriter: c_2,
        logger: ILogger,
        data: Collection<*>
    ) {
        val jsonWriter =
            objectWriter.n as JsonWriter
        jsonWriter.m()
        jsonWriter.b()
        val stackSize = jsonWriter.o
        val stack = jsonWriter.n
        // When counter o has reached the length of array n, n is first doubled, e.g. from 32 to 64
        // entries, so storing 1 at index o below stays in bounds.
        if (stackSize == stack.size) {
            jsonWriter.n = Arrays.copyOf(
                stack,
                stackSize * 2
            )
        }
        jsonWriter.n[jsonWriter.o++] = 1
        jsonWriter.m.write(91)
        for (item: Any? in data) {
            writeValue(
                objectWriter, logger,
                item
            )
        }
        jsonWriter.f(1, 2, ']')
    }

}
