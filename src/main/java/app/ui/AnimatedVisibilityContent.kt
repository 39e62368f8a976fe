/*
 * Emits a full-width row with a label from a string resource, followed by a formatted amount;
 * variant chooses the label and the sign of the amount. All three branches share the same node
 * sequence: a measure policy from y.i0_2.a, the key hash read from composer.P, the local map, the
 * materialized modifier and d0(), then the writes through W.b_2.w and one closing r(true). The
 * amount text comes from a_2.n, given unitValue and unit. No branch reads scope or changed, so the
 * row is emitted on every call.
 */
package app.ui

import S.V4_2
import com.google.android.gms.internal.measurement.s2_2
import app.model2.Currency2

/**
 * unitValue and unit are captured once and reused by every variant; only the sign applied to
 * unitValue changes.
 */
class AnimatedVisibilityContent(
    val unitValue: Double,
    val unit: Currency2,
    // Selects the title resource; variant 2 shows the negated amount
    val variant: Int
) : q5.e_2 {

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            // Variants 0 and 1 differ only in the label resource passed to M6.d.S; both format
            // unitValue unchanged.
            0 -> {
                val composer = composerArg as W.o_2
                val modifier = androidx.compose.foundation.layout.c_2.b(i0.m_2.m, 1.0f)
                val measurePolicy = y.i0_2.a(y.n_2.g, i0.c_2.v, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = H0.j_2.b
                composer.d0()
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
                V4_2.b(M6.d.S(2131689852, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
                // The mask 131038 is 131070 with the bit for 32 cleared, which is the sixth
                // argument position; there the amount call passes W0.v_2.t where the label call
                // passes null.
                V4_2.b(io.sentry.config.a_2.n(unitValue, unit), null, 0L, 0L, null, W0.v_2.t, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196608, 0, 131038)
                composer.r(true)
                return c5.z_2.a
            }
            1 -> {
                val composer = composerArg as W.o_2
                val modifier = androidx.compose.foundation.layout.c_2.b(i0.m_2.m, 1.0f)
                val measurePolicy = y.i0_2.a(y.n_2.g, i0.c_2.v, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = H0.j_2.b
                composer.d0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.n0()
                }
                W.b_2.w(composer, measurePolicy, H0.j_2.f)
                W.b_2.w(composer, localMap, H0.j_2.e)
                val setKeyHash = H0.j_2.g
                if (composer.O || composer.N() != compositeKeyHash) {
                    s2_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                W.b_2.w(composer, materialized, H0.j_2.d)
                V4_2.b(M6.d.S(2131689849, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
                V4_2.b(io.sentry.config.a_2.n(unitValue, unit), null, 0L, 0L, null, W0.v_2.t, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196608, 0, 131038)
                composer.r(true)
                return c5.z_2.a
            }
            else -> {
                val composer = composerArg as W.o_2
                val modifier = androidx.compose.foundation.layout.c_2.b(i0.m_2.m, 1.0f)
                val measurePolicy = y.i0_2.a(y.n_2.g, i0.c_2.v, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = i0.a_2.d(composer, modifier)
                val factory = H0.j_2.b
                composer.d0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.n0()
                }
                W.b_2.w(composer, measurePolicy, H0.j_2.f)
                W.b_2.w(composer, localMap, H0.j_2.e)
                val setKeyHash = H0.j_2.g
                if (composer.O || composer.N() != compositeKeyHash) {
                    s2_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                W.b_2.w(composer, materialized, H0.j_2.d)
                V4_2.b(M6.d.S(2131689850, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
                V4_2.b(io.sentry.config.a_2.n(-unitValue, unit), null, 0L, 0L, null, W0.v_2.t, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 196608, 0, 131038)
                composer.r(true)
                return c5.z_2.a
            }
        }
    }
}
