/*
 * Implements a one-argument function whose behaviour is fixed by the integer kind passed at
 * construction, with target holding the single captured object. invoke switches on kind, casts
 * value and target to the types that branch expects, then forwards to, mutates or reads from them.
 * The only state is the two constructor values, so a kind paired with a target of the wrong type
 * throws ClassCastException at the cast. Kinds 18 and 22 first run another callback held as target
 * and then do their own work.
 */
package app.compose.lambdas

import android.graphics.Bitmap
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.replay.ReplayIntegration
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda whose behaviour is selected by [kind]; [target] is the captured value.
 */
class IntCallback(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Branches that only have side effects return Unit. Kinds 0, 7, 8, 9, 13, 16, 20, 24 to 27 and
     * the default branch return a computed value.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // A value that is not a Number throws at the cast. The returned value is whatever F(56) on
        // the target yields.
        0 -> {
            (value as Number).toFloat()
            (target as f1.c_2).F(56)
        }
        1 -> {
            // A null cause is accepted. The cancellation exception is built around it, so a
            // shutdown caused by a failure carries that failure.
            val cause = value as Throwable?
            val cancellationException = E5.C_2.a("Recomposer effect job completed", cause)
            val recomposer = target as W.v0_2
            // The check on c and every write below happen under the monitor of recomposer.b, so
            // other code that locks the same object sees them as one step.
            synchronized(recomposer.b) {
                val job = recomposer.c
                // With a job present, t receives ShuttingDown, the job gets the exception through
                // h, q is cleared, and a kind-7 DualTargetLambda holding the recomposer and cause
                // is passed to job.s.
                if (job != null) {
                    recomposer.t.k(null, W.q0_2.ShuttingDown)
                    job.h(cancellationException)
                    recomposer.q = null
                    job.s(DualTargetLambda(7, recomposer, cause))
                } else {
                    // With no job, the exception is kept in d and t receives ShutDown at once,
                    // without passing through ShuttingDown.
                    recomposer.d = cancellationException
                    recomposer.t.k(null, W.q0_2.ShutDown)
                }
            }
            Unit
        }
        2 -> {
            (target as W.u_2).y(value)
            Unit
        }
        // Kinds 3, 4 and 5 narrow any Number to Float, Int or Long before calling k. For example,
        // a Double of 2.7 becomes 2 under kind 4.
        3 -> {
            (target as W.d0_2).k((value as Number).toFloat())
            Unit
        }
        4 -> {
            (target as W.e0_2).k((value as Number).toInt())
            Unit
        }
        5 -> {
            (target as W.f0_2).k((value as Number).toLong())
            Unit
        }
        6 -> {
            (target as W.h0_2).value = value
            Unit
        }
        7 -> {
            // Copies the incoming object with its first argument set to null and b through e kept,
            // then returns the value of what target.a produces for that copy.
            val context = value as W0.E_2
            val request = W0.E_2(null, context.b, context.c, context.d, context.e)
            (target as W0.n_2).a(request).value
        }
        8 -> {
            val state = value as W.Z_2
            // Throws IllegalArgumentException unless the state is also a g0.n_2, because its f()
            // result is needed for the new object.
            require(state is g0.n_2)
            val value1 = (state as W.Z_2).value
            // A null value stays null rather than being passed to m, so the mapping function only
            // ever receives non-null input.
            val value2 = when {
                value1 != null -> (target as f0.l_2).m.invoke(value1)
                else -> null
            }
            W.h0_2(value2, (state as g0.n_2).f())
        }
        // The result is true when c is null or when a returns null. Otherwise it is whatever a
        // returns for value.
        9 -> (target as f0.f_2).c?.a(value) ?: true
        10 -> {
            val observer = target as g0.s_2
            // Works under the monitor of observer.g. Both i and its b must be non-null here, or
            // the !! operator throws NullPointerException.
            synchronized(observer.g) {
                val scopeMap = observer.i!!
                val scope = scopeMap.b!!
                val token = scopeMap.d
                var valueSet = scopeMap.c
                // The value set for the current scope is created on first use, stored in c and
                // registered under the scope through f.l, before the value is recorded into it.
                if (valueSet == null) {
                    valueSet = n.D_2()
                    scopeMap.c = valueSet
                    scopeMap.f.l(scope, valueSet)
                }
                scopeMap.c(value, token, scope, valueSet)
            }
            Unit
        }
        11 -> {
            (target as l2.d).e.add(value as String)
            Unit
        }
        // Adding the same string twice leaves one entry at its first insertion position, because a
        // LinkedHashSet keeps insertion order and ignores duplicates.
        12 -> {
            @Suppress("UNCHECKED_CAST")
            (target as LinkedHashSet<String>).add(value as String)
            Unit
        }
        13 -> {
            val cursor = value as l2.a_2
            val arrayList = ArrayList<Any?>()
            // Each pass asks d() for the next step and stops once its b is false. Every result of
            // target.a on the cursor is collected in order and handed to k2.d.
            while (cursor.d().b as Boolean) {
                arrayList.add((target as h2.c_2).a.invoke(cursor))
            }
            k2.d(arrayList)
        }
        14 -> {
            // A null throwable is ignored. A non-null one is wrapped by a.a_2.R and passed to l on
            // the target's b.
            val it = value as Throwable?
            if (it != null) {
                (target as io.ktor.utils.io.jvm.javaio.c_2).b.l(a.a_2.R(it))
            }
            Unit
        }
        15 -> {
            val newTimestamp = value as Date
            val replayIntegration = target as ReplayIntegration
            val strategy = replayIntegration.x
            // The segment number from l() is incremented and written back through n before the new
            // timestamp is applied, so a strategy at segment 3 moves to 4. x is read again for the
            // second step.
            if (strategy != null) {
                val segment = (strategy as io.sentry.android.replay.capture.c_2).l() + 1
                strategy.n(segment)
            }
            val strategy1 = replayIntegration.x
            if (strategy1 != null) {
                (strategy1 as io.sentry.android.replay.capture.c_2).p(newTimestamp)
            }
            Unit
        }
        16 -> {
            val list = value as ArrayList<*>
            val rootViewsSpy = target as io.sentry.android.replay.r_2
            // Appends the list to p while the AutoCloseable from n.a() is open. use closes it even
            // if addAll throws, and the branch returns the updated collection.
            rootViewsSpy.n.a().use {
                val views = rootViewsSpy.p
                views.addAll(list)
                views
            }
        }
        17 -> {
            // Wraps the incoming breadcrumb in the multiplatform type before handing it to the
            // target function.
            val breadcrumb = io.sentry.kotlin.multiplatform.b_2(value as io.sentry.W_2)
            (target as R3.f_2).invoke(breadcrumb)
            Unit
        }
        18 -> {
            // The wrapped callback configures the options first, so the name and identifier fields
            // written afterwards replace anything it set.
            val sentryAndroidOptions = value as SentryAndroidOptions
            (target as IntCallback)
                .invoke(sentryAndroidOptions)
            // Each write goes through the sdkVersion getter again, so each one is guarded by its
            // own null check.
            if (sentryAndroidOptions.sdkVersion != null) {
                sentryAndroidOptions.sdkVersion?.m =
                    "sentry.java.android.kmp"
            }
            if (sentryAndroidOptions.sdkVersion != null) {
                sentryAndroidOptions.sdkVersion?.n =
                    "0.12.0"
            }
            val sdkVersion = sentryAndroidOptions.sdkVersion
            if (sdkVersion != null) {
                // Falls back to the globally registered packages when the SDK version lists none.
                val packages: CopyOnWriteArraySet<*>? = sdkVersion.o ?: io.sentry.S1_2.c().b
                if (packages != null) {
                    // Searches the packages for one whose m equals the Android SDK coordinate.
                    // Only when none matches, and sdkVersion is still present, is that coordinate
                    // registered through S1_2.c().a.
                    val hasAndroidPackage = packages.any { key ->
                        "maven:io.sentry:sentry-android" == (key as io.sentry.protocol.u_2).m
                    }
                    if (!hasAndroidPackage && sentryAndroidOptions.sdkVersion != null) {
                        io.sentry.S1_2.c().a("maven:io.sentry:sentry-android", "8.8.0")
                    }
                }
            }
            // The native SDK name is set whether or not sdkVersion exists.
            sentryAndroidOptions.nativeSdkName = "sentry.native.android.kmp"
            Unit
        }
        19 -> {
            // Copies the config into the options. Thread and stack trace attachment and automatic
            // session tracking are switched on, debug is switched off, dist, environment and
            // sampleRate are cleared, and the remaining settings come from config fields.
            val sentryAndroidOptions2 = value as SentryAndroidOptions
            val config = target as io.sentry.kotlin.multiplatform.f_2
            sentryAndroidOptions2.dsn = config.a
            sentryAndroidOptions2.isAttachThreads = true
            sentryAndroidOptions2.isAttachStacktrace = true
            sentryAndroidOptions2.dist = null
            sentryAndroidOptions2.environment = null
            sentryAndroidOptions2.release = config.b
            sentryAndroidOptions2.isDebug = false
            // The session tracking interval is 30000 ms, which is 30 seconds.
            sentryAndroidOptions2.sessionTrackingIntervalMillis = 30000
            sentryAndroidOptions2.isEnableAutoSessionTracking = true
            sentryAndroidOptions2.maxAttachmentSize = config.f
            sentryAndroidOptions2.maxBreadcrumbs = config.e
            sentryAndroidOptions2.sampleRate = null
            sentryAndroidOptions2.tracesSampleRate = config.h
            sentryAndroidOptions2.diagnosticLevel = M6.d.X(config.d)
            // Both callbacks wrap the same config and differ only in the second argument: 0 for
            // breadcrumbs and 1 for events.
            sentryAndroidOptions2.beforeBreadcrumb = io.sentry.kotlin.multiplatform.extensions.c_2(config, 0)
            sentryAndroidOptions2.beforeSend = io.sentry.kotlin.multiplatform.extensions.c_2(config, 1)
            sentryAndroidOptions2.isAttachScreenshot = config.c
            sentryAndroidOptions2.isAttachViewHierarchy = config.g
            sentryAndroidOptions2.isAnrEnabled = config.i
            sentryAndroidOptions2.anrTimeoutIntervalMillis = config.j
            val replayConfig = config.k
            sentryAndroidOptions2.sessionReplay.b(replayConfig.c)
            sentryAndroidOptions2.sessionReplay.a(replayConfig.d)
            sentryAndroidOptions2.sessionReplay.d(replayConfig.a)
            sentryAndroidOptions2.sessionReplay.c(replayConfig.b)
            val sessionReplay = sentryAndroidOptions2.sessionReplay
            val quality = replayConfig.e
            // Maps each multiplatform quality constant to the Java constant of the same name. Any
            // other value throws.
            val replayQuality = when (quality) {
                io.sentry.kotlin.multiplatform.g_2.LOW -> io.sentry.n2_2.LOW
                io.sentry.kotlin.multiplatform.g_2.MEDIUM -> io.sentry.n2_2.MEDIUM
                io.sentry.kotlin.multiplatform.g_2.HIGH -> io.sentry.n2_2.HIGH
                else -> throw E5.q_2(0)
            }
            sessionReplay.e = replayQuality
            Unit
        }
        20 -> {
            // Nodes whose m.z is false are skipped together with their subtree. For any other
            // node, target is passed to the child's C, the node drops its C and B references, and
            // traversal continues.
            val node = value as l0.f_2
            if (!node.m.z) {
                H0.C0_2.SkipSubtreeAndContinueTraversal
            } else {
                val child = node.C
                if (child != null) {
                    child.C(target as l0.c_2)
                }
                node.C = null
                node.B = null
                H0.C0_2.ContinueTraversal
            }
        }
        21 -> {
            val statement = value as b2.g_2
            val l = target as Long
            // Binds the captured Long as parameter index 1 of the statement.
            statement.m.bindLong(1, l)
            Unit
        }
        22 -> {
            // Runs the wrapped lambda on the scope before calling a() on it.
            val scope = value as H0.K_2
            (target as DualTargetLambda)
                .invoke(scope)
            scope.a()
            Unit
        }
        23 -> {
            val layerScope = value as p0.F_2
            val element = target as ShadowGraphicsLayerElement
            val elevation = element.l
            // l is multiplied by the scope's density, so 4 at density 2.5 gives 10.
            layerScope.g(layerScope.E.density * elevation)
            layerScope.h(element.m)
            layerScope.c(element.n)
            layerScope.b(element.o)
            layerScope.i(element.p)
            Unit
        }
        24 -> {
            // Kinds 24 and 25 render an element as "(this)" when it is the very object captured as
            // target, compared by identity. This keeps a self-containing collection from printing
            // itself again.
            if (value === (target as n.E_2)) "(this)" else value.toString()
        }
        25 -> {
            if (value === (target as n.G_2)) "(this)" else value.toString()
        }
        26 -> {
            // When no state is found, the size defaults to 0.
            val state = (target as p.j_2).d.g(value) as W.S0_2?
            val size = if (state != null) (state.value as f1.l_2).a else 0L
            f1.l_2(size)
        }
        27 -> {
            val labColor = value as q.q_2
            // Clamps b and a to 0..1 and c and d to -0.5..0.5. For example, b of 1.3 becomes 1 and
            // c of -0.7 becomes -0.5. A NaN fails both comparisons and passes through unchanged.
            val float = if (labColor.b < 0f) 0f else labColor.b
            val float2 =
                (if (float > 1f) 1f else float).toFloat()
            val float3 = if (labColor.c < -0.5f) -0.5f else labColor.c
            val float4 =
                (if (float3 > 0.5f) 0.5f else float3).toFloat()
            val float5 = if (labColor.d < -0.5f) -0.5f else labColor.d
            val float6 =
                (if (float5 > 0.5f) 0.5f else float5).toFloat()
            val float7 = if (labColor.a < 0f) 0f else labColor.a
            val float8 =
                (if (float7 > 1f) 1f else float7).toFloat()
            // The clamped components are built in q0.d.x and then converted with the target before
            // being wrapped.
            val converted = p0.p_2.a(
                p0.E_2.b(float2, float4, float6, float8, q0.d.x),
                target as q0.c_2
            )
            p0.p_2(converted)
        }
        28 -> {
            val scope = value as p0.F_2
            val layer = target as p0.I_2
            scope.d(layer.A)
            scope.f(layer.B)
            scope.a(layer.C)
            val m: Float = layer.D
            if (scope.q != m) {
                scope.m = scope.m or 8
                scope.q = m
            }
            scope.k(layer.E)
            scope.g(layer.F)
            val v: Float = layer.G
            if (scope.v != v) {
                scope.m = scope.m or 256
                scope.v = v
            }
            val w: Float = layer.H
            if (scope.w != w) {
                scope.m = scope.m or 512
                scope.w = w
            }
            val x: Float = layer.I
            if (scope.x != x) {
                scope.m = scope.m or 1024
                scope.x = x
            }
            val y: Float = layer.J
            if (scope.y != y) {
                scope.m = scope.m or 2048
                scope.y = y
            }
            scope.j(layer.K)
            scope.h(layer.L)
            scope.c(layer.M)
            val renderEffect: Any? = null
            if (renderEffect != null) {
                scope.m = 131072 or scope.m
            }
            scope.b(layer.N)
            scope.i(layer.O)
            val compositingStrategy = layer.P
            // When E_2.o finds the compositing strategy different from C, bit 32768 is set and the
            // new strategy is stored.
            if (!p0.E_2.o(scope.C, compositingStrategy)) {
                scope.m = scope.m or 32768
                scope.C = compositingStrategy
            }
            Unit
        }
        else -> {
            // Builds the cached draw result for a border outline. A negative pixel width, or a
            // shorter side of zero or less, falls through to the r.r_2.n result.
            val cacheScope = value as m0.c_2
            val border = target as r.t_2
            val widthDp = border.D
            val drawResult: io.sentry.android.replay.util.a_2
            if (cacheScope.density * widthDp >= 0.0f && o0.e_2.c(cacheScope.m.e()) > 0.0f) {
                var strokePx = 1.0f
                // When D compares equal to zero under f1.f_2.a, the stroke stays at 1 px.
                // Otherwise the pixel width is rounded up, so 1.5 at density 2 gives ceil(3.0) =
                // 3.
                if (!f1.f_2.a(border.D, 0.0f)) {
                    strokePx = Math.ceil((cacheScope.density * border.D).toDouble()).toFloat()
                }
                val minDimension = o0.e_2.c(cacheScope.m.e())
                // The stroke is capped at half the shorter side, rounded up. A 10 px stroke on a
                // 12 by 30 area becomes min(10, 6) = 6.
                val strokeWidth = Math.min(strokePx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                // Insetting the top-left by half a stroke and shrinking the size by a full stroke
                // keeps the centre line of the stroke inside the bounds.
                val halfStroke = strokeWidth / 2f
                val topLeft = l6.d.i(halfStroke, halfStroke)
                val borderSize = w5.p_2.n(
                    o0.e_2.d(cacheScope.m.e()) - strokeWidth,
                    o0.e_2.b(cacheScope.m.e()) - strokeWidth
                )
                val doubleStroke = strokeWidth * 2f
                // The stroke covers the whole shape, so it is drawn as a fill.
                val fillArea = doubleStroke > o0.e_2.c(cacheScope.m.e())
                val outline = border.F.j(cacheScope.m.e(), cacheScope.m.layoutDirection, cacheScope)
                // Handles generic path outlines, then rounded rectangles, then the A_2 type. Any
                // other outline type throws.
                if (outline is p0.z_2) {
                    val brush = border.E
                    if (fillArea) {
                        drawResult = cacheScope.a(DualTargetLambda(27, outline, brush))
                    } else {
                        val config: Int
                        val tint: p0.j_2?
                        if (brush != null) {
                            tint = p0.j_2(5, brush.a)
                            config = 1
                        } else {
                            config = 0
                            tint = null
                        }
                        val path = outline.a
                        val bounds = path.c()
                        // The cache in border.C is created on first use. It holds the path,
                        // bitmap, canvas and draw scope that are reused across calls.
                        if (border.C == null) {
                            border.C = r.q_2()
                        }
                        val cache = border.C!!
                        var borderPath = cache.d
                        if (borderPath == null) {
                            borderPath = p0.i_2.a()
                            cache.d = borderPath
                        }
                        // The cached path is reset, filled from the bounds through g_2.a, and
                        // combined with the outline path through e with argument 0.
                        borderPath.f()
                        p0.g_2.a(borderPath, bounds)
                        borderPath.e(borderPath, path, 0)
                        val bitmapRef = kotlin.jvm.internal.z_2<Any?>()
                        val right = bounds.c
                        val left = bounds.a
                        val width = Math.ceil((right - left).toDouble()).toFloat().toInt()
                        val bottom = bounds.d
                        val top = bounds.b
                        // Packs the rounded-up width and height into one Long: width in the high
                        // 32 bits and height in the low 32, which shr 32 and the 0xffffffff mask
                        // unpack. For example, bounds from 0.2 to 10.5 give a width of ceil(10.3)
                        // = 11.
                        val bitmapSize = l6.d.c(width, Math.ceil((bottom - top).toDouble()).toFloat().toInt())
                        val cache1 = border.C!!
                        var imageBitmap = cache1.a
                        var canvas = cache1.b
                        val currentConfig = if (imageBitmap != null) p0.w_2(imageBitmap.a()) else null
                        // Whether the cached bitmap can be reused for the requested config.
                        val compatible: Boolean
                        // A cached bitmap is accepted when its config compares equal to 0 under
                        // w_2.a, or when it equals the requested config.
                        if (currentConfig == null || !p0.w_2.a(currentConfig.a, 0)) {
                            val currentConfig1 = if (imageBitmap != null) p0.w_2(imageBitmap.a()) else null
                            compatible = currentConfig1 != null && config == currentConfig1.a
                        } else {
                            compatible = true
                        }
                        // The bitmap and canvas are recreated when either is missing, when the
                        // area is wider or taller than the bitmap, or when the config does not
                        // match. Otherwise the cached pair is reused.
                        if (imageBitmap != null && canvas != null) {
                            val bitmap: Bitmap = imageBitmap.a
                            if (o0.e_2.d(cacheScope.m.e()) > bitmap.width ||
                                o0.e_2.b(cacheScope.m.e()) > bitmap.height ||
                                !compatible
                            ) {
                                imageBitmap = p0.E_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                                cache1.a = imageBitmap
                                canvas = p0.E_2.a(imageBitmap)
                                cache1.b = canvas
                            }
                        } else {
                            imageBitmap = p0.E_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                            cache1.a = imageBitmap
                            canvas = p0.E_2.a(imageBitmap)
                            cache1.b = canvas
                        }
                        var drawScope = cache1.c
                        if (drawScope == null) {
                            drawScope = r0.b_2()
                            cache1.c = drawScope
                        }
                        val canvasSize = l6.d.T(bitmapSize)
                        val layoutDirection = cacheScope.m.layoutDirection
                        // The shared draw parameters are switched to this density, direction,
                        // canvas and size for the offscreen drawing. They are restored afterwards,
                        // so the draw scope returns to its earlier state.
                        val drawParams = drawScope.m
                        val previousDensity = drawParams.a
                        val previousLayoutDirection = drawParams.b
                        val previousCanvas = drawParams.c
                        val previousSize = drawParams.d
                        drawParams.a = cacheScope
                        drawParams.b = layoutDirection
                        drawParams.c = canvas
                        drawParams.d = canvasSize
                        canvas.l()
                        r0.d.O(0.0f, 58, p0.p_2.b, canvasSize, drawScope)
                        // Translating by the negative bounds origin moves the path's top-left
                        // corner onto the bitmap origin. The outer finally block translates back
                        // even if drawing throws.
                        val translateX = -left
                        val translateY = -top
                        val drawContext = drawScope.n
                        (drawContext.n as io.sentry.android.replay.util.a_2).G(translateX, translateY)
                        try {
                            r0.d.c0(drawScope, outline.a, brush, 0.0f, r0.h(doubleStroke, 0.0f, 0, 0, 30), 52)
                            // Each axis is scaled by (size + 1) / size around g0(). For example, a
                            // width of 100 gives 1.01. The scale is undone in the inner finally
                            // block.
                            val scaleX = (o0.e_2.d(drawScope.e()) + 1f) / o0.e_2.d(drawScope.e())
                            val scaleY = (o0.e_2.b(drawScope.e()) + 1f) / o0.e_2.b(drawScope.e())
                            val pivot = drawScope.g0()
                            val savedSize = drawContext.k()
                            drawContext.d().l()
                            try {
                                (drawContext.n as io.sentry.android.replay.util.a_2).D(scaleX, scaleY, pivot)
                                r0.d.c0(drawScope, borderPath, brush, 0.0f, null, 28)
                            } finally {
                                drawContext.d().k()
                                drawContext.u(savedSize)
                            }
                        } finally {
                            (drawContext.n as io.sentry.android.replay.util.a_2).G(-translateX, -translateY)
                        }
                        canvas.k()
                        drawParams.a = previousDensity
                        drawParams.b = previousLayoutDirection
                        drawParams.c = previousCanvas
                        drawParams.d = previousSize
                        // The finished bitmap is stored in bitmapRef and passed, together with the
                        // bounds, size and tint, to the cached draw result.
                        imageBitmap.a.prepareToDraw()
                        bitmapRef.m = imageBitmap
                        drawResult = cacheScope.a(S0.y_2(bounds, bitmapRef, bitmapSize, tint, 2))
                    }
                } else if (outline is p0.B_2) {
                    val brush = border.E
                    val roundRect = outline.a
                    // When s5.a_2.z accepts the rounded rectangle, it is drawn directly using
                    // strokeWidth and the top-left radius. Otherwise a path is built.
                    if (s5.a_2.z(roundRect)) {
                        val stroke = r0.h(strokeWidth, 0.0f, 0, 0, 30)
                        val cornerRadius = roundRect.e
                        drawResult = cacheScope.a(
                            r.s_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                        )
                    } else {
                        if (border.C == null) {
                            border.C = r.q_2()
                        }
                        val cache = border.C!!
                        var borderPath = cache.d
                        if (borderPath == null) {
                            borderPath = p0.i_2.a()
                            cache.d = borderPath
                        }
                        borderPath.f()
                        p0.g_2.b(borderPath, roundRect)
                        // Unless the stroke fills the shape, an inner rounded rectangle is added.
                        // It starts at strokeWidth, ends one stroke short of b() and a(), and has
                        // radii reduced through F. It is then combined with the outer path.
                        if (!fillArea) {
                            val innerPath = p0.i_2.a()
                            val innerRight = roundRect.b() - strokeWidth
                            val innerBottom = roundRect.a() - strokeWidth
                            val topLeftRadius = s5.a_2.F(strokeWidth, roundRect.e)
                            val topRightRadius = s5.a_2.F(strokeWidth, roundRect.f)
                            val bottomLeftRadius = s5.a_2.F(strokeWidth, roundRect.h)
                            val bottomRightRadius = s5.a_2.F(strokeWidth, roundRect.g)
                            p0.g_2.b(
                                innerPath,
                                o0.d(
                                    strokeWidth, strokeWidth, innerRight, innerBottom,
                                    topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                )
                            )
                            borderPath.e(borderPath, innerPath, 0)
                        }
                        drawResult = cacheScope.a(DualTargetLambda(28, borderPath, brush))
                    }
                } else {
                    if (outline !is p0.A_2) {
                        throw E5.q_2(0)
                    }
                    val brush = border.E
                    // A fill uses offset 0 and the full size, while a stroke uses the half-stroke
                    // offset and the reduced size, so the line stays inside the bounds.
                    val offset = if (fillArea) 0L else topLeft
                    val size = if (fillArea) cacheScope.m.e() else borderSize
                    val style: r0.e_2 = if (fillArea) r0.g_2.a else r0.h(strokeWidth, 0.0f, 0, 0, 30)
                    drawResult = cacheScope.a(p.z_2(brush, offset, size, style, 1))
                }
            } else {
                drawResult = cacheScope.a(r.r_2.n)
            }
            drawResult
        }
    }
}
