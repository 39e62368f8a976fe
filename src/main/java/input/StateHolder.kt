/*
 * Each constructor fills the untyped value and extra slots with objects for one role and sets kind
 * to match. The methods of that role cast the slots back, so calling a method on a holder built
 * for another role fails with a cast or null error. Roles include a view with its input method
 * manager, Sentry URL and gated-logger holders, a slot-reuse policy capped per content type,
 * paired node sets, a name=value toString builder, serializer caches, saved-state registry access,
 * emoji span collection and edit-command application. Where locking occurs, it is on the registry
 * lock, the stored collections or cache entries, never on the holder itself.
 */
package input

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.k_2
import apierror.StatusException
import availability.ApiAvailability
import clients.ClientId
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.A1_2
import dispatch.Dispatcher
import editable.SpanWatcher
import editable.WatcherEditableFactory
import emoji.EmojiImageSpan
import emoji.EmojiRasterizer
import emoji.EmojiSpanCallback
import emoji.EmojiSpannable
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import layout.SlotIdSet
import layout.SlotReusePolicy
import lazylayout.ItemContentFactory
import lazylayout.ValueTable
import node.UiNode
import node.UiNodeSet
import ordering.NodeSet
import presets.Presets
import provider.RecreationRecorder
import provider.StateSupplier
import refs.RefVector
import registry.RegistryCore
import samples.Sample
import scatter.ObjectSequence
import scatter.ScatterTable
import serialcache.ClassValueCache
import serialcache.ParamCacheEntry
import serialcache.TypeKey
import snapshot.ScopeKey
import tasks.TaskSource
import telemetry.ClientFactory
import text.StyledText
import text.TextSpan
import textinput.EditBuffer
import textinput.EditOperation
import textinput.FieldValue
import textinput.OffsetTranslator
import textutil.Concat
import tracking.Tracker
import tree.NodeOwner
import tree.OwnerDelegate
import widget.EditField
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.net.MalformedURLException
import java.net.URI
import java.util.Arrays
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

// One class serving several unrelated roles; `kind` selects the role.
class StateHolder : SlotReusePolicy, EmojiSpanCallback, OffsetTranslator, ILogger {
    val kind: Int
    /**
     * This is the role's main payload, such as the View for kind 0 or the entry list for kind 13.
     * handleEmoji and applyCommands replace it after construction.
     */
    var value: Any? = null
    /**
     * This is the second payload, such as the lazy manager for kind 0 or the described object for
     * kind 13. requireInputMethodManager and runOnNextRecreation fill it on first use.
     */
    var extra: Any? = null

    constructor(kind: Int, value: Any?) {
        this.kind  = kind
        this.value = value
    }

    constructor(kind: Int, value: Any?, extra: Any?) {
        this.kind  = kind
        this.value = value
        this.extra = extra
    }

    constructor(kind: Int, flag: Boolean) { this.kind = kind }

    // kind 20 – extra = dispatcher
    constructor(dispatcher: Dispatcher) {
        this.kind  = 20
        this.extra = dispatcher
    }

    /**
     * The argument order here is extra, value, flag, kind, which differs from the (kind, value,
     * extra) constructor.
     */
    constructor(extra: Any?, value: Any?, flag: Boolean, kind: Int) {
        this.kind  = kind
        this.value = value
        this.extra = extra
    }

    // kind 8 – ClientTelemetry API descriptor
    constructor(caller: ClientFactory, clientId: ClientId) {
        this.kind  = 8
        this.extra = "ClientTelemetry.API"
        this.value = caller
    }

    // kind 13 – "name=value" parts for toString (extra = described object)
    constructor(label: Any?) {
        this.kind  = 13
        this.extra = label
        this.value = ArrayList<Any?>()
    }

    // kind 28 – value = server URL, extra = headers
    constructor(startUrl: String, cache: HashMap<*, *>) {
        this.kind = 28
        io.sentry.config.a_2.A("url is required", startUrl)
        // URI.create reports bad syntax as IllegalArgumentException, and a MalformedURLException
        // from toURL is rewrapped as one, so an invalid URL string always surfaces as
        // IllegalArgumentException.
        try {
            this.value = URI.create(startUrl).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        this.extra = cache
    }

    // kind 27 – logger gated by the options' debug flag and diagnostic level
    constructor(options: SentryOptions, logger: ILogger) {
        this.kind = 27
        io.sentry.config.a_2.A("SentryOptions is required.", options)
        // isEnabled reads these options, and all three log overloads check it before forwarding to
        // the logger in extra.
        this.value = options
        this.extra = logger
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds without a branch get an empty ArrayList and an empty HashMap.
        when (kind) {
            6 -> {
                this.value = NodeSet(9)
                this.extra = NodeSet(9)
            }
            9 -> {
                val sample = Sample(0)
                sample.position = Float.NaN
                this.value = sample
                this.extra = Tracker()
            }
            11 -> {
                this.value = RefVector(arrayOfNulls<Reference<*>>(16))
                this.extra = ReferenceQueue<Any?>()
            }
            12 -> {
                // Both maps hold their keys weakly, and each synchronizes on its own wrapper,
                // which matches the synchronized(map) copies in failPending.
                this.value = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.extra = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            14 -> {
                val availability = ApiAvailability.instance
                this.value = SparseIntArray()
                this.extra = availability
            }
            17 -> {
                this.value = ScatterTable()
                this.extra = ScatterTable()
            }
            25 -> {
                // Copies the shared template holder.
                val template = Presets.defaultHolder
                this.value = ValueTable(template.value as ValueTable)
                // Arrays.copyOf gives a new 10-element array, truncated or zero-padded from the
                // template's longs, so writes here never reach the template's array.
                this.extra = Arrays.copyOf(template.extra as LongArray, 10)
            }
            else -> {
                this.value = ArrayList<Any?>()
                this.extra = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
        }
    }

    // kind 0 – view with a lazily fetched input method manager
    constructor(composeView: View) {
        this.kind  = 0
        this.value = composeView
        // NONE mode does no locking, so the first inputMethodManager call must not race another.
        // The lambda reads value at that moment, so the View held then supplies the context.
        this.extra = lazy(LazyThreadSafetyMode.NONE) {
            (value as View).context.getSystemService("input_method") as InputMethodManager
        }
    }

    // kind 23 – cache keyed by class in a ConcurrentHashMap, otherwise by class value
    constructor(factory: (KClass<Any>, List<KType>) -> Any?, kind: Int) {
        this.kind = kind
        when (kind) {
            // get reads a ClassValueCache only for kind 22 and casts to ConcurrentHashMap for
            // every other kind, so only kinds 22 and 23 match the storage chosen here.
            23  -> { this.value = factory; this.extra = ConcurrentHashMap<Any?, Any?>() }
            else -> { this.value = factory; this.extra = ClassValueCache() }
        }
    }

    // kind 1 – slot reuse by content type
    constructor(subject: ItemContentFactory) {
        this.kind  = 1
        this.value = subject
        // These are per-type counts reused by getSlotsToRetain, which clears them at the start of
        // each call.
        this.extra = LinkedHashMap<Any?, Int>()
    }

    // kind 4 – edit field with span watcher
    constructor(editText: EditField) {
        this.kind  = 4
        this.value = editText
        val watcher = SpanWatcher(editText)
        this.extra = watcher
        editText.addTextChangedListener(watcher)
        // The shared editable factory is created once, under its lock.
        if (WatcherEditableFactory.instance == null) {
            // The outer test skips the lock once the factory exists, and the inner test keeps two
            // threads from both creating it.
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // The class is loaded without being initialized. Any failure is swallowed,
                        // and the factory is still published.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader,
                        )
                    } catch (e: Throwable) {}
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    // kind 16
    constructor(owner: NodeOwner) {
        this.kind  = 16
        this.extra = owner
        this.value = OwnerDelegate(owner)
    }

    /**
     * This returns null until handleEmoji has created the spannable.
     */
    override fun getResult(): Any? = value as EmojiSpannable?

    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, span: EmojiRasterizer): Boolean {
        // This method returns true in every case; bit 4 of cacheFlags only stops a span from being
        // added.
        if ((span.cacheFlags and 4) > 0) return true
        if (value == null) {
            // The spannable is created on the first emoji. A Spannable input is passed in
            // directly, while other text is first copied into a SpannableString, and later calls
            // add spans to that same object.
            value = EmojiSpannable(
                if (sequence is Spannable) sequence
                else SpannableString(sequence)
            )
        }
        // extra must be non-null; a null extra throws here before any span is added.
        extra!!
        (value as EmojiSpannable).setSpan(EmojiImageSpan(span), start, end, 33)
        return true
    }

    // Drops slots once seven of the same content type are kept.
    override fun getSlotsToRetain(slotIds: SlotIdSet) {
        // For example, slot ids of type A nine times and then type B twice, in iteration order,
        // keep the first seven A ids, remove the last two A ids and keep both B ids.
        val countPerType = extra as LinkedHashMap<Any?, Int>
        countPerType.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val type = (value as ItemContentFactory).getContentType(slotId)
            val count = countPerType[type] ?: 0
            if (count == 7) { iterator.remove(); continue }
            countPerType[type] = count + 1
        }
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = value as ItemContentFactory
        return factory.getContentType(slotId) == factory.getContentType(reusableSlotId)
    }

    // kind 6
    fun addNode(node: UiNode, affectsLookahead: Boolean) {
        val readCache  = extra  as NodeSet
        val writeCache = value as NodeSet
        // With affectsLookahead the node goes into both sets. Otherwise it goes only into extra's
        // set, and only if value's set does not already hold it.
        if (affectsLookahead) {
            writeCache.add(node)
            readCache.add(node)
        } else if (!(writeCache.nodes as UiNodeSet).contains(node)) {
            readCache.add(node)
        }
    }

    // kind 13
    fun add(name: String, item: Any?) {
        // Calling toString on a null item gives "null", so ("size", null) stores "size=null" and
        // ("size", 3) stores "size=3".
        val entry = Concat.join(name, "=", item.toString())
        (value as ArrayList<Any?>).add(entry)
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        // The call is forwarded only when a logger was supplied and isEnabled passes, and the
        // other two overloads use the same gate.
        val logger = extra as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    fun applyCommands(commands: List<*>): FieldValue {
        // This holds the command being applied, so the failure report can mark it with " > " among
        // all commands of the batch.
        var failedCommand: EditOperation? = null
        try {
            val size = commands.size
            for (i in 0 until size) {
                failedCommand = commands[i] as EditOperation
                // Commands run in list order against the shared buffer in extra. Nothing here
                // undoes earlier commands when a later one throws.
                failedCommand.applyTo(extra as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val edit = extra as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + edit.buffer.length() +
                    ", composition=" + edit.composition() +
                    ", selection=" + TextSpan(edit.selectionStart, edit.selectionEnd) + "):"
            )
            builder.append('\n')
            val failed = failedCommand
            commands.joinTo(builder, "\n") { command ->
                (if (command === failed) " > " else "   ") + command
            }
            throw RuntimeException(builder.toString(), e)
        }
        val edit = extra as EditBuffer
        val text = StyledText(edit.buffer.toString())
        val newSelection = TextSpan(edit.selectionStart, edit.selectionEnd)
        // A reversed previous selection yields a reversed new one.
        val selection = (if (!(value as FieldValue).selection.reversed) newSelection else null)
            ?: TextSpan(newSelection.max, newSelection.min)
        val result = FieldValue(text, selection, (extra as EditBuffer).composition())
        // The result is stored so the next batch checks reversal against it, which means value
        // must hold a FieldValue before the first call.
        value = result
        return result
    }

    fun consumeRestoredState(key: String): Bundle? {
        val registry = value as RegistryCore
        if (!registry.isRestored) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        val state = registry.restoredState
        var bundle: Bundle? = null
        if (state != null) {
            // Each key can be consumed once, since it is removed after reading. When the last key
            // goes, the restored state is dropped, and later calls return null.
            bundle = if (state.containsKey(key)) A1_2.F(key, state) else null
            state.remove(key)
            if (state.isEmpty) {
                registry.restoredState = null
            }
        }
        return bundle
    }

    // kind 6
    fun containsNode(screenPos: UiNode, glmVal: Boolean): Boolean {
        // When glmVal is false, extra's set is searched too; when it is true, only value's set is
        // searched.
        var contains = ((value as NodeSet).nodes as UiNodeSet).contains(screenPos)
        if (!glmVal) {
            contains = contains || ((extra as NodeSet).nodes as UiNodeSet).contains(screenPos)
        }
        return contains
    }

    // kind 22 keeps entries in soft references per class, other kinds in a ConcurrentHashMap.
    fun get(key: KClass<Any>, types: ArrayList<KType>): Result<Any?> {
        return when (kind) {
            22 -> {
                val holder = (extra as ClassValueCache).get(key.java)
                // The soft reference lets the per-class entry be collected under memory pressure,
                // after which it is rebuilt empty. Re-reading under the holder's lock keeps
                // concurrent misses from installing two entries.
                var entry = holder.reference.get()
                if (entry == null) {
                    synchronized(holder) {
                        entry = holder.reference.get()
                        if (entry == null) {
                            entry = ParamCacheEntry()
                            holder.reference = SoftReference(entry)
                        }
                    }
                }
                val cache = entry as ParamCacheEntry
                val typeKeys = types.map { TypeKey(it) }
                // runCatching caches a factory failure as a failed Result, so while the entry
                // lives, the same class and type list do not call the factory again.
                cache.serializers.getOrPut(typeKeys) {
                    runCatching { (value as (KClass<Any>, List<KType>) -> Any?)(key, types) }
                }
            }
            else -> {
                val entries = extra as ConcurrentHashMap<Class<*>, ParamCacheEntry>
                // Kotlin's ConcurrentMap.getOrPut may run the lambda more than once under
                // contention, but only one entry is kept per class.
                val cache = entries.getOrPut(key.java) { ParamCacheEntry() }
                val typeKeys = types.map { TypeKey(it) }
                cache.serializers.getOrPut(typeKeys) {
                    runCatching { (value as (KClass<Any>, List<KType>) -> Any?)(key, types) }
                }
            }
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        val length = (extra as String).length
        // Offsets past the length of the string in extra clamp to it, so 7 becomes 4 for a
        // four-character text, while negative offsets pass through unchanged.
        return if (offset > length) length else offset
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = value as SentryOptions
        val diagnosticLevel = options.diagnosticLevel
        if (level == null) return false
        // A null level is rejected. Otherwise debug must be on and the level must not come before
        // the diagnostic level in enum order, so a diagnostic level of WARNING drops INFO.
        return options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    override fun originalToTransformed(offset: Int): Int {
        // This is the same clamp as transformedToOriginal, but it uses the string in value rather
        // than extra.
        val length = (value as String).length
        return if (offset > length) length else offset
    }

    // kind 13
    fun snapshot(): List<Any?> {
        val list = value as ArrayList<Any?>
        // An empty list returns the shared immutable empty list; otherwise a copy is taken under
        // the list's lock.
        if (list.isEmpty()) return Collections.emptyList()
        synchronized(list) {
            return ArrayList(list)
        }
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = extra as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, *args)
        }
    }

    fun inputMethodManager(): InputMethodManager =
        (extra as Lazy<InputMethodManager>).value

    fun findHandlesProvider(): StateSupplier? {
        val registry = value as RegistryCore
        synchronized(registry.lock) {
            // The entries are scanned under the registry lock, and the first entry with this key
            // and a non-null provider is returned.
            for ((key, provider) in registry.keyToProviders) {
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider" && provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    // kind 6
    fun hasNodes(): Boolean {
        // This returns true when either set holds at least one node.
        return !(((extra as NodeSet).nodes as UiNodeSet).isEmpty() &&
            ((value as NodeSet).nodes as UiNodeSet).isEmpty())
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = extra as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable)
        }
    }

    override fun toString(): String = if (kind == 13) {
        // For example, an extra of class Foo with entries "a=1" and "b=2" gives Foo{a=1, b=2}.
        // Other kinds use Object's toString.
        val sb   = StringBuilder(100)
        val name = (extra!!).javaClass.simpleName
        sb.append(name).append('{')
        val list = value as ArrayList<*>
        val size = list.size
        for (i in 0 until size) {
            sb.append(list[i] as String?)
            if (i < size - 1) sb.append(", ")
        }
        sb.append('}').toString()
    } else super.toString()

    fun registerProvider(key: String, provider: StateSupplier) {
        val registry = value as RegistryCore
        // The check and the insert happen under one lock, so of two registrations with the same
        // key, the second always throws.
        synchronized(registry.lock) {
            if (registry.keyToProviders.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.keyToProviders[key] = provider
        }
    }

    fun requireInputMethodManager(): InputMethodManager {
        // The manager is cached in extra on the first call. extra must be null or an
        // InputMethodManager, so a kind 0 holder, whose extra is a Lazy, fails the cast here.
        var manager = extra as InputMethodManager?
        if (manager == null) {
            manager = (value as View).context.getSystemService("input_method") as InputMethodManager
            extra = manager
        }
        return manager
    }

    fun runOnNextRecreation() {
        if (!(value as RegistryCore).isAllowingSavingState) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val recorder = extra as RecreationRecorder?
        extra = recorder ?: RecreationRecorder(this)
        try {
            // Reflection checks for a no-argument constructor. If there is none, an
            // IllegalArgumentException carrying the cause is thrown and no class name is recorded.
            k_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + k_2::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated",
                e,
            )
        }
        val current = extra as RecreationRecorder?
        if (current != null) {
            current.classNames.add(k_2::class.java.name)
        }
    }

    fun release() {}

    // kind 17: any stored value fails the cast to the map's value type.
    fun takeFirst(constraint: ScopeKey) {
        val entry = (extra as ScatterTable).get(constraint)
        if (entry != null) {
            if (entry !is ObjectSequence) throw ClassCastException()
            if (entry.size > 0) {
                entry.content[0] as Any
                throw ClassCastException()
            }
        }
    }

    // Fails pending calls and tasks; unless forced, only those flagged true.
    fun failPending(force: Boolean, status: Status) {
        // Each map is copied under its own lock, so the loops below run without holding either
        // lock.
        val results = synchronized(value as Map<*, *>) {
            HashMap<Any?, Any?>(value as Map<*, *>)
        }
        val tasks = synchronized(extra as Map<*, *>) {
            HashMap<Any?, Any?>(extra as Map<*, *>)
        }
        for ((key, flag) in results) {
            if (force || flag as Boolean) {
                key!!
                throw ClassCastException()
            }
        }
        for ((key, flag) in tasks) {
            // Each selected task source is failed with a new StatusException carrying status.
            if (!force && !(flag as Boolean)) continue
            (key as TaskSource).fail(StatusException(status))
        }
    }
}
