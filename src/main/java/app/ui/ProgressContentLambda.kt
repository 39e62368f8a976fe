/*
 * Composes a content slot followed by either one M3_2.b element or a y.g_2.a element, and composes
 * nothing when the given state is AppOutdated or MaintenanceMode. The d0 setup, the content call
 * and the showProgress branch run in that fixed order, and r(true) closes the bracket that d0
 * opened.
 */
package app.ui

import S.M3_2
import app.kitty3.ActionError
import app.kitty3.AppOutdated
import app.kitty3.MaintenanceMode
import com.google.android.gms.internal.measurement.s2_2

class ProgressContentLambda(
    @JvmField val state: ActionError?,
    @JvmField val content: e0.d,
    @JvmField val showProgress: Boolean,
) : (W.o_2, Int) -> Unit {
    override fun invoke(composer: W.o_2, changed: Int) {
        // The low two bits of changed equal 2 for values such as 2 or 6 (6 and 3 = 2); only then,
        // and only if D() also returns true, T() is called and the body is skipped.
        if ((changed and 3) == 2 && composer.D()) {
            composer.T()
            return
        }
        // This return comes before d0(), so no bracket is opened and no matching r(true) is
        // needed.
        if (state is AppOutdated || state is MaintenanceMode) return
        val baseModifier = i0.m_2.m
        val measurePolicy = y.t_2.a(y.n_2.c, i0.c_2.y, composer, 0)
        val currentCompositeKeyHash = composer.P
        val currentComposition = composer.n()
        val modifier = i0.a_2.d(composer, baseModifier)
        val constructor = H0.j_2.b
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.n0()
        }
        W.b_2.w(composer, measurePolicy, H0.j_2.f)
        W.b_2.w(composer, currentComposition, H0.j_2.e)
        val setCompositeKeyHash = H0.j_2.g
        // The key hash is written on the O path and whenever N() differs from the value of P read
        // before d0.
        if (composer.O || composer.N() != currentCompositeKeyHash) {
            s2_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        W.b_2.w(composer, modifier, H0.j_2.d)
        content.invoke(composer, 0)
        // Each branch opens Z with its own key and closes it with r(false), so both paths leave
        // the same bracket count before r(true).
        if (showProgress) {
            composer.Z(-1610935766)
            M3_2.b(0.0f, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f))
            composer.r(false)
        } else {
            composer.Z(-1610808821)
            y.g_2.a(composer, androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(baseModifier, 4f), 1.0f), (composer.l(S.i0_2.a) as S.g0_2).p, p0.E_2.a_3))
            composer.r(false)
        }
        composer.r(true)
    }
}
