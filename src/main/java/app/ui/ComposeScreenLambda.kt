/*
 * Renders one of six screen bodies from a single object whose integer variant picks the branch,
 * with the two captured values cast to whatever that branch needs. Every branch checks the
 * incoming change flags first and, when they allow it and composer.D() returns true, calls
 * composer.T() in place of emitting anything. Branches that lay out a column open a node with
 * composer.d0(), write the measure policy, local map and modifier into it and close it with
 * composer.r(true). Click handlers and callbacks are built once and reused until their inputs
 * change. Each branch returns the same unit value.
 */
package app.ui

import S.P4_2
import S.V4_2
import S.Z3_2
import S.Z4_2
import S.a5_2
import S.e4_2
import S.s4_2

import segments.SegmentState

import android.content.Context

import androidx.compose.foundation.layout.FillElement

import screens.DetailState
import screens.EntryScreenState
import screens.ListState
import screens.OverviewState

import actions.ScreenActions
import callbacks.StateCallback
import components.LinkButtons
import labels.SegmentLabels
import lists.ListScreens
import app.model2.Entry
import model.EntryGroup
import model.EntryKind
import model.EntryKindFirst
import model.EntryKindFourth
import model.EntryKindSecond
import model.EntryKindThird
import model.Segment
import model.SegmentFirst
import model.SegmentFourth
import model.SegmentSecond
import model.SegmentThird

import com.google.android.gms.internal.measurement.s2_2
import com.google.android.gms.internal.measurement.u1_2

import kotlin.jvm.functions.Function0

/**
 * Composable bodies of several screens; [variant] selects which one [invoke] renders,
 * [first] and [second] are the values it captured.
 */
class ComposeScreenLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : q5.e_2 {

    /**
     * The three arguments arrive untyped, so each branch casts them itself; a variant paired with
     * captured values of other types fails with a ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Shared base modifier that the spacers and the scroll wrapper of variant 4 start from.
        val modifier: i0.m_2 = i0.m_2.m
        // Marker compared by identity against the value read with composer.N(); matching it means
        // nothing usable was stored yet, so a fresh handler is built.
        val empty = W.k_2.a
        // Returned from every branch, including the ones that emit nothing.
        val unit = c5.z_2.a
        // Copied to locals once so each branch casts the same snapshot.
        val second = this.second
        val first = this.first
        // Variants 0 to 5 have their own branch; every other value, negative ones included, falls
        // to the else branch.
        when (variant) {
            0 -> {
                // Variant 0 expects a String or null in first and an e0.d in second, which is
                // invoked as the column's content.
                val columnScopeArg = scope as y.v_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                // Masking with 0x11 keeps two bits; a value of 16 lets the body be skipped when
                // composer.D() agrees. For example changed = 16 gives 16 and may skip, changed =
                // 17 gives 17 and always renders.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    // Same value passed for both padding arguments of the column.
                    val padding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding, padding)
                    // Children are spaced 12 apart and aligned by i0.c_2.y.
                    val measurePolicy = y.t_2.a(y.n_2.g(12f), i0.c_2.y, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = i0.a_2.d(composer, paddedModifier)
                    val constructor = H0.j_2.b
                    // Opens the column node; it stays open until composer.r(true) at the end of
                    // this branch, so every group opened inside must be closed first.
                    composer.d0()
                    // When composer.O is true the node is created from the constructor, otherwise
                    // composer.n0() is called on the existing one.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.n0()
                    }
                    // Measure policy, local map and modifier are each written through W.b_2.w with
                    // their own key from H0.j_2.
                    W.b_2.w(composer, measurePolicy, H0.j_2.f)
                    W.b_2.w(composer, localMap, H0.j_2.e)
                    val setHash: H0.h = H0.j_2.g
                    // The hash is written only when composer.O is set or the stored value differs,
                    // so an unchanged hash costs no write.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        s2_2.s(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    W.b_2.w(composer, materialized, H0.j_2.d)
                    val columnScope = y.v_2.a
                    // Group around the optional title; closed by composer.r(false) whether or not
                    // the title was drawn.
                    composer.Z(-972390707)
                    // A null first skips the title, leaving only the content from second in the
                    // column.
                    val title = first as String?
                    if (title != null) {
                        val titleStyle = (composer.l(a5_2.a) as Z4_2).h
                        V4_2.b(title, null, (composer.l(S.i0_2.a) as S.g0_2).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 0, 0, 65530)
                    }
                    // Must come before the content call so the title group is closed before second
                    // adds its children.
                    composer.r(false)
                    (second as e0.d).invoke(columnScope, composer, 6)
                    // Closes the node opened by composer.d0().
                    composer.r(true)
                }
                return unit
            }
            // Variant 1 expects a scroll state in first and an Android Context in second.
            1 -> {
                val innerPadding = scope as y.b0_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                // If bits 1 and 2 of changed are both clear, 4 is added when
                // composer.h(innerPadding) returns true, else 2. For example changed = 0 with h
                // false gives 2, and 2 and 0x13 is 2, so the body renders.
                val flags = if ((changed and 6) == 0) changed or (if (composer.h(innerPadding)) 4 else 2) else changed
                // Only 18 after masking with 0x13 allows skipping; changed = 18 keeps its bits,
                // since 18 and 6 is 2, and reaches this test unchanged.
                if ((flags and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    // Fills the screen, applies the scaffold inner padding, then makes the result
                    // scroll with the state from first.
                    val scrollModifier = Q2.h.K0(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c,
                            innerPadding), first as r.D0_2, false, 14)
                    val spacing = 16f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(scrollModifier, spacing)
                    val start = i0.c_2.y
                    // Vertical arrangement y.n_2.c with start alignment i0.c_2.y; the 48 passed in
                    // differs from the 0 used for the same call in variant 4.
                    val measurePolicy = y.t_2.a(y.n_2.c, start, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = i0.a_2.d(composer, paddedModifier)
                    val constructor = H0.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, measurePolicy, H0.j_2.f)
                    W.b_2.w(composer, localMap, H0.j_2.e)
                    val setHash: H0.h = H0.j_2.g
                    if (composer.O || composer.N() != compositeKeyHash) {
                        s2_2.s(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    W.b_2.w(composer, materialized, H0.j_2.d)
                    composer.Z(-1812170075)
                    composer.r(false)
                    // Texts come from string resources, some read through M6.d.S with the composer
                    // and some through context.getString; both heading texts use the typography
                    // style e.
                    val heading = M6.d.S(2131689986, composer)
                    val typography = a5_2.a
                    V4_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.l(typography) as Z4_2).e, composer, 0, 0, 65534)
                    // A 16-unit spacer separates each pair of text blocks below.
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                    V4_2.b(M6.d.S(2131689987, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                    V4_2.b(M6.d.S(2131689984, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, (composer.l(typography) as Z4_2).e, composer, 0, 0, 65534)
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                    // The same Context is later handed to ImportAction, so the handler is rebuilt
                    // whenever composer.j reports that this Context changed.
                    val context = second as Context
                    val findFileText: String = context.getString(2131689985)
                    V4_2.b(findFileText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070)
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                    // Group holding the cached click handler; closed right after the cast below.
                    composer.Z(-1812134430)
                    val contextChanged = composer.j(context)
                    var importAction = composer.N()
                    // Builds ImportAction(context, 1) only on first use or after the Context
                    // changed, stores it with composer.k0, and otherwise keeps the object read
                    // back with composer.N().
                    if (contextChanged || importAction === empty) {
                        importAction = ImportAction(context, 1)
                        composer.k0(importAction)
                    }
                    val onImport = importAction as Function0<Unit>
                    composer.r(false)
                    // The link label is a string resource and its click runs the cached handler.
                    LinkButtons.ActionLink(2131689983, null, null, null, false, null, onImport, composer, 0, 62)
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                    val downloadHeader: String = context.getString(2131689980)
                    V4_2.b(downloadHeader, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.l(typography) as Z4_2).e, composer, 0, 0, 65534)
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing))
                    // Read but not passed to the styled text below.
                    val textFlag = S0.g_2.q
                    // Formatted text whose links are drawn in the scheme's link color
                    V4_2.c(S0.u_2.i(M6.d.T(2131689981,
                            arrayOf<Any?>("https://www.expenses.example/android/import",
                                    "https://www.expenses.example/android/import"), composer),
                            S0.U_2(S0.N((composer.l(S.i0_2.a) as S.g0_2).f, 0L, W0.v_2.t, null, null, null, null,
                                    0L, null, null, null, 0L, null, null, 65530), null, null, null), 4), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142)
                    // A spacer weighted 1.0f takes the leftover height, followed by a fixed
                    // 80-unit spacer at the bottom.
                    y.g_2.a(composer, y.v_2.c(modifier, 1.0f))
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 80f))
                    // Closes the scrolling column opened by composer.d0().
                    composer.r(true)
                }
                return unit
            }
            // Variant 2 expects a SegmentState in first and a q5.b_2 selection callback in second,
            // and draws three segment buttons in a row.
            2 -> {
                val rowScope = scope as s4_2
                val composer = composerArg as W.o_2
                var changed = (changedArg as Number).toInt()
                // Same flag completion as variant 1, here using composer.h on the row scope.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.h(rowScope)) 4 else 2)
                }
                // Skip test shared with variants 1 and 5: masking with 0x13 must give exactly 18.
                if ((changed and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    // Each button's selected flag compares the current segment against its own
                    // segment constant.
                    val state = first as SegmentState
                    val firstSelected = state.segment == SegmentFirst
                    // The shape comes from Z3_2.c with the button's position, 0, 1 or 2.
                    val firstShape = Z3_2.c(0, composer)
                    composer.Z(-2088708432)
                    // All three handlers wrap this same callback and differ only in the first
                    // argument given to SegmentClick: 11, 12 or 13.
                    val onSelect = second as q5.b_2
                    val firstChanged = composer.h(onSelect)
                    var firstClick = composer.N()
                    // A handler is rebuilt only when composer.h reports a new callback or nothing
                    // usable is stored yet.
                    if (firstChanged || firstClick === empty) {
                        firstClick = SegmentClick(11, onSelect)
                        composer.k0(firstClick)
                    }
                    val onFirst = firstClick as Function0<Unit>
                    composer.r(false)
                    val firstLabel: e0.d = SegmentLabels.first
                    // Keeps only the low flag bits for the row scope and passes them to each
                    // button.
                    val scopeFlags = 0xe and changed
                    e4_2.a(rowScope, firstSelected, onFirst, firstShape, null, false, null, null, null, null, firstLabel, composer, scopeFlags, 6)
                    // Read once here and reused for the second and third buttons.
                    val segment: Segment = state.segment
                    val secondSelected = segment == SegmentSecond
                    val secondShape = Z3_2.c(1, composer)
                    composer.Z(-2088696273)
                    val secondChanged = composer.h(onSelect)
                    var secondClick = composer.N()
                    if (secondChanged || secondClick === empty) {
                        secondClick = SegmentClick(12, onSelect)
                        composer.k0(secondClick)
                    }
                    val onSecond = secondClick as Function0<Unit>
                    composer.r(false)
                    e4_2.a(rowScope, secondSelected, onSecond, secondShape, null, false, null, null, null, null, SegmentLabels.second, composer, scopeFlags, 6)
                    // The third button stands for two segments
                    val thirdSelected = d5.D_2.O(arrayOf<Segment>(SegmentThird, SegmentFourth)).contains(segment)
                    // Position 2 gives the last button its shape, after the selection test that
                    // accepts either of two segments.
                    val thirdShape = Z3_2.c(2, composer)
                    composer.Z(-2088680913)
                    val thirdChanged = composer.h(onSelect)
                    var thirdClick = composer.N()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = SegmentClick(13, onSelect)
                        composer.k0(thirdClick)
                    }
                    val onThird = thirdClick as Function0<Unit>
                    composer.r(false)
                    e4_2.a(rowScope, thirdSelected, onThird, thirdShape, null, false, null, null, null, null, SegmentLabels.third, composer, scopeFlags, 6)
                }
                return unit
            }
            // Variant 3 expects a ListState in first and a q5.b_2 in second.
            3 -> {
                val boxScope = scope as androidx.compose.foundation.layout.b_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    // Group around the cached callback; it ends with composer.r(false) before the
                    // list is drawn.
                    composer.Z(321644502)
                    val listState = first as ListState
                    val stateChanged = composer.j(listState)
                    val onRefresh = second as q5.b_2
                    // The callback depends on both values, so a change to either one rebuilds it.
                    val anyChanged = stateChanged or composer.h(onRefresh)
                    var callback = composer.N()
                    // StateCallback(21, listState, onRefresh) is built on first use or on change;
                    // variant 6 and above uses the same class with 23.
                    if (anyChanged || callback === empty) {
                        callback = StateCallback(21, listState, onRefresh)
                        composer.k0(callback)
                    }
                    val refreshCallback = callback as q5.b_2
                    composer.r(false)
                    // Called with a null modifier and flags 0 and 255, unlike the else branch,
                    // which passes a fill modifier with 6 and 254.
                    ListScreens.content(null, null, null, false, null, null, null, false, refreshCallback, composer, 0, 255)
                }
                return unit
            }
            // Variant 4 expects a scroll state in first and an EntryScreenState in second.
            4 -> {
                val boxScope = scope as androidx.compose.foundation.layout.b_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    // Scroll is applied to the plain base modifier, with no padding or fill.
                    val scrollModifier = Q2.h.K0(modifier, first as r.D0_2, false, 14)
                    val measurePolicy = y.t_2.a(y.n_2.c, i0.c_2.y, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = i0.a_2.d(composer, scrollModifier)
                    val constructor = H0.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, measurePolicy, H0.j_2.f)
                    W.b_2.w(composer, localMap, H0.j_2.e)
                    val setHash: H0.h = H0.j_2.g
                    if (composer.O || composer.N() != compositeKeyHash) {
                        s2_2.s(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    W.b_2.w(composer, materialized, H0.j_2.d)
                    // The entry's kind picks which of two u1_2 renderers runs below, each wrapped
                    // in its own group key.
                    val screenState = second as EntryScreenState
                    val kind: EntryKind = screenState.entry.kind
                    val isFirstKind = kind == EntryKindFirst
                    val group: EntryGroup = screenState.group
                    val entry: Entry = screenState.entry
                    // EntryKindFirst and EntryKindSecond take the else path with the screen's
                    // options; EntryKindThird and EntryKindFourth take u1_2.p without them.
                    if (!isFirstKind && kind != EntryKindSecond) {
                        if (kind != EntryKindThird && kind != EntryKindFourth) {
                            // Any other kind reaches this throw of what s2_2.g returns, so the
                            // column is never closed for it.
                            throw s2_2.g(-420496825, composer, false)
                        }
                        composer.Z(-420485745)
                        u1_2.p(entry, group.info, composer, 0)
                        composer.r(false)
                    } else {
                        // Only this path passes screenState.options.
                        composer.Z(-420494244)
                        u1_2.m(entry, group.info, screenState.options, composer, 0)
                        composer.r(false)
                    }
                    // Closes the column opened by composer.d0() after whichever renderer ran.
                    composer.r(true)
                }
                return unit
            }
            // Variant 5 expects a DetailState in first and a Function0 in second.
            5 -> {
                val innerPadding = scope as y.b0_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                // Same flag completion on the inner padding as in variant 1.
                val flags = if ((changed and 6) == 0) changed or (if (composer.h(innerPadding)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    // Wraps DetailContent(16, state, callback) with e0.j_2.d under key -1387399627
                    // and hands it to P4_2.a as content on a fill modifier padded by innerPadding.
                    P4_2.a(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, innerPadding),
                            null, 0L, 0L, 0.0f, 0.0f, null,
                            e0.j_2.d(-1387399627, DetailContent(16, first as DetailState, second as Function0<Unit>), composer), composer, 12582912, 126)
                }
                return unit
            }
            else -> {
                // Variant 6 and above expects an OverviewState in first and ScreenActions in
                // second.
                val boxScope = scope as androidx.compose.foundation.layout.b_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    // Passed to the list below, where variant 3 passes null.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    composer.Z(-147325131)
                    val overviewState = first as OverviewState
                    val stateChanged = composer.j(overviewState)
                    val actions = second as ScreenActions
                    // A change to either the state or the actions rebuilds the callback.
                    val anyChanged = stateChanged or composer.h(actions)
                    var callback = composer.N()
                    // StateCallback(23, overviewState, actions) is created on first use or change
                    // and stored with composer.k0; otherwise the stored object is reused.
                    if (anyChanged || callback === empty) {
                        callback = StateCallback(23, overviewState, actions)
                        composer.k0(callback)
                    }
                    val refreshCallback = callback as q5.b_2
                    composer.r(false)
                    // Same list as variant 3 but with the fill modifier, so the flags are 6 and
                    // 254 instead of 0 and 255.
                    ListScreens.content(fill, null, null, false, null, null, null, false, refreshCallback, composer, 6, 254)
                }
                return unit
            }
        }
    }
}
