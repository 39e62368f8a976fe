/*
 * Collects unrelated callbacks behind one integer selector: bound adjustment over a layout, a
 * factory for an entry publisher backed by a registry, Sentry value suppliers, a purchases
 * listener, lookups of package and application info, and a SQLite read of transport contexts.
 * Members that switch on kind run only the branch matching it, and the others ignore kind. The
 * only state shared between members is the process-wide EntryRegistry instance.
 */
package app.telemetry

import app.bounds.BoundAdjuster
import app.flow.Bound
import app.flow.BoundEdge
import app.flow.BoundPair
import app.flow.BoundSpec

import app.compat.PackageFlags

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Base64

import app.billing.BillingOutcome
import app.billing.PurchasesListener
import app.components.InstanceFactory
import app.components.QualifiedKey
import app.container.ComponentLookup
import app.entries.Entry
import app.entries.EntryPublisher
import app.entries.EntryRegistry
import app.priority.PriorityCodec
import app.transport.TransportRecords

import com.google.android.gms.internal.measurement.z1_2
import com.revenuecat.purchases.PurchasesOrchestrator

import io.sentry.A1_2
import io.sentry.W_2
import io.sentry.l1_2
import io.sentry.p1
import io.sentry.protocol.t_2
import io.sentry.r0_2
import io.sentry.u2_2

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * One class behind several callbacks and factories; [kind] selects what each member does.
 */
class SdkProvider(val kind: Int) :
    StoreFunction,
    InstanceFactory,
    PurchasesListener,
    r0_2,
    l1_2,
    io.sentry.util.c_2,
    p1 {

    /**
     * Kinds 3 and 4 build a pair from the bound's start and end offsets, flagged when layout.d()
     * is 1, and kind 4 also passes that pair through settle. Kinds 5 and 6 expand using the
     * primary or the secondary spec.
     */
    fun adjust(layout: z1_2): BoundPair = when (this.kind) {
        3 -> {
            val bound = layout.p as Bound
            BoundPair(bound.edgeAt(bound.startOffset), bound.edgeAt(bound.endOffset), layout.d() == 1)
        }
        4 -> {
            val bound = layout.p as Bound
            BoundAdjuster.settle(
                BoundPair(bound.edgeAt(bound.startOffset), bound.edgeAt(bound.endOffset), layout.d() == 1),
                layout
            )
        }
        5 -> BoundAdjuster.expand(layout, BoundSpec.primary)
        6 -> BoundAdjuster.expand(layout, BoundSpec.secondary)
        else -> {
            // Any other kind moves one edge of the previous pair, and with no previous pair it
            // falls back to a primary expand.
            val previous = layout.o as BoundPair?
            if (previous == null) {
                BoundAdjuster.expand(layout, BoundSpec.primary)
            } else {
                val bound = layout.p as Bound
                var original = previous.end
                var start = previous.start
                val moved: BoundEdge
                val newEnd: BoundEdge
                // layout.n decides whether the start or the end edge is moved.
                if (layout.n) {
                    // When the start moves, the old start becomes the comparison value and the old
                    // end stays as the end.
                    moved = BoundAdjuster.moveEdge(layout, bound, start)
                    newEnd = original
                    original = start
                    start = moved
                } else {
                    // When the end moves, the moved edge becomes the new end and the comparison
                    // value stays the old end.
                    moved = BoundAdjuster.moveEdge(layout, bound, original)
                    newEnd = moved
                }
                // If the moved edge equals the edge it replaces, the previous pair is returned as
                // it is and nothing is settled again.
                if (moved != original) {
                    // && binds tighter than ||, so with d() at 3 a start offset of 12 and an end
                    // offset of 5 give true, while 5 and 12 give false; d() at 1 always gives
                    // true.
                    val crossed = layout.d() == 1 || layout.d() == 3 && start.offset > newEnd.offset
                    BoundAdjuster.settle(BoundPair(start, newEnd, crossed), layout)
                } else {
                    previous
                }
            }
        }
    }

    /**
     * Every call returns a new publisher over all unqualified Entry components, but all of these
     * publishers share the one registry.
     */
    override fun create(container: ComponentLookup): Any? {
        val entries = container.getAll(QualifiedKey.unqualified(Entry::class.java))
        // Lazily creates the shared registry with double-checked locking.
        var registry = EntryRegistry.instance
        if (registry == null) {
            synchronized(EntryRegistry::class.java) {
                // Reading again inside the lock stops two threads that both saw null from each
                // creating a registry.
                registry = EntryRegistry.instance
                if (registry == null) {
                    registry = EntryRegistry(0)
                    EntryRegistry.instance = registry
                }
            }
        }
        return EntryPublisher(entries, registry)
    }

    override fun c(scope: W_2) {
        scope.G(t_2.n)
    }

    override fun b(event: u2_2) {}

    override fun e(): Any? = null

    /**
     * Kind 18 returns a new A1_2, kind 19 returns a 16-character id string, kind 24 returns a
     * foreground flag, and any other kind returns a read-only map of zeroed counters.
     */
    override fun g(): Any? = when (this.kind) {
        18 -> A1_2()
        19 -> {
            val random = io.sentry.util.h.a()
            // Eight random bytes are packed into a long, and the long is passed with a 16-char
            // buffer to k_2.a, whose buffer becomes the result.
            val bytes = ByteArray(8)
            random.b(bytes)
            // Forces the high nibble of byte 6 to 4.
            bytes[6] = ((bytes[6].toInt() and 0xf) or 0x40).toByte()
            var id = 0L
            for (i in 0 until 8) {
                // Bytes are packed big-endian, so byte 0 lands in the top 8 bits. The 0xff mask
                // stops sign extension, so byte -1 adds 0xff rather than all ones.
                id = (id shl 8) or (bytes[i].toLong() and 0xffL)
            }
            val chars = CharArray(16)
            io.sentry.util.k_2.a(chars, id)
            String(chars)
        }
        24 ->
            try {
                val info = ActivityManager.RunningAppProcessInfo()
                // getMyMemoryState fills the info for the calling process, and any throwable here
                // yields false instead of propagating.
                ActivityManager.getMyMemoryState(info)
                info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } catch (e: Throwable) {
                false
            }
        else -> {
            // There is one counter for each combination of reason and category, so the map size is
            // the product of the two enum counts. The wrapper fixes the set of keys, while each
            // AtomicLong can still be incremented.
            val counts = ConcurrentHashMap<io.sentry.clientreport.c_2, AtomicLong>()
            for (reason in io.sentry.clientreport.d.values()) {
                for (category in io.sentry.n_2.values()) {
                    counts[io.sentry.clientreport.c_2(reason.reason, category.category)] = AtomicLong(0L)
                }
            }
            Collections.unmodifiableMap(counts)
        }
    }

    override fun onPurchasesUpdated(result: BillingOutcome, purchases: List<*>?) {
        (null as PurchasesOrchestrator.Companion?)!!.a(result, purchases)
    }

    /**
     * Kinds 26 and 25 return PackageInfo, with no flags or with packageFlags(). Kinds 23 and 22
     * return ApplicationInfo, with meta-data or with applicationFlags(). Any other kind returns
     * the app label, and every branch returns null instead of throwing.
     */
    fun readAppInfo(context: Context): Any? = when (this.kind) {
        26 ->
            try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Throwable) {
                null
            }

        25 ->
            try {
                context.packageManager.getPackageInfo(context.packageName, PackageFlags.packageFlags())
            } catch (e: Throwable) {
                null
            }

        23 ->
            try {
                context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
            } catch (e: Throwable) {
                null
            }

        22 ->
            try {
                context.packageManager.getApplicationInfo(context.packageName, PackageFlags.applicationFlags())
            } catch (e: Throwable) {
                null
            }

        else ->
            try {
                val info = context.applicationInfo
                // The label comes from the resource when labelRes is set, then from the literal
                // nonLocalizedLabel, and last from the package manager.
                when {
                    info.labelRes != 0 -> context.getString(info.labelRes)
                    info.nonLocalizedLabel != null -> info.nonLocalizedLabel.toString()
                    else -> context.packageManager.getApplicationLabel(info).toString()
                }
            } catch (e: Throwable) {
                null
            }
    }

    /**
     * Returns one transport record per context that has at least one event. The join drops
     * contexts without events, and distinct lists each context once even when it has many events.
     */
    override fun apply(db: Any?): Any? {
        val cursor =
            (db as SQLiteDatabase).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                emptyArray()
            )

        val list = ArrayList<Any?>()

        try {
            while (cursor.moveToNext()) {
                val builder = TransportRecords.builder()
                // Columns are read by position: 1 is backend_name, 2 is priority and 3 is extras,
                // while _id at 0 is part of the distinct key only.
                builder.p(cursor.getString(1))
                builder.p = PriorityCodec.fromValue(cursor.getInt(2))
                val extras = cursor.getString(3)
                // Extras are stored as Base64 text and decoded with flag 0 (DEFAULT). A null
                // column stays null rather than becoming an empty array.
                builder.o = if (extras == null) null else Base64.decode(extras, 0)
                list.add(builder.a())
            }
        }
        finally {
            // Closing in finally frees the cursor even when a row throws, for example when
            // Base64.decode rejects malformed text.
            cursor.close()
        }

        return list
    }
}
