/*
 * Runs one of about thirty small zero-argument tasks, chosen by kind, each working on the single
 * captured value. Each branch first casts captured to the type its kind expects, so a mismatch
 * throws ClassCastException. Some branches read or build a value and return it, such as a context,
 * a connection, an offset or a route. Others change state, such as clearing pending fields,
 * marking nodes or layers dirty, or toggling a flag, and then return Unit or true. Any unmatched
 * kind reaches the DrawerState branch, which throws when no density has been set.
 */
package app.lambda

import app.cache.CacheEntry
import app.collections.Slots
import app.context.ContextUtils
import app.coroutine.CoroutineResult
import app.coroutine.CoroutineUtils
import app.coroutine.HandlerKey
import app.coroutine.JobImpl
import app.coroutine.NamedCoroutineContext
import app.diff.Diff
import app.diff.DiffEntry
import app.drawer.DrawerSide
import app.drawer.DrawerState
import app.events.EventListener
import app.events.EventSource
import app.geometry.Offset
import app.handler.HandlerElement
import app.holder.ValueHolder
import app.http.HttpRequest
import app.input.FirstValue
import app.input.InputProvider
import app.input.PairedStoreHolder
import app.input.SecondValue
import app.input.ViewHost
import app.input.ViewInput
import app.layout.SizeMode
import app.layout.Slider
import app.measure.Measurer
import app.measure.Placer
import app.nav.NavBuilder
import app.nav.NavGraphBuilder
import app.nav.Route
import app.node.Layer
import app.node.Node
import app.node.NodeUtils
import app.positioning.PositionedNode
import app.producer.ProducerImpl
import app.res.Theme
import app.snapshot.Snapshot
import app.state.SplitPoint
import app.state.StateProvider
import app.text.TextContent
import app.tree.Marker
import app.tree.OwnerHolder
import app.ui.ToggleNode
import app.ui.ToggleState
import app.units.Density
import app.units.Size
import app.units.Timestamp
import app.units.Viewport
import app.view.ViewHolder
import app.widget.IconButtonRow
import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import java.util.HashSet

/**
 * A no-argument lambda whose body is selected by [kind] and works on the [captured] value.
 */
class LambdaDispatch(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val n = captured as StateHolder
                val s = n.state
                s as CoroutineResult
            }
            1 -> {
                val n = captured as ViewModelHost
                n.viewModel()
            }
            2 -> {
                val n = captured as ViewHolder
                // The holder is paired with a new empty list.
                val r: List<Nothing> = emptyList()
                CacheEntry(n, r)
            }
            3 -> {
                val n = captured as HttpRequest
                val job = JobImpl(null)
                val key = HandlerKey.INSTANCE
                // The context is built from a new JobImpl and a HandlerElement, then adds the
                // request's own context and last a named element.
                ContextUtils.combine(job, HandlerElement(key, 0))
                    .plus(n.context)
                    .plus(NamedCoroutineContext("ktor-okhttp-context"))
            }
            4 -> {
                val n = captured as ProducerImpl
                n.produce()
            }
            5 -> {
                val n = captured as ValueHolder
                n.value
            }
            6 -> {
                captured as TextContent
            }
            7 -> {
                val n = captured as StateProvider
                n.current()
            }
            8 -> {
                val n = captured as Snapshot
                val r = SplitPoint.DEFAULT
                SplitPoint(n, 0.0f)
            }
            9 -> {
                val n = captured as Viewport
                val top = n.start()
                Timestamp(top)
            }
            10 -> {
                val this0 = (captured as OwnerHolder).owner()
                val c = this0.root
                val count = (c.children() as Slots).vector.size
                // Work happens only when the owner's child count differs from the root's slot
                // count; if the counts match, nothing is marked or remeasured.
                if (this0.childCount != count) {
                    val markers = this0.markers
                    val values = markers.elements
                    val metadata = markers.metadata
                    // The last word is not scanned, so high is the final index visited; with 3
                    // words, words 0 and 1 are read, and with fewer than 2 words none are.
                    val high = metadata.size - 2
                    if (high >= 0) {
                        var index = 0
                        // each metadata word holds eight slot bytes; a byte below 0x80 marks a used slot
                        while (true) {
                            var b = metadata[index]
                            // Words that fail this test are skipped without reading their bytes.
                            if (((b.inv() shl 7) and b and -9187201950435737472L) != -9187201950435737472L) {
                                // Before the final word the shift gives 0 and all 8 slots are
                                // read; at index == high, index - high is 0, its inverse is -1,
                                // and ushr 31 gives 1, so only 7 slots are read.
                                val slots = 8 - ((index - high).inv() ushr 31)
                                for (j in 0 until slots) {
                                    // Only the low byte is tested, and the shift below moves the
                                    // next slot into place; the element index is index * 8 + j, so
                                    // word 2, slot 3 maps to element 19.
                                    if ((b and 0xffL) < 128L) {
                                        val h = values[(index shl 3) + j] as Marker
                                        h.dirty = true
                                    }
                                    b = b shr 8
                                }
                                // A count below 8 happens only on the final word, so the loop ends
                                // there.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (index == high) {
                                break
                            }
                            index++
                        }
                    }
                    // The root is remeasured only when it is not attached.
                    if (!c.isAttached()) {
                        Node.remeasure(c, false, 7)
                    }
                }
                kotlin.Unit
            }
            11 -> {
                val n = captured as Diff
                // The scheduled flag is cleared before the work runs.
                n.scheduled = false
                val set = HashSet<Layer>()
                val nodes = n.nodes
                val content = nodes.content
                val size = nodes.size
                var index = 0
                val entries = n.nodeEntries
                while (index < size) {
                    val node = content[index] as Node
                    // nodeEntries is read at the same index as nodes, so the two lists must stay
                    // aligned.
                    val entry = entries.content[index] as DiffEntry
                    val head = node.chain.head

                    // Only nodes whose chain head is attached are collected; the others are
                    // dropped when the lists are cleared below.
                    if (head.attached) {
                        Diff.collect(head, entry, set)
                    }
                    index += 1
                }
                // Both lists are cleared after the pass, so each queued node is handled once per
                // run.
                nodes.clear()
                entries.clear()
                val layers = n.layers
                val layerContent = layers.content
                val layerCount = layers.size
                val layerEntries = n.layerEntries
                var index2 = 0
                while (index2 < layerCount) {
                    val layer = layerContent[index2] as Layer
                    val entry = layerEntries.content[index2] as DiffEntry

                    if (layer.attached) {
                        Diff.collect(layer, entry, set)
                    }
                    index2 += 1
                }
                layers.clear()
                layerEntries.clear()
                // Layers are marked only after both passes, and the HashSet keeps duplicates out,
                // so a layer collected from several nodes is marked once.
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    iterator.next().markDirty()
                }
                kotlin.Unit
            }
            12 -> {
                val n = captured as Node
                val q = n.state
                // The primary part is always invalidated, and the secondary part only when
                // present.
                q.primary.invalidated = true
                val q2 = q.secondary
                if (q2 != null) {
                    q2.invalidated = true
                }
                kotlin.Unit
            }
            13 -> {
                val n = captured as InputProvider
                n.provide()
            }
            14 -> {
                val n = captured as ViewHost
                val n2 = n.view as View
                val context = n2.context
                // "input_method" is the standard Android name of the input method service, and the
                // result is cast to InputMethodManager.
                val obj2 = context.getSystemService("input_method")
                obj2 as InputMethodManager
            }
            15 -> {
                val n = captured as ViewInput
                val view = n.view
                // The false argument creates the connection as a non-full editor.
                BaseInputConnection(view, false)
            }
            16 -> {
                val n = captured as PairedStoreHolder
                val store = n.store
                // A combined value is returned only when both the first and second values are
                // non-null; otherwise the result is null.
                val d = store.first.value as FirstValue?
                if (d != null) {
                    val e2 = store.second.value as SecondValue?
                    e2?.let { store.combine(d, e2) }
                } else null
            }
            17 -> {
                val n = captured as EventSource
                // The channel is cancelled with a null cause.
                CoroutineUtils.cancel(n.channel, null)
                kotlin.Unit
            }
            18 -> {
                val n = captured as EventListener
                n.callback = null
                kotlin.Unit
            }
            19 -> {
                val n = captured as Slider
                // When the slider is not forced and its mode is not Touch, a fixed packed value is
                // used; otherwise the offset is computed from position, state, bounds and the
                // packed size.
                val l1 = if (!n.forced && n.state.mode.value as SizeMode != SizeMode.Touch) {
                    9205357640488583168L
                } else {
                    val size = n.size.value as Size
                    IconButtonRow.calculate(n.position, n.state, n.bounds, size.packedValue)
                }
                Offset(l1)
            }
            20 -> {
                val n = captured as Measurer
                // Pending is cleared first, then placement, layout and the node are invalidated in
                // that order, and the branch yields true.
                n.pending = null
                NodeUtils.invalidatePlacement(n)
                NodeUtils.invalidateLayout(n)
                NodeUtils.invalidate(n)
                true
            }
            21 -> {
                val n = captured as Placer
                // Same steps as the Measurer branch, applied to a Placer.
                n.pending = null
                NodeUtils.invalidatePlacement(n)
                NodeUtils.invalidateLayout(n)
                NodeUtils.invalidate(n)
                true
            }
            22 -> {
                val n = captured as NavBuilder
                NavGraphBuilder()
            }
            23 -> {
                val n = captured as String
                Route(n)
            }
            24 -> {
                val n = captured as Context
                app.model.Unit.fromContext(n)
            }
            25 -> {
                val n = captured as PositionedNode
                // Pending is cleared before dispatch, and the trace section is closed in finally
                // so it still ends if dispatch throws.
                n.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    n.dispatch()
                } finally {
                    Trace.endSection()
                }
                kotlin.Unit
            }
            26 -> {
                val n = captured as ToggleState
                val value = n.checked.value as Boolean
                // The checked value is flipped, so true becomes false and false becomes true.
                n.checked.value = !value
                kotlin.Unit
            }
            27 -> {
                val n = captured as ToggleNode
                NodeUtils.invalidate(n)
                kotlin.Unit
            }
            28 -> {
                val n = captured as Theme
                // The value comes from the provider in the theme's config at call time.
                n.config.provider.get()
            }
            else -> {
                val n = captured as DrawerState
                // A null density makes this branch throw IllegalArgumentException; otherwise
                // THRESHOLD is converted to pixels with that density.
                val value = n.density.value as Density?
                if (value != null) {
                    val f = DrawerSide.THRESHOLD
                    value.toPx(f)
                } else {
                    throw IllegalArgumentException("The density on DrawerState ($n) was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?")
                }
            }
        }
    }
}
