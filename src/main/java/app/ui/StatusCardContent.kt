/*
 * Renders a status card as a padded column holding one row of icon and text, followed by two
 * animated footers. The column and the row are each set up by one fixed sequence. First the
 * measure policy, hash and locals are read. Then a node is started and either created or reused.
 * Finally the policy, locals, hash and modifier are applied in that order. In the row, isLoading
 * chooses both the icon and which formatted text resource is shown. The footers depend on
 * showFooter and isEnabled, and at most one of them gets true.
 */
package app.ui

import S.V4_2
import S.c2_2
import app.model2.Currency2
import com.google.android.gms.internal.measurement.s2_2

/**
 * Carries every input as a field so the instance itself serves as the (composer, changed) body;
 * onClick is only handed on to StatusFooterContent.
 */
internal class StatusCardContent(
    @JvmField val modifier: i0.p_2,
    @JvmField val dimensionsState: W.S0_2<f1.f_2>,
    @JvmField val showFooter: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val amount: Double,
    @JvmField val currency: Currency2,
    @JvmField val onClick: () -> Unit,
) : (W.o_2, Int) -> Unit {
    override fun invoke(composer: W.o_2, changed: Int) {
        // The body is skipped, with only composer.T() run, when the two low bits of changed equal
        // 2 and composer.D() returns true; changed = 0 or 3 always rebuilds.
        if ((changed and 3) == 2 && composer.D()) {
            composer.T()
        } else {
            // Padding is read from field m of dimensionsState's current value on each pass, so a
            // new value takes effect the next time invoke runs.
            val horizontalPadding = dimensionsState.value.m
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, horizontalPadding)
            // Outer column node
            val columnPolicy = y.t_2.a(y.n_2.c, i0.c_2.y, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnModifier = i0.a_2.d(composer, paddedModifier)
            val nodeConstructor = H0.j_2.b
            composer.d0()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = H0.j_2.f
            W.b_2.w(composer, columnPolicy, setMeasurePolicy)
            val setLocals = H0.j_2.e
            W.b_2.w(composer, columnLocals, setLocals)
            val setHash = H0.j_2.g
            // The hash setter runs only when composer.O is true or composer.N() differs from
            // columnHash, so an unchanged hash is not written again.
            if (composer.O || composer.N() != columnHash) {
                s2_2.s(columnHash, composer, columnHash, setHash)
            }
            val setModifier = H0.j_2.d
            W.b_2.w(composer, columnModifier, setModifier)
            // Inner row node
            val modifierCompanion = i0.m_2.m
            val rowPolicy = y.i0_2.a(y.n_2.a, i0.c_2.v, composer, 0)
            val rowHash = composer.P
            val rowLocals = composer.n()
            // The row gets the bare modifierCompanion, so the horizontal padding applies once, on
            // the outer column only.
            val rowModifier = i0.a_2.d(composer, modifierCompanion)
            composer.d0()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.n0()
            }
            W.b_2.w(composer, rowPolicy, setMeasurePolicy)
            W.b_2.w(composer, rowLocals, setLocals)
            if (composer.O || composer.N() != rowHash) {
                s2_2.s(rowHash, composer, rowHash, setHash)
            }
            W.b_2.w(composer, rowModifier, setModifier)
            val rowScope = y.m0_2.a
            // Each branch passes its own integer to composer.Z and ends with composer.r(false),
            // keeping the loading and idle icon calls apart.
            if (isLoading) {
                composer.Z(-1287246631)
                c2_2.c(O2.a_2.u(), null, null, 0L, composer, 48, 12)
                composer.r(false)
            } else {
                composer.Z(-1287046123)
                // Reading w5.p_2.c first and storing the result back means the path code below
                // runs only while that field is still null.
                var localAtmIcon: v0.e_2? = w5.p_2.c
                // Builds and caches the Filled.LocalAtm icon on first use
                if (localAtmIcon == null) {
                    val builder = v0.d("Filled.LocalAtm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = v0.F_2.a
                    val fill = p0.J_2(p0.p_2.b)
                    val pathBuilder = R5.c_2(6)
                    pathBuilder.n(11.0f, 17.0f)
                    pathBuilder.k(2.0f)
                    pathBuilder.u(-1.0f)
                    pathBuilder.k(1.0f)
                    pathBuilder.f(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    pathBuilder.u(-3.0f)
                    pathBuilder.f(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    pathBuilder.k(-3.0f)
                    pathBuilder.u(-1.0f)
                    pathBuilder.k(4.0f)
                    pathBuilder.l(15.0f, 8.0f)
                    pathBuilder.k(-2.0f)
                    pathBuilder.l(13.0f, 7.0f)
                    pathBuilder.k(-2.0f)
                    pathBuilder.u(1.0f)
                    pathBuilder.k(-1.0f)
                    pathBuilder.f(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    pathBuilder.u(3.0f)
                    pathBuilder.f(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    pathBuilder.k(3.0f)
                    pathBuilder.u(1.0f)
                    pathBuilder.l(9.0f, 14.0f)
                    pathBuilder.u(2.0f)
                    pathBuilder.k(2.0f)
                    pathBuilder.u(1.0f)
                    pathBuilder.d()
                    pathBuilder.n(20.0f, 4.0f)
                    pathBuilder.l(4.0f, 4.0f)
                    pathBuilder.f(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
                    pathBuilder.l(2.0f, 18.0f)
                    pathBuilder.f(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.k(16.0f)
                    pathBuilder.f(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
                    pathBuilder.l(22.0f, 6.0f)
                    pathBuilder.f(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.d()
                    pathBuilder.n(20.0f, 18.0f)
                    pathBuilder.l(4.0f, 18.0f)
                    pathBuilder.l(4.0f, 6.0f)
                    pathBuilder.k(16.0f)
                    pathBuilder.u(12.0f)
                    pathBuilder.d()
                    // The path is added to builder only after all three subpaths are closed, and
                    // builder.b() is called last.
                    v0.d.a(builder, pathBuilder.m, fill)
                    localAtmIcon = builder.b()
                    w5.p_2.c = localAtmIcon
                }
                c2_2.c(localAtmIcon, null, null, 0L, composer, 48, 12)
                composer.r(false)
            }
            // A 12f gap follows the icon; a separate 8f gap follows the text.
            y.g_2.a(composer, androidx.compose.foundation.layout.c_2.o(12f))
            if (isLoading) {
                composer.Z(-1286745981)
                // Both text branches build their modifier from rowScope.a with the same arguments,
                // so only the string differs between them.
                val textModifier = rowScope.a(modifierCompanion, 1.0f, true)
                V4_2.b(
                    M6.d.T(2131689886, arrayOf<Any?>(title, subtitle), composer), textModifier, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                )
                composer.r(false)
            } else {
                composer.Z(-1286363038)
                val textModifier = rowScope.a(modifierCompanion, 1.0f, true)
                // The idle text formats amount with currency through io.sentry.config.a_2.n and
                // places it between title and subtitle. It uses a different resource from the
                // loading text, which gets only title and subtitle.
                V4_2.b(
                    M6.d.T(
                        2131689887,
                        arrayOf<Any?>(title, io.sentry.config.a_2.n(amount, currency), subtitle),
                        composer
                    ),
                    textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131068
                )
                composer.r(false)
            }
            y.g_2.a(composer, androidx.compose.foundation.layout.c_2.o(8f))
            // This footer gets true only when showFooter and isEnabled are both false; with
            // isEnabled true, neither footer gets true.
            androidx.compose.animation.a_2.d(
                !showFooter && !isEnabled, null, null, null, null,
                StatusCardSingletons.idleFooterContent, composer, 1572870, 30
            )
            composer.r(true)
            // Here true needs showFooter true and isEnabled false, e.g. showFooter=true,
            // isEnabled=false; the content is StatusFooterContent with isLoading and onClick,
            // wrapped by e0.j_2.d.
            androidx.compose.animation.a_2.b(
                showFooter && !isEnabled, null, null, null, null,
                e0.j_2.d(-92900290, StatusFooterContent(isLoading, onClick, 0), composer), composer, 1572870
            )
            composer.r(true)
        }
    }
}
