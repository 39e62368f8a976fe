/*
 * Implements several unrelated callbacks as one two-argument function object, picking a branch by
 * the integer kind and reading three untyped slots that each branch casts to the types it needs.
 * The composer branches (0, 3, 4 and 6) take p1 as a composer and p2 as a flags integer. Branch 1
 * and the default branch keep running totals in Ref objects held by the instance. Branch 5 writes
 * a replay frame to disk and may then call the Sentry integration. Every branch returns Unit. Slot
 * values must match the kind chosen at construction, because each branch casts without checks and
 * a mismatch throws ClassCastException.
 */
package app.events

import I0.j0_2
import I0.s_2
import I0.w0_2
import S.E3_2
import S.F3_2
import S.a5_2
import android.graphics.Bitmap
import androidx.compose.ui.platform.AndroidComposeView
import com.google.android.gms.internal.measurement.s2_2
import io.sentry.android.replay.ReplayIntegration
import io.sentry.k2_2
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class ComposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch in invoke: 0 to 6 select a named case, and any other value falls to the
     * default float-delta branch.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind: the content lambda for kinds 0 and 3, a start LongRef for kind 1,
     * the ReplayIntegration for kind 5 and a v.A0_2 for the default branch.
     */
    @JvmField
    val third: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(content: e0.d, innerFunction: Function2<*, *, *>, innerContent: e0.d) : super(2) {
        // The slots are not in parameter order: content goes to third and innerFunction to first,
        // because branch 3 reads them back from those slots.
        kind = 3
        third = content
        first = innerFunction
        second = innerContent
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(state: u.b_2, modifier: i0.p_2, content: Function1<*, *>) : super(2) {
        kind = 6
        first = state
        second = modifier
        // content must be a Lambda at runtime, or construction throws ClassCastException.
        third = content as Lambda<*>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once for every call, but only branches 3 and 4 use it.
        val modifier = i0.m_2.m
        when (kind) {
            0 -> {
                val composer = p1 as W.o_2
                val changed = (p2 as Number).toInt()
                // The second argument is false only when the low two bits of changed equal 2:
                // changed = 6 gives 6 and 3 = 2, so false, while changed = 1 gives true.
                if (composer.Q(changed and 1, (3 and changed) != 2)) {
                    w0_2.a(
                        first as AndroidComposeView,
                        second as j0_2,
                        third as e0.d,
                        composer,
                        0
                    )
                } else {
                    composer.T()
                }
                return Unit
            }

            1 -> {
                val change = p1 as B0.s_2
                val delta = (p2 as o0.b_2).a
                val dragTotal = first as Ref.LongRef
                // The running total is written back into the shared LongRef, so it carries over
                // between calls on the same instance.
                dragTotal.element = o0.b_2.h(dragTotal.element, delta)
                val total = dragTotal.element
                val handle = F.j0_2.Cursor
                // The position is built from the fixed start value in third and the running total,
                // not from this call's delta alone.
                val position = o0.b_2.h((third as Ref.LongRef).element, total)
                val manager = second as J.N
                manager.y(handle, position)
                // change.a() and manager.h?.a() run only when J.N.c returns true, and the second
                // call is skipped when h is null.
                if (J.N.c(manager, manager.n())) {
                    change.a()
                    manager.h?.a()
                }
                return Unit
            }

            2 -> {
                val velocity = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val targetState = third as O1.m_2
                val animationSpec = second as q.d0_2
                val block = P1.x_2(velocity, animationSpec, targetState, null)
                E5.C_2.v(
                    first as E5.z_2,
                    null,
                    null,
                    block,
                    3
                )
                return Unit
            }

            3 -> {
                val composer = p1 as W.o_2
                // Emission is skipped only when the low two bits of the flags equal 2 and
                // composer.D() is true. For example, flags 2 or 6 can skip, while flags 3 always
                // emit.
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.T()
                } else {
                    // Each node below is emitted the same way: create or reuse it,
                    // then set its measure policy, locals, key hash and modifier.
                    val rowPolicy = y.t_2.a(y.n_2.g, i0.c_2.y, composer, 6)
                    // The key hash is captured before the node is started, so the comparison below
                    // checks it against the value the composer reports afterwards.
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = i0.a_2.d(composer, modifier)
                    val nodeFactory = H0.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setPolicy = H0.j_2.f
                    W.b_2.w(composer, rowPolicy, setPolicy)
                    val setLocals = H0.j_2.e
                    W.b_2.w(composer, rowLocals, setLocals)
                    val setKeyHash = H0.j_2.g
                    // The hash is written only when composer.O is set or composer.N() differs from
                    // the captured value, so an unchanged hash is not written again.
                    if (composer.O || composer.N() != rowKeyHash) {
                        s2_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = H0.j_2.d
                    W.b_2.w(composer, rowModifier, setModifier)
                    val rowScope = y.v_2.a
                    val weightedModifier = rowScope.b(modifier, 1.0f, false)
                    val alignment = i0.c_2.m
                    val boxPolicy = y.r_2.e(alignment, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = i0.a_2.d(composer, weightedModifier)
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, boxPolicy, setPolicy)
                    W.b_2.w(composer, boxLocals, setLocals)
                    if (composer.O || composer.N() != boxKeyHash) {
                        s2_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    W.b_2.w(composer, boxModifier, setModifier)
                    (third as e0.d).invoke(rowScope, composer, 6)
                    // Each composer.d0() is paired with a composer.r(true). This one closes the
                    // weighted box, so the trailing node becomes the box's sibling inside the row.
                    composer.r(true)
                    val trailingModifier = androidx.compose.foundation.layout.a_2.h(
                        rowScope.a(modifier, i0.c_2.A),
                        S.F0_2.a
                    )
                    val trailingPolicy = y.r_2.e(alignment, false)
                    val trailingKeyHash = composer.P
                    val trailingLocals = composer.n()
                    val trailingMaterialized = i0.a_2.d(composer, trailingModifier)
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, trailingPolicy, setPolicy)
                    W.b_2.w(composer, trailingLocals, setLocals)
                    if (composer.O || composer.N() != trailingKeyHash) {
                        s2_2.s(trailingKeyHash, composer, trailingKeyHash, setKeyHash)
                    }
                    W.b_2.w(composer, trailingMaterialized, setModifier)
                    V.e_2.a
                    val contentColor = S.i0_2.e(26, composer)
                    val textStyle = a5_2.a(V.G_2.LabelLarge, composer)
                    val innerContent = second as e0.d
                    val innerFunction = first as Function2<Any?, Any?, Any?>
                    T.x_2.a(
                        contentColor,
                        textStyle,
                        e0.j_2.d(642347978, S.h(innerFunction, innerContent, 3), composer),
                        composer,
                        384
                    )
                    // These two calls close the trailing node and then the row, in reverse order
                    // of opening. Dropping either one leaves the node nesting unbalanced.
                    composer.r(true)
                    composer.r(true)
                }
                return Unit
            }

            4 -> {
                val composer = p1 as W.o_2
                if ((3 and (p2 as Number).toInt()) == 2 && composer.D()) {
                    composer.T()
                } else {
                    val taggedModifier = androidx.compose.ui.layout.a_2.c(modifier, "Container")
                    val valueHolder = first as W.Z_2
                    // Builds a reference to W.Z_2's value getter from the class, the property name
                    // and the JVM signature, so the draw callback reads the holder's current value
                    // each time it runs.
                    val valueGetter = s_2(
                        0,
                        11,
                        W.Z_2::class.java,
                        valueHolder,
                        "value",
                        "getValue()Ljava/lang/Object;"
                    )
                    F3_2.a_3
                    val padding = second as y.b0_2
                    val drawModifier = androidx.compose.ui.draw.a_2.c(
                        taggedModifier,
                        E3_2(0, valueGetter, padding)
                    )
                    // Unlike branch 3, this passes true as the second argument to y.r_2.e.
                    val boxPolicy = y.r_2.e(i0.c_2.m, true)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = i0.a_2.d(composer, drawModifier)
                    val nodeFactory = H0.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, boxPolicy, H0.j_2.f)
                    W.b_2.w(composer, boxLocals, H0.j_2.e)
                    val setKeyHash = H0.j_2.g
                    if (composer.O || composer.N() != boxKeyHash) {
                        s2_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    W.b_2.w(composer, boxModifier, H0.j_2.d)
                    (third as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.r(true)
                }
                return Unit
            }

            5 -> {
                val recorder = p1 as io.sentry.android.replay.i_2
                val frameTimestamp = (p2 as Number).toLong()
                val screen = (second as Ref.ObjectRef<*>).element as String?
                val bitmap = first as Bitmap
                // A frame is written only when the recorder's directory is non-null and the bitmap
                // is not recycled. The file is named after the timestamp, so a frameTimestamp of
                // 1500 gives "1500.jpg".
                if (recorder.f() != null && !bitmap.isRecycled) {
                    recorder.f()?.mkdirs()
                    val frameFile = File(recorder.f(), "$frameTimestamp.jpg")
                    // If a frame with the same timestamp already exists, createNewFile leaves it
                    // in place and the output stream then truncates and overwrites it.
                    frameFile.createNewFile()
                    // use closes the stream even when compress or flush throws.
                    FileOutputStream(frameFile).use { stream ->
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            recorder.m.sessionReplay.e.screenshotQuality,
                            stream
                        )
                        stream.flush()
                    }
                    // The record is added only after the file has been written, so recorder.t
                    // lists only frames that reached disk.
                    recorder.t.add(io.sentry.android.replay.j_2(frameFile, frameTimestamp, screen))
                }
                val integration = third as ReplayIntegration
                if (integration.x is io.sentry.android.replay.capture.o_2) {
                    val options: k2_2 = integration.o
                    // Go on only when disconnected or when the All or Replay category is rate limited.
                    if (options.connectionStatusProvider.a() != io.sentry.L_2.DISCONNECTED) {
                        val hub = integration.p
                        val rateLimiter = hub?.c()
                        if (rateLimiter == null || !rateLimiter.f(io.sentry.n_2.All)) {
                            // Trace of the gate: connected with All limited calls u(), connected
                            // with only Replay limited also calls u(), and connected with neither
                            // limited returns here without calling it.
                            val replayHub = integration.p ?: return Unit
                            val replayLimiter = replayHub.c()
                            if (replayLimiter == null || !replayLimiter.f(io.sentry.n_2.Replay)) {
                                return Unit
                            }
                        }
                    }
                    integration.u()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as W.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.T()
                } else {
                    val content = third as Lambda<*>
                    val state = first as u.b_2
                    val inner = e0.j_2.d(
                        1156688164,
                        F.S0_2(content as Function1<Any?, Any?>, state),
                        composer
                    )
                    u.n_2.a(state, second as i0.p_2, inner, composer, 384)
                }
                return Unit
            }

            else -> {
                // p1 is a cumulative offset and consumed holds what has been applied so far. With
                // an offset of 30 and consumed at 20, the delta is 10.
                val offset = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val consumed = first as Ref.FloatRef
                val delta = offset - consumed.element
                val scrollState = second as v.D0_2
                val deltaValue = scrollState.g(scrollState.c(delta))
                val node = (third as v.A0_2).a
                val applied = scrollState.c(scrollState.f(v.D0_2.a(node, node.h, deltaValue, 1)))
                // Only the amount actually applied is added, so the next call's delta is measured
                // from that amount, not from the offset that was requested.
                consumed.element += applied
                return Unit
            }
        }
    }
}
