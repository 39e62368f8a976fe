/*
 * Emits one of two composable layouts, chosen by variant and shaped by selected. Variant 0 lays
 * out a single full-width row that holds one button, and its label and icon switch with selected.
 * Any other variant lays out a padded row: a column of title, body and button sits next to a
 * fixed-size image. Both paths pass onClick straight to the button call and return the shared
 * c5.z_2.a value. Each d0() opening follows the same sequence: compute a measure policy, read
 * composer.P and n(), materialize the modifier, call d0(), branch on composer.O, then write the
 * policy, local map, key hash and modifier through W.b_2.w.
 */
package app.ui

import S.V4_2
import S.Z4_2
import S.a5_2
import com.google.android.gms.internal.measurement.s2_2

/**
 * Implements q5.e_2 with a three-argument invoke. scope is never read, and changed is read only
 * outside variant 0.
 */
class ActionCardContent(
    val selected: Boolean,
    val onClick: Function0<*>,
    // 0 renders the animated action button, anything else the card body
    val variant: Int
) : q5.e_2 {

    /**
     * Every path returns unit. Both branches cast composerArg to W.o_2 without a check, so any
     * other argument type throws ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val unit = c5.z_2.a
        val baseModifier = i0.m_2.m
        when (variant) {
            0 -> {
                val composer = composerArg as W.o_2
                val modifier = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f)
                val measurePolicy = y.i0_2.a(y.n_2.b, i0.c_2.v, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = H0.j_2.b
                composer.d0()
                // When composer.O is set, the factory goes to m(); otherwise n0() is called. The
                // writes below run either way.
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.n0()
                }
                W.b_2.w(composer, measurePolicy, H0.j_2.f)
                W.b_2.w(composer, localMap, H0.j_2.e)
                val setKeyHash = H0.j_2.g
                // The key hash is written when composer.O is set, or when N() differs from the P
                // value captured before d0().
                if (composer.O || composer.N() != compositeKeyHash) {
                    s2_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                W.b_2.w(composer, materialized, H0.j_2.d)
                // The same selected flag drives both the label resource and the icon below, so
                // label and icon always switch together.
                val labelId = if (selected) 2131689529 else 2131689523
                var icon: v0.e_2?
                if (selected) {
                    // The icon is kept in the static field z0.c_2.a_3. Once built, it is shared by
                    // every instance and every later composition.
                    icon = z0.c_2.a_3
                    if (icon == null) {
                        // Builds and caches the undo icon on first use
                        val builder = v0.d("AutoMirrored.Filled.Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val fill = p0.J_2(p0.p_2.b)
                        val path = R5.c_2(6)
                        path.n(12.5f, 8.0f)
                        path.f(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f)
                        path.l(2.0f, 7.0f)
                        path.u(9.0f)
                        path.k(9.0f)
                        path.m(-3.62f, -3.62f)
                        path.f(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f)
                        path.f(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f)
                        path.m(2.37f, -0.78f)
                        path.e(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f)
                        path.d()
                        v0.d.a(builder, path.m, fill)
                        icon = builder.b()
                        z0.c_2.a_3 = icon
                    }
                } else {
                    icon = O2.a_2.u()
                }
                // Passes the chosen label, icon and onClick with ButtonType.TERTIARY_CONTAINER;
                // only labelId and icon vary with selected.
                io.sentry.config.a_2.g(labelId, null, false, ButtonType.TERTIARY_CONTAINER, icon, null, onClick, composer, 3072, 38)
                // This single r(true) pairs with the one d0() opened above.
                composer.r(true)
                return unit
            }
            else -> {
                val composer = composerArg as W.o_2
                val dirty = (changed as Number).toInt()
                // The body is skipped only when changed masked with 0x11 equals exactly 16 and
                // composer.D() is true. For example, changed 16 masks to 16 and may skip, while 17
                // masks to 17 and 1 masks to 1, so both always compose.
                if ((dirty and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f)
                    // One 16f value serves as the row padding and as the gap above the button, so
                    // changing it moves both.
                    val spacing = 16f
                    val padded = androidx.compose.foundation.layout.a_2.i(fillWidth, spacing)
                    val rowPolicy = y.i0_2.a(y.n_2.g, i0.c_2.v, composer, 6)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.n()
                    val rowMaterialized = i0.a_2.d(composer, padded)
                    val factory = H0.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = H0.j_2.f
                    W.b_2.w(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = H0.j_2.e
                    W.b_2.w(composer, rowLocalMap, setLocalMap)
                    val setKeyHash = H0.j_2.g
                    if (composer.O || composer.N() != rowKeyHash) {
                        s2_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = H0.j_2.d
                    W.b_2.w(composer, rowMaterialized, setModifier)
                    // The column reuses the factory and the setter values read for the row; only
                    // its policy, key hash, local map and modifier are new.
                    val weighted = y.m0_2.a.a(baseModifier, 1.0f, true)
                    val columnPolicy = y.t_2.a(y.n_2.c, i0.c_2.y, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.n()
                    val columnMaterialized = i0.a_2.d(composer, weighted)
                    composer.d0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, columnPolicy, setMeasurePolicy)
                    W.b_2.w(composer, columnLocalMap, setLocalMap)
                    if (composer.O || composer.N() != columnKeyHash) {
                        s2_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    W.b_2.w(composer, columnMaterialized, setModifier)
                    val title: String
                    if (selected) {
                        // Each branch brackets its lookup with a Z() call that carries its own
                        // integer key, followed by r(false). The body lookup below repeats this
                        // pattern with two more keys.
                        composer.Z(-1881739659)
                        title = M6.d.S(2131689899, composer)
                        composer.r(false)
                    } else {
                        composer.Z(-1881634755)
                        title = M6.d.S(2131689897, composer)
                        composer.r(false)
                    }
                    // Title and body read the same composition local a5_2.a cast to Z4_2 but take
                    // different fields: h for the title and l for the body.
                    val typographyLocal = a5_2.a
                    V4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typographyLocal) as Z4_2).h, composer, 0, 0, 65534)
                    // An 8f spacer separates title and body, half the 16f gap that comes before
                    // the button.
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 8f))
                    val body: String
                    if (selected) {
                        composer.Z(-1881348718)
                        body = M6.d.S(2131689898, composer)
                        composer.r(false)
                    } else {
                        composer.Z(-1881240838)
                        body = M6.d.S(2131689896, composer)
                        composer.r(false)
                    }
                    V4_2.b(body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typographyLocal) as Z4_2).l, composer, 0, 0, 65534)
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
                    // The third argument is !selected, so it is true only in the unselected state.
                    // This button gets a drawable resource in place of a vector icon.
                    io.sentry.config.a_2.g(2131689895, null, !selected, ButtonType.SECONDARY_CONTAINER, null,
                        A6.c_2.T(2131230961, composer), onClick, composer, 3072, 18)
                    // This r(true) pairs with the column's d0(); the spacer and image that follow
                    // belong to the row.
                    composer.r(true)
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.o(24f))
                    // The image modifier is sized with 100f and then passed through C() with 2.5f
                    // before it reaches O2.a_2.f.
                    val imageModifier = io.sentry.config.a_2.C(androidx.compose.foundation.layout.c_2.k(baseModifier, 100f), 2.5f)
                    O2.a_2.f(A6.c_2.T(2131230979, composer), null, imageModifier, null, null, 0.0f, null, composer, 432, 120)
                    // This r(true) pairs with the row's d0(), so both openings in this branch are
                    // matched.
                    composer.r(true)
                }
                return unit
            }
        }
    }
}
