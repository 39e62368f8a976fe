/*
 * Acts as one two-argument function object whose body is picked by size, so several different
 * composable bodies share one class. Each branch casts the three captured slots one, two and three
 * to its own types, so a given size value only works with the argument types that branch expects.
 * Branch 0 shows HourOfDay. Branch 1 lays out a row with a described column and an optional footer
 * action. Branch 2 renders two joined strings. Branch 3 attaches a remembered ItemClickAction.
 * Branches 4 to 6 and the default build Dock or StaticDock. Every branch returns Unit.
 */
package app.compose

import H0.j_2
import O1.H_2
import S.V4_2
import S.n1_2
import W.o_2
import W0.v_2
import androidx.compose.foundation.layout.a_2
import bar.BarIcon
import bar.ItemClickAction
import c5.e_2
import com.google.android.gms.internal.measurement.s2_2
import content.ContentState
import i0.m_2
import model.FooterKey
import model.PrimaryFooterKey
import q5.b_2
import section.HourOfDay
import state.BrowserState
import state.HeaderState
import state.PlaybackState
import state.SheetContent
import widget.Dock
import widget.StaticDock
import y.b0_2
import y.i0_2
import y.n_2
import y.t_2

/**
 * size selects the branch in invoke: 0 to 6 have their own branches, and any other value,
 * including negatives, falls to the default branch.
 */
class ComposeLambda(val one: Any?, val two: Any?, val three: Any?, val size: Int) : q5.d {

    /**
     * Takes the b_2 argument second and the e_2 argument third, then stores them in three and two,
     * so callers can pass values in this order.
     */
    constructor(one: Any?, three: b_2, two: e_2, size: Int) : this(one, two, three, size)

    /**
     * Takes the b_2 argument first, stores it in three and shifts the rest into one and two.
     */
    constructor(three: b_2, one: Any?, two: Any?, size: Int) : this(one, two, three, size)

    /**
     * p1 must be an o_2 and p2 a Number in every branch, otherwise the casts throw
     * ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (size) {
            0 -> {
                p1 as o_2

                // The body runs unless the low two bits of p2 equal 2 and p1.D() is true. For
                // example, p2 = 6 gives 6 and 3 = 2, so it depends on D(), while p2 = 1 always
                // runs it. Otherwise only p1.T() is called.
                if ((p2 as Number).toInt() and 0x3 != 0x2 || !p1.D()) {

                    val background = one as H_2
                    val fg = two as ContentState
                    val onSubscribe = three as b_2

                    HourOfDay(background, fg, onSubscribe, p1, 0)

                } else p1.T()
                return Unit
            }
            1 -> {
                p1 as o_2
                if ((p2 as Number).toInt() and 0x3 != 0x2 || !p1.D()) {

                    val modifier = m_2.m
                    // The row modifier is built from one (cast to b0_2) and then 16f, so one must
                    // be a b0_2 for this branch.
                    val rowModifier = a_2.i(a_2.h(modifier, one as b0_2), 16f)
                    val verticalAlignment = i0.c_2.z
                    val rowMeasurePolicy = t_2.a(n_2.c, verticalAlignment, p1, 48)
                    val rowKeyHash = p1.P
                    val rowLocals = p1.n()
                    val rowMaterialized = i0.a_2.d(p1, rowModifier)
                    val nodeFactory = j_2.b
                    p1.d0()
                    // p1.O decides between creating through p1.m(nodeFactory) and p1.n0(). The
                    // same choice repeats for the column and footer below.
                    if (p1.O) {
                        p1.m(nodeFactory)
                    } else {
                        p1.n0()
                    }
                    val setMeasurePolicy = j_2.f
                    W.b_2.w(p1, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = j_2.e
                    W.b_2.w(p1, rowLocals, setLocals)
                    val setKeyHash = j_2.g
                    // s2_2.s runs only when p1.O is true or p1.N() no longer matches the hash read
                    // from p1.P before the node was opened.
                    if (p1.O || p1.N() != rowKeyHash) {
                        s2_2.s(rowKeyHash, p1, rowKeyHash, setKeyHash)
                    }
                    val setModifier = j_2.d
                    W.b_2.w(p1, rowMaterialized, setModifier)

                    val description: String
                    // Each arm opens its own p1.Z key and closes it with p1.r(false), so the two
                    // description lookups never share a key.
                    if (two as FooterKey is PrimaryFooterKey) {
                        p1.Z(1606619885)
                        description = M6.d.S(2131689705, p1)
                        p1.r(false)
                    } else {
                        p1.Z(1606737902)
                        description = M6.d.S(2131689712, p1)
                        p1.r(false)
                    }

                    val verticalPadding = 20f
                    val padding20 = a_2.k(modifier, 0f, verticalPadding, 1)
                    val verticalArrangement = n_2.a
                    val horizontalAlignment = i0.c_2.v
                    val columnMeasurePolicy = i0_2.a(verticalArrangement, horizontalAlignment, p1, 0)
                    val columnKeyHash = p1.P
                    val columnLocals = p1.n()
                    val columnMaterialized = i0.a_2.d(p1, padding20)
                    p1.d0()
                    if (p1.O) {
                        p1.m(nodeFactory)
                    } else {
                        p1.n0()
                    }
                    W.b_2.w(p1, columnMeasurePolicy, setMeasurePolicy)
                    W.b_2.w(p1, columnLocals, setLocals)
                    if (p1.O || p1.N() != columnKeyHash) {
                        s2_2.s(columnKeyHash, p1, columnKeyHash, setKeyHash)
                    }
                    W.b_2.w(p1, columnMaterialized, setModifier)
                    V4_2.b(description, null, 0L, 0L, null, null, null, 0L, null, e1.k_2(3), 0L, 0, false, 0, 0, null,
                            null, p1, 0, 0, 130558)
                    // Closes the column opened at the d0 call above. Each d0 in this branch is
                    // matched by an r(true) in reverse order, so the row stays open around both
                    // columns.
                    p1.r(true)

                    p1.Z(1298767214)
                    // A null three skips the footer column entirely, but the Z/r(false) pair
                    // around it still runs, so both paths keep the same structure.
                    val removeSubscription = three as (() -> Unit)?
                    if (removeSubscription != null) {
                        val footerPadding = a_2.k(modifier, 0f, verticalPadding, 1)
                        val footerMeasurePolicy = i0_2.a(verticalArrangement, horizontalAlignment, p1, 0)
                        val footerKeyHash = p1.P
                        val footerLocals = p1.n()
                        val footerMaterialized = i0.a_2.d(p1, footerPadding)
                        p1.d0()
                        if (p1.O) {
                            p1.m(nodeFactory)
                        } else {
                            p1.n0()
                        }
                        W.b_2.w(p1, footerMeasurePolicy, setMeasurePolicy)
                        W.b_2.w(p1, footerLocals, setLocals)
                        if (p1.O || p1.N() != footerKeyHash) {
                            s2_2.s(footerKeyHash, p1, footerKeyHash, setKeyHash)
                        }
                        W.b_2.w(p1, footerMaterialized, setModifier)
                        z0.c_2.b(2131689526, null, null, null, false, null, removeSubscription, p1, 0, 62)
                        p1.r(true)
                    }
                    p1.r(false)
                    // Closes the row opened first. Moving this earlier would leave the footer
                    // outside the row.
                    p1.r(true)

                } else p1.T()
                return Unit
            }
            2 -> {
                p1 as o_2
                if ((p2 as Number).toInt() and 0x3 != 0x2 || !p1.D()) {

                    val ver0 = one as String
                    val ver1 = two as String
                    val style = three as v_2?

                    V4_2.b("$ver0 - $ver1", null, 0L, 0L, null, style, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131038)

                } else p1.T()
                return Unit
            }
            3 -> {
                p1 as o_2
                if ((p2 as Number).toInt() and 0x3 != 0x2 || !p1.D()) {

                    val namedLink = one as n1_2
                    // The action is enabled only when namedLink.b() returns a non-null value.
                    val isEnabled = namedLink.b() != null
                    p1.Z(-1115424876)
                    val actionEnd = three as b_2
                    // Uses or rather than || so p1.h is called for all three inputs on every pass,
                    // with none skipped by short-circuiting.
                    val changed = p1.h(actionEnd) or p1.h(namedLink)
                    val actionFactory = two as b_2
                    val changedAny = changed or p1.h(actionFactory)
                    var remembered = p1.N()
                    // A new ItemClickAction is built and stored through p1.k0 when any input
                    // changed or when p1.N() is identical to W.k_2.a. Otherwise the stored
                    // instance is reused.
                    if (changedAny || remembered === W.k_2.a) {
                        remembered = ItemClickAction(actionEnd, namedLink, actionFactory)
                        p1.k0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    p1.r(false)
                    io.sentry.config.a_2.g(2131689525, null, isEnabled, null, null, null, onClick, p1, 0, 58)

                } else p1.T()
                return Unit
            }
            4 -> {
                p1 as o_2

                if ((p2 as Number).toInt() and 0x3 != 0x2 || !p1.D()) {

                    val back = one as () -> Unit
                    val headerState = two as HeaderState
                    val actionEnd = three as b_2

                    // Back is enabled only when not busy, with at least one entry and an empty
                    // query. For example, one entry with query "x" gives false.
                    val canGoBack = !headerState.isBusy && headerState.entries.isNotEmpty() && headerState.query.isEmpty()

                    Dock(BarIcon.NavigateBack, actionEnd, 2131689730, 2131689520, back, canGoBack, p1, 6, 0)

                } else p1.T()
                return Unit
            }
            5 -> {
                p1 as o_2
                if ((p2 as Number).toInt() and 0x3 != 0x2 || !p1.D()) {

                    val sheetContent = one as SheetContent
                    val onDismissRequest = two as () -> Unit
                    val disableActionsOnDrawerState = three as b_2
                    val isOfflineFlow = sheetContent.settings.isOffline

                    // Offline shows a StaticDock with no dismiss callback and enabled false.
                    // Otherwise a Dock is enabled while the sheet is not busy.
                    if (isOfflineFlow) {
                        p1.Z(1130630973)
                        StaticDock(BarIcon.Close, disableActionsOnDrawerState, 2131689744, null, null, false, p1, 6)
                        p1.r(false)
                    } else {
                        p1.Z(1130264584)
                        Dock(BarIcon.Close, disableActionsOnDrawerState, 2131689757, 2131689527, onDismissRequest,
                                !sheetContent.isBusy, p1, 6, 0)
                        p1.r(false)
                    }

                } else p1.T()
                return Unit
            }
            6 -> {
                p1 as o_2
                if ((p2 as Number).toInt() and 0x3 != 0x2 || !p1.D()) {

                    val onDismissRequest = one as () -> Unit
                    val browserState = two as BrowserState
                    val actionEnd = three as b_2

                    // Enabled exactly while browserState.isBusy is false.
                    Dock(BarIcon.Close, actionEnd, 2131689788, 2131689525, onDismissRequest, !browserState.isBusy, p1, 6, 0)

                } else p1.T()
                return Unit
            }
            else -> {
                p1 as o_2
                if ((p2 as Number).toInt() and 0x3 != 0x2 || !p1.D()) {

                    val onPlay = one as PlaybackState
                    val play = two as () -> Unit
                    val actionEnd = three as b_2
                    // isPlaying picks one pair of resource ids for the label and icon arguments,
                    // and not playing picks the other pair.
                    val (string, icon) = if (onPlay.isPlaying) 2131689860 to 2131689527
                    else 2131689859 to 2131689516

                    // BarIcon.Close is passed in both play states, and only the two resource ids
                    // change. The Dock is disabled while busy.
                    Dock(BarIcon.Close, actionEnd, string, icon, play, !onPlay.isBusy, p1, 6, 0)

                } else p1.T()
                return Unit
            }
        }
    }
}
