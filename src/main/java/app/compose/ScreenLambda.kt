/*
 * Draws one of nine UI groups, chosen by the index field: a drawer wrapper, a label with an
 * optional icon, three navigation items, five column layouts of text, images and buttons, and a
 * settings section with an optional second part. invoke receives a scope or padding value, a
 * composer and an Int flags value. It casts state, callback and extra to the types the chosen
 * branch needs, so a field whose type does not match its index throws ClassCastException at the
 * cast. Each column and row is built through the same fixed sequence of composer calls before its
 * children are added. Click handlers are stored in the composer and rebuilt only when an input
 * changes or nothing has been stored yet.
 */
package app.compose

import O1.H_2
import S.V4_2
import S.Y1_2
import S.Z4_2
import S.a5_2
import S.c2_2
import S.c3_2
import S.m3_2
import S.w_2
import H0.j_2
import W.o_2
import actions.ClickAction
import android.content.Context
import c5.z_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.s2_2
import components.AppButtons
import drawer.DrawerAction
import home.HomeAction
import home.HomeViewModel
import intro.IntroScreenContent
import p0.J_2
import r.D0_2
import start.StartScreenContent
import ui.AccountClickLambda
import ui.ButtonStyle
import ui.Destination
import ui.DestinationClickLambda
import ui.NavigationBarItems
import v0.F_2
import viewmodel.AccountViewModel
import viewmodel.ResultState
import viewmodel.SettingsViewModel
import viewmodel.StartViewModel
import welcome.WelcomeScreenContent
import y.b0_2
import y.g_2
import y.i0_2
import y.l0_2
import y.n_2
import y.t_2
import y.v_2

/**
 * Composable content lambdas shared by several screens; [index] selects which one runs.
 */
class ScreenLambda(
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?,
    @JvmField val index: Int
) : q5.e_2<Any?, Any?, Any?, Any?> {

    /**
     * Body for index 7. It is a column of two texts around an image, followed by one of three
     * endings chosen from the ResultState in state. If resultText is non-null, a button runs
     * ClickAction(15, callback, extra). Otherwise, if resultCount is above zero, a button runs the
     * HomeAction in extra directly. Otherwise nothing is added. For example, resultText = "x" with
     * resultCount = 3 still takes the first ending, because resultText is tested first.
     */
    private fun resultScreen(o: Any?, o1: Any?, o2: Any?): Any? {
        val innerPadding = o as b0_2
        val composer = o1 as o_2
        val flags = (o2 as Number).toInt()
        // When flags and 6 is zero, bit 4 or bit 2 is added depending on composer.h(innerPadding).
        // The content is skipped only when the result masked with 0x13 equals 18 and composer.D()
        // is true. Example: flags = 16 with h false gives 18, and 18 and 0x13 = 18, so D()
        // decides. flags = 0 with h false gives 2, so the content is built.
        if (((if ((flags and 6) == 0) flags or (if (composer.h(innerPadding)) 4 else 2) else flags) and 0x13) == 18 && composer.D()) {
            composer.T()
        } else {
            val modifier = i0.m_2.m
            // innerPadding is applied before the 32f horizontal value, so both paddings stack. The
            // same horizontalPadding also goes to the c_2.c spacer above whichever button is
            // shown.
            val padded = androidx.compose.foundation.layout.a_2.h(modifier, innerPadding)
            val horizontalPadding = 32f
            val columnModifier = androidx.compose.foundation.layout.a_2.k(padded, horizontalPadding, 0.0f, 2)
            val horizontalAlignment = i0.c_2.z
            val measurePolicy = t_2.a(n_2.c, horizontalAlignment, composer, 48)
            // compoundKey and localMap are read before composer.d0(). The node is then created
            // with composer.m(factory) only when composer.O is true; otherwise composer.n0() runs
            // instead. The same sequence repeats in every column and row below.
            val compoundKey = composer.P
            val localMap = composer.n()
            val nodeModifier = i0.a_2.d(composer, columnModifier)
            val factory = j_2.b
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            // Measure policy, local map and modifier are written in that order under the j_2.f,
            // j_2.e and j_2.d keys. The compound key goes through s2_2.s only when composer.O is
            // true or composer.N() differs from compoundKey.
            W.b_2.w(composer, measurePolicy, j_2.f)
            W.b_2.w(composer, localMap, j_2.e)
            val setKey = j_2.g
            if (composer.O || composer.N() != compoundKey) {
                s2_2.s(compoundKey, composer, compoundKey, setKey)
            }
            W.b_2.w(composer, nodeModifier, j_2.d)
            g_2.a(composer, v_2.c(modifier, 0.4f))
            val typography = a5_2.a
            val titleStyle = (composer.l(typography) as Z4_2).h
            // Both texts in this column use style h of the Z4_2 read from composer.l(a5_2.a), pass
            // e1.k_2(3), and end with the Ints 0, 0, 65022.
            V4_2.b(M6.d.S(2131689844, composer), null, 0L, 0L, null, null, null, 0L, null, e1.k_2(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65022)
            val imageModifier = androidx.compose.foundation.layout.a_2.i(io.sentry.config.a_2.C(modifier, 1.2f), 16f)
            O2.a_2.f(A6.c_2.T(2131230962, composer), null, imageModifier, null, null, 0.0f, null, composer, 432, 120)
            val subtitleStyle = (composer.l(typography) as Z4_2).h
            V4_2.b(M6.d.S(2131689845, composer), null, 0L, 0L, null, null, null, 0L, null, e1.k_2(3), 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 0, 65022)
            // These casts run on every call, so state must hold a ResultState and extra a
            // HomeAction even when no button ends up being shown.
            val result = this.state as ResultState
            val resultText = result.resultText
            val action = extra as HomeAction
            if (resultText != null) {
                composer.Z(729795768)
                g_2.a(composer, v_2.c(modifier, 0.1f))
                g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, horizontalPadding))
                val label = M6.d.S(2131689744, composer)
                composer.Z(-946281529)
                // callback is cast only in this ending, so the resultCount ending and the empty
                // ending never look at callback's type.
                val onClick = callback as () -> Unit
                // The stored ClickAction is replaced when composer.h reports onClick or action as
                // changed, or when composer.N() returns the W.k_2.a object. Otherwise the same
                // instance is passed to the button again.
                val invalid = composer.h(onClick) or composer.h(action)
                var clickAction = composer.N()
                if (invalid || clickAction === W.k_2.a) {
                    clickAction = ClickAction(15, onClick, action)
                    composer.k0(clickAction)
                }
                val function = clickAction as () -> Unit
                composer.r(false)
                AppButtons.TextActionButton(label, null, null, null, false, null, function, composer, 0, 62)
                composer.r(false)
            } else if (result.resultCount > 0L) {
                composer.Z(730234201)
                g_2.a(composer, v_2.c(modifier, 0.1f))
                g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, horizontalPadding))
                AppButtons.TextActionButton(M6.d.S(2131689558, composer), null, null, null, false, null, action, composer, 0, 62)
                composer.r(false)
            } else {
                // This group is opened and closed with nothing inside, so each of the three
                // endings pairs one composer.Z with one composer.r(false) before the closing
                // spacer.
                composer.Z(730534033)
                composer.r(false)
            }
            g_2.a(composer, v_2.c(modifier, 0.5f))
            composer.r(true)
        }
        return z_2.a
    }

    /**
     * The three parameters are the scope or padding, the composer, and the flags Int. Every branch
     * returns z_2.a, either directly or through resultScreen.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Whenever composer.N() returns this exact object, a fresh click handler is built even if
        // no input changed.
        val empty = W.k_2.a
        val modifier = i0.m_2.m
        val unit = z_2.a
        // Indexes 0 to 7 have their own branches. Any other value, negative ones included, runs
        // the else branch.
        when (index) {
            // A DrawerAction(14, openDrawer, viewModel) is cached. Then W.b_2.a receives three
            // things: a value derived from callback cast to v4.c_2, a DrawerContent built from
            // extra, the view model and that action, and the composer.
            0 -> {
                val openDrawer = o as () -> Unit
                val composer = o1 as o_2
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.j(openDrawer)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    composer.Z(1372650663)
                    // The lambda counts as changed only when changed and 0xe equals 4. Example:
                    // changed = 0 becomes 4 when composer.j(openDrawer) is true, giving true. If j
                    // is false, changed becomes 2, and 2 and 0xe = 2, giving false.
                    val openDrawerChanged = (changed and 0xe) == 4
                    val viewModel = state as HomeViewModel
                    // The action is rebuilt when the HomeViewModel in state or the openDrawer
                    // lambda changes, so DrawerContent receives an action bound to the current
                    // pair.
                    val invalid = composer.h(viewModel) or openDrawerChanged
                    var drawerAction = composer.N()
                    if (invalid || drawerAction === empty) {
                        drawerAction = DrawerAction(14, openDrawer, viewModel)
                        composer.k0(drawerAction)
                    }
                    val navigate = drawerAction as q5.b_2<*, *>
                    composer.r(false)
                    W.b_2.a(v4.a_2.a.a(callback as v4.c_2), e0.j_2.d(64039127, DrawerContent(extra as H_2, viewModel, navigate, 0), composer), composer, 56)
                }
                return unit
            }
            // When both callback (u0.a_2) and state (v0.e_2) are null, only the String in extra is
            // drawn. Otherwise a row holds the icon, a spacer and the same text. If both are
            // non-null, the painter in callback wins and state is ignored.
            1 -> {
                val composer = o1 as o_2
                val changed = (o2 as Number).toInt()
                // No bit is added from o here. The content is skipped only when changed and 0x11
                // equals 16 and composer.D() is true. For example, changed = 16 gives 16 and may
                // skip, while changed = 17 gives 17 and always builds.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    val painter = callback as u0.a_2?
                    val vector = state as v0.e_2?
                    if (vector == null && painter == null) {
                        composer.Z(-818959048)
                        val weight = W0.v_2.r
                        // The label passes weight W0.v_2.r and 196608 in both branches, so it gets
                        // the same arguments with or without an icon.
                        V4_2.b(extra as String, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038)
                        composer.r(false)
                    } else {
                        composer.Z(-819873951)
                        val rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                        val verticalAlignment = i0.c_2.w
                        val measurePolicy = i0_2.a(n_2.e, verticalAlignment, composer, 54)
                        val compoundKey = composer.P
                        val localMap = composer.n()
                        val nodeModifier = i0.a_2.d(composer, rowModifier)
                        val factory = j_2.b
                        composer.d0()
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.n0()
                        }
                        W.b_2.w(composer, measurePolicy, j_2.f)
                        W.b_2.w(composer, localMap, j_2.e)
                        val setKey = j_2.g
                        if (composer.O || composer.N() != compoundKey) {
                            s2_2.s(compoundKey, composer, compoundKey, setKey)
                        }
                        W.b_2.w(composer, nodeModifier, j_2.d)
                        if (painter != null) {
                            composer.Z(-1259578039)
                            // The painter and vector calls both take c_2.k(modifier, w_2.e), and
                            // the spacer after them uses w_2.f. Swapping the icon source therefore
                            // keeps the row layout.
                            c2_2.b(painter, null, androidx.compose.foundation.layout.c_2.k(modifier, w_2.e), 0L, composer, 48, 8)
                            composer.r(false)
                        } else if (vector != null) {
                            composer.Z(-1259343028)
                            c2_2.c(vector, null, androidx.compose.foundation.layout.c_2.k(modifier, w_2.e), 0L, composer, 48, 8)
                            composer.r(false)
                        } else {
                            composer.Z(-1259135824)
                            composer.r(false)
                        }
                        g_2.a(composer, androidx.compose.foundation.layout.c_2.k(modifier, w_2.f))
                        val weight = W0.v_2.r
                        V4_2.b(extra as String, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 196608, 0, 131038)
                        // composer.r(true) matches the composer.d0() of this row. The
                        // composer.r(false) after it matches the composer.Z(-819873951) group.
                        composer.r(true)
                        composer.r(false)
                    }
                }
                return unit
            }
            // Three items in fixed order: Overview, Entries, Settings. Each is selected when the
            // Destination in state equals its own entry. Each has a separate cached
            // DestinationClickLambda, tagged 7, 8 or 9, wrapping the same onSelect from callback.
            // All three are rebuilt when composer.h(onSelect) reports a change.
            2 -> {
                val scope = o as l0_2
                val composer = o1 as o_2
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    val current = state as Destination
                    val overviewSelected = current == Destination.Overview
                    composer.Z(-393738692)
                    val onSelect = callback as q5.b_2<*, *>
                    val overviewChanged = composer.h(onSelect)
                    var overviewClick = composer.N()
                    if (overviewChanged || overviewClick === empty) {
                        overviewClick = DestinationClickLambda(7, onSelect)
                        composer.k0(overviewClick)
                    }
                    val onOverview = overviewClick as () -> Unit
                    composer.r(false)
                    val overviewIcon = NavigationBarItems.overviewIcon
                    val overviewLabel = NavigationBarItems.overviewLabel
                    // Only bits 0xe of changed are kept, and 0x180c00 is added. For changed = 4
                    // this gives 0x180c04. The same value is passed to all three items.
                    val itemFlags = (changed and 0xe) or 0x180c00
                    // extra must be a c3_2. It is passed as the colors argument of every item.
                    val colors = extra as c3_2
                    m3_2.b(scope, overviewSelected, onOverview, overviewIcon, null, false, overviewLabel, false, colors, null, composer, itemFlags)
                    val entriesSelected = current == Destination.Entries
                    composer.Z(-393726533)
                    val entriesChanged = composer.h(onSelect)
                    var entriesClick = composer.N()
                    if (entriesChanged || entriesClick === empty) {
                        entriesClick = DestinationClickLambda(8, onSelect)
                        composer.k0(entriesClick)
                    }
                    val onEntries = entriesClick as () -> Unit
                    composer.r(false)
                    m3_2.b(scope, entriesSelected, onEntries, NavigationBarItems.entriesIcon, null, false, NavigationBarItems.entriesLabel, false, colors, null, composer, itemFlags)
                    val settingsSelected = current == Destination.Settings
                    composer.Z(-393711044)
                    val settingsChanged = composer.h(onSelect)
                    var settingsClick = composer.N()
                    if (settingsChanged || settingsClick === empty) {
                        settingsClick = DestinationClickLambda(9, onSelect)
                        composer.k0(settingsClick)
                    }
                    val onSettings = settingsClick as () -> Unit
                    composer.r(false)
                    m3_2.b(scope, settingsSelected, onSettings, NavigationBarItems.settingsIcon, null, false, NavigationBarItems.settingsLabel, false, colors, null, composer, itemFlags)
                }
                return unit
            }
            3 -> {
                val innerPadding = o as b0_2
                val composer = o1 as o_2
                val flags = (o2 as Number).toInt()
                if (((if ((flags and 6) == 0) flags or (if (composer.h(innerPadding)) 4 else 2) else flags) and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    // The chain applies innerPadding, then Q2.h.K0 with the D0_2 from state, then
                    // 16f. Index 4 and the else branch start the same chain from c_2.b, and index
                    // 6 starts it from the plain modifier.
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(Q2.h.K0(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c,
                            innerPadding), state as D0_2, false, 14), 16f)
                    val horizontalAlignment = i0.c_2.z
                    val measurePolicy = t_2.a(n_2.c, horizontalAlignment, composer, 48)
                    val compoundKey = composer.P
                    val localMap = composer.n()
                    val nodeModifier = i0.a_2.d(composer, columnModifier)
                    val factory = j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, measurePolicy, j_2.f)
                    W.b_2.w(composer, localMap, j_2.e)
                    val setKey = j_2.g
                    if (composer.O || composer.N() != compoundKey) {
                        s2_2.s(compoundKey, composer, compoundKey, setKey)
                    }
                    W.b_2.w(composer, nodeModifier, j_2.d)
                    g_2.a(composer, v_2.c(modifier, 0.3f))
                    val title = M6.d.S(2131689978, composer)
                    val titleStyle = (composer.l(a5_2.a) as Z4_2).h
                    V4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, e1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 65022)
                    g_2.a(composer, v_2.c(modifier, 0.7f))
                    val buttonModifier = androidx.compose.foundation.layout.c_2.b(modifier, 0.8f)
                    val buttonText = StartScreenContent.buttonText
                    val buttonIcon = StartScreenContent.buttonIcon
                    composer.Z(-1057526096)
                    // Here callback is the Context and extra the StartViewModel. ClickAction(11,
                    // context, viewModel) is rebuilt when composer.j reports either one as
                    // changed, or when nothing has been stored yet.
                    val context = callback as Context
                    val contextChanged = composer.j(context)
                    val viewModel = extra as StartViewModel
                    val invalid = contextChanged or composer.j(viewModel)
                    var clickAction = composer.N()
                    if (invalid || clickAction === empty) {
                        clickAction = ClickAction(11, context, viewModel)
                        composer.k0(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.r(false)
                    Y1_2.a(buttonText, buttonIcon, onClick, buttonModifier, false, null, 0L, 0L, null, null, composer, 3126, 1008)
                    g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 80f))
                    composer.r(true)
                }
                return unit
            }
            // Column with a text, an image from 2131230958, a button running callback, and then
            // io.sentry.config.a_2.g with 2131689559 running extra. The else branch uses the same
            // a_2.g call with a HomeAction instead.
            4 -> {
                val innerPadding = o as b0_2
                val composer = o1 as o_2
                val flags = (o2 as Number).toInt()
                if (((if ((flags and 6) == 0) flags or (if (composer.h(innerPadding)) 4 else 2) else flags) and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    val scrolled = Q2.h.K0(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b,
                            innerPadding), state as D0_2, false, 14)
                    val padding = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(scrolled, padding)
                    val horizontalAlignment = i0.c_2.z
                    val measurePolicy = t_2.a(n_2.c, horizontalAlignment, composer, 48)
                    val compoundKey = composer.P
                    val localMap = composer.n()
                    val nodeModifier = i0.a_2.d(composer, columnModifier)
                    val factory = j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, measurePolicy, j_2.f)
                    W.b_2.w(composer, localMap, j_2.e)
                    val setKey = j_2.g
                    if (composer.O || composer.N() != compoundKey) {
                        s2_2.s(compoundKey, composer, compoundKey, setKey)
                    }
                    W.b_2.w(composer, nodeModifier, j_2.d)
                    g_2.a(composer, v_2.c(modifier, 0.2f))
                    val titleModifier = androidx.compose.foundation.layout.a_2.k(modifier, 20f, 0.0f, 2)
                    val titleStyle = (composer.l(a5_2.a) as Z4_2).c
                    // This text takes titleModifier and style c instead of h. Its flag is 48, and
                    // its last Int is 65020, which differs from 65022 only in the value 2.
                    V4_2.b(M6.d.S(2131689979, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, e1.k_2(3), 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 48, 0, 65020)
                    g_2.a(composer, v_2.c(modifier, 0.3f))
                    val imageModifier = io.sentry.config.a_2.C(modifier, 1.1f)
                    O2.a_2.f(A6.c_2.T(2131230958, composer), null, imageModifier, null, F0.i_2.a, 0.0f, null, composer, 25008, 104)
                    g_2.a(composer, v_2.c(modifier, 0.3f))
                    val buttonModifier = androidx.compose.foundation.layout.c_2.b(modifier, 0.8f)
                    Y1_2.a(IntroScreenContent.buttonText, IntroScreenContent.buttonIcon, callback as () -> Unit, buttonModifier, false, null, 0L, 0L, null, null, composer, 3126, 1008)
                    g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, padding))
                    // Both callback and extra must be () -> Unit for this index. Neither is cached
                    // in the composer; both are passed straight through.
                    io.sentry.config.a_2.g(2131689559, null, false, null, s5.a_2.t(), null, extra as () -> Unit, composer, 0,
                            46)
                    g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 24f))
                    composer.r(true)
                }
                return unit
            }
            // First a bold text, a plain text and a warning-styled button running the lambda in
            // state. Then, only when settings.options.enabled is true and settings.locked is
            // false, a spacer, two texts and an error-styled button running extra follow. If
            // enabled and locked are both true, that part is skipped and extra is never cast.
            5 -> {
                val composer = o1 as o_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    val title = M6.d.S(2131689743, composer)
                    val bold = W0.v_2.s
                    V4_2.b(title, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            196608, 0, 131038)
                    V4_2.b(M6.d.S(2131689745, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                    val warningIcon = V1_2.y()
                    AppButtons.TextActionButton(M6.d.S(2131689740, composer), null, warningIcon, null, false, ButtonStyle.WARNING, state as () -> Unit, composer, 196608,
                            26)
                    // state is read from the SettingsViewModel on every call, so the condition
                    // below follows its current options and locked values.
                    val settings = (callback as SettingsViewModel).state
                    if (settings.options.enabled && !settings.locked) {
                        g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 15f))
                        V4_2.b(M6.d.S(2131689739, composer), null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 196608, 0, 131038)
                        V4_2.b(M6.d.S(2131689746, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070)
                        // The "Filled.Dangerous" icon is built once and cached afterwards
                        var dangerIcon = s1_2.b_3
                        if (dangerIcon == null) {
                            // The builder gets the name "Filled.Dangerous" and 24.0f for all four
                            // size arguments. Each of the two path sequences ends with path.d().
                            // path.m is added with a J_2 fill from p0.p_2.b before builder.b()
                            // yields the icon.
                            val builder = v0.d("Filled.Dangerous", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = F_2.a
                            val fill = J_2(p0.p_2.b)
                            val path = R5.c_2(6)
                            path.n(15.73f, 3.0f)
                            path.j(8.27f)
                            path.l(3.0f, 8.27f)
                            path.u(7.46f)
                            path.l(8.27f, 21.0f)
                            path.k(7.46f)
                            path.l(21.0f, 15.73f)
                            path.t(8.27f)
                            path.l(15.73f, 3.0f)
                            path.d()
                            path.n(17.0f, 15.74f)
                            path.l(15.74f, 17.0f)
                            path.l(12.0f, 13.26f)
                            path.l(8.26f, 17.0f)
                            path.l(7.0f, 15.74f)
                            path.l(10.74f, 12.0f)
                            path.l(7.0f, 8.26f)
                            path.l(8.26f, 7.0f)
                            path.l(12.0f, 10.74f)
                            path.l(15.74f, 7.0f)
                            path.l(17.0f, 8.26f)
                            path.l(13.26f, 12.0f)
                            path.l(17.0f, 15.74f)
                            path.d()
                            v0.d.a(builder, path.m, fill)
                            dangerIcon = builder.b()
                            // The field is reached through s1_2 rather than this instance, so
                            // every ScreenLambda and every later call reuses the same icon.
                            s1_2.b_3 = dangerIcon
                        }
                        AppButtons.ResourceActionButton(2131689738, null, dangerIcon, null, false, ButtonStyle.ERROR, extra as () -> Unit, composer, 196608, 26)
                    }
                }
                return unit
            }
            // Column arranged by n_2.g(12f) with alignment i0.c_2.y. It holds two texts, a button
            // running ClickAction(14, context, viewModel), a text, an extra text when accountName
            // is null, and a second button.
            6 -> {
                val innerPadding = o as b0_2
                val composer = o1 as o_2
                val flags = (o2 as Number).toInt()
                if (((if ((flags and 6) == 0) flags or (if (composer.h(innerPadding)) 4 else 2) else flags) and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(Q2.h.K0(androidx.compose.foundation.layout.a_2.h(modifier,
                            innerPadding), state as D0_2, false, 14), 16f)
                    val measurePolicy = t_2.a(n_2.g(12f), i0.c_2.y, composer, 6)
                    val compoundKey = composer.P
                    val localMap = composer.n()
                    val nodeModifier = i0.a_2.d(composer, columnModifier)
                    val factory = j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, measurePolicy, j_2.f)
                    W.b_2.w(composer, localMap, j_2.e)
                    val setKey = j_2.g
                    if (composer.O || composer.N() != compoundKey) {
                        s2_2.s(compoundKey, composer, compoundKey, setKey)
                    }
                    W.b_2.w(composer, nodeModifier, j_2.d)
                    val viewModel = callback as AccountViewModel
                    // accountName is read once per call and drives three things below: the extra
                    // text, the icon choice and the enabled flag.
                    val accountName = viewModel.state.accountName
                    V4_2.b(M6.d.S(2131689835, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                    V4_2.b(M6.d.S(2131689833, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                    val openIcon = s1_2.I()
                    composer.Z(-807205469)
                    val context = extra as Context
                    val invalid = composer.j(context) or composer.j(viewModel)
                    var openAction = composer.N()
                    if (invalid || openAction === empty) {
                        openAction = ClickAction(14, context, viewModel)
                        composer.k0(openAction)
                    }
                    val onOpen = openAction as () -> Unit
                    composer.r(false)
                    AppButtons.ResourceActionButton(2131689831, null, openIcon, null, false, null, onOpen, composer, 0, 58)
                    V4_2.b(M6.d.S(2131689836, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070)
                    composer.Z(-807197015)
                    if (accountName == null) {
                        V4_2.b(M6.d.S(2131689837, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070)
                    }
                    composer.r(false)
                    // With accountName = null, the button gets AppButtons.disabledIcon() and
                    // enabled is false. With any name, it gets s1_2.I(), the same icon as the
                    // first button, and is enabled.
                    val accountIcon = if (accountName != null) s1_2.I() else AppButtons.disabledIcon()
                    val style = ButtonStyle.SECONDARY
                    val enabled = accountName != null
                    composer.Z(-807178899)
                    // The name is an input here too, so a new AccountClickLambda, holding the
                    // possibly null name, the context and the view model, is built whenever any of
                    // the three changes.
                    val accountInvalid = composer.h(accountName) or composer.j(context) or composer.j(viewModel)
                    var accountAction = composer.N()
                    if (accountInvalid || accountAction === empty) {
                        accountAction = AccountClickLambda(accountName, context, viewModel, 7)
                        composer.k0(accountAction)
                    }
                    val onAccount = accountAction as () -> Unit
                    composer.r(false)
                    AppButtons.ResourceActionButton(2131689832, null, accountIcon, null, enabled, style, onAccount, composer, 196608, 10)
                    composer.r(true)
                }
                return unit
            }
            // Index 7 is delegated to resultScreen with the same three arguments, and its z_2.a is
            // returned.
            7 -> return resultScreen(o, o1, o2)
            else -> {
                // Used for index 8 and any unmatched index. The column holds the 2131230962 image
                // that resultScreen also shows, a text, a button running the HomeAction in
                // callback, the a_2.g element running the HomeAction in extra, and a final spacer.
                val innerPadding = o as b0_2
                val composer = o1 as o_2
                val flags = (o2 as Number).toInt()
                if (((if ((flags and 6) == 0) flags or (if (composer.h(innerPadding)) 4 else 2) else flags) and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    val scrolled = Q2.h.K0(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b,
                            innerPadding), state as D0_2, false, 14)
                    val padding = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(scrolled, padding)
                    val horizontalAlignment = i0.c_2.z
                    val measurePolicy = t_2.a(n_2.c, horizontalAlignment, composer, 48)
                    val compoundKey = composer.P
                    val localMap = composer.n()
                    val nodeModifier = i0.a_2.d(composer, columnModifier)
                    val factory = j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, measurePolicy, j_2.f)
                    W.b_2.w(composer, localMap, j_2.e)
                    val setKey = j_2.g
                    if (composer.O || composer.N() != compoundKey) {
                        s2_2.s(compoundKey, composer, compoundKey, setKey)
                    }
                    W.b_2.w(composer, nodeModifier, j_2.d)
                    g_2.a(composer, v_2.c(modifier, 0.3f))
                    val aspectModifier = io.sentry.config.a_2.C(modifier, 1.3f)
                    val bottomSpace = 24f
                    // bottomSpace (24f) is both the first padding argument of the image modifier
                    // and the height value of the last spacer, so changing it moves both.
                    val imageModifier = androidx.compose.foundation.layout.a_2.k(aspectModifier, bottomSpace, 0.0f, 2)
                    O2.a_2.f(A6.c_2.T(2131230962, composer), null, imageModifier, null, null, 0.0f, null, composer, 432, 120)
                    val titleStyle = (composer.l(a5_2.a) as Z4_2).h
                    V4_2.b(M6.d.S(2131689841, composer), null, 0L, 0L, null, null, null, 0L, null, e1.k_2(3), 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 0, 65022)
                    g_2.a(composer, v_2.c(modifier, 0.7f))
                    val buttonModifier = androidx.compose.foundation.layout.c_2.b(modifier, 0.8f)
                    Y1_2.a(WelcomeScreenContent.buttonText, WelcomeScreenContent.buttonIcon, callback as HomeAction, buttonModifier, false, null, 0L, 0L, null, null, composer, 3126, 1008)
                    g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, padding))
                    io.sentry.config.a_2.g(2131689559, null, false, null, s5.a_2.t(), null, extra as HomeAction, composer, 0, 46)
                    g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, bottomSpace))
                    composer.r(true)
                }
                return unit
            }
        }
    }
}
