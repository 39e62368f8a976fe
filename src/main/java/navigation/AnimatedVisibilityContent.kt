/*
 * Holds three composable bodies picked by kind and exposed as ENTER, EXIT and CROSSFADE. Each
 * branch emits the same column node, fills it with one element, then passes c_2.c(modifier, 16f)
 * to y.g_2.a and ends with r(true). Branch 0 passes a raw resource id to M6.d.b. The other two
 * resolve their content through M6.d.T with a one-element argument array and hand it to M6.d.e.
 */
package navigation

import W.b_2
import W.o_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.google.android.gms.internal.measurement.s2_2
import i0.m_2
import y.n_2
import y.t_2

/**
 * kind selects the branch in invoke. Values 0 and 1 have their own branches, and every other
 * value, including CROSSFADE's 2, takes the else branch.
 */
class AnimatedVisibilityContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val ENTER = AnimatedVisibilityContent(0)

        @JvmField
        val EXIT = AnimatedVisibilityContent(1)

        @JvmField
        val CROSSFADE = AnimatedVisibilityContent(2)
    }

    /**
     * composerArg must be an o_2 or the cast throws ClassCastException; the result is always Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as o_2
                val modifier = m_2.m
                val measurePolicy = t_2.a(n_2.c, i0.c_2.y, composer, 0)
                // P and n() are read before d0() and applied to the node only after it has been
                // started.
                val compoundKeyHash = composer.P
                val localMap = composer.n()
                val materialized = i0.a_2.d(composer, modifier)
                val constructor = H0.j_2.b
                // Emit the column node, then apply its measure policy, locals, key hash and modifier.
                composer.d0()
                // constructor is handed to m only when O is true; otherwise n0() is called and the
                // constructor is not used.
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                b_2.w(composer, measurePolicy, H0.j_2.f)
                b_2.w(composer, localMap, H0.j_2.e)
                val setCompoundHash = H0.j_2.g
                // The hash is written when O is true or when N() differs from the captured P, so
                // an unchanged hash on a later pass is not written again.
                if (composer.O || composer.N() != compoundKeyHash) {
                    s2_2.s(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                }
                b_2.w(composer, materialized, H0.j_2.d)
                // The same 16f value feeds both a_2.k on the content modifier and c_2.c for the
                // trailing y.g_2.a call.
                val spacing = 16f
                // Unlike the other two branches, this one passes the resource id straight to
                // M6.d.b, with no argument array.
                M6.d.b(c_2.b(a_2.k(modifier, spacing, 0f, 2), 1f), 2131689731, composer, 6, 0)
                y.g_2.a(composer, c_2.c(modifier, spacing))
                // r(true) ends each branch, pairing with the d0() call made before the node.
                composer.r(true)
            }
            1 -> {
                val composer = composerArg as o_2
                val modifier = m_2.m
                val measurePolicy = t_2.a(n_2.c, i0.c_2.y, composer, 0)
                val compoundKeyHash = composer.P
                val localMap = composer.n()
                val materialized = i0.a_2.d(composer, modifier)
                val constructor = H0.j_2.b
                // Emit the column node, then apply its measure policy, locals, key hash and modifier.
                composer.d0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                b_2.w(composer, measurePolicy, H0.j_2.f)
                b_2.w(composer, localMap, H0.j_2.e)
                val setCompoundHash = H0.j_2.g
                if (composer.O || composer.N() != compoundKeyHash) {
                    s2_2.s(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                }
                b_2.w(composer, materialized, H0.j_2.d)
                val spacing = 16f
                M6.d.e(
                    c_2.b(a_2.k(modifier, spacing, 0f, 2), 1f),
                    M6.d.T(2131689865, arrayOf<Any?>(10), composer),
                    composer,
                    6
                )
                y.g_2.a(composer, c_2.c(modifier, spacing))
                composer.r(true)
            }
            else -> {
                val composer = composerArg as o_2
                val modifier = m_2.m
                val measurePolicy = t_2.a(n_2.c, i0.c_2.y, composer, 0)
                val compoundKeyHash = composer.P
                val localMap = composer.n()
                val materialized = i0.a_2.d(composer, modifier)
                val constructor = H0.j_2.b
                // Emit the column node, then apply its measure policy, locals, key hash and modifier.
                composer.d0()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.n0()
                }
                b_2.w(composer, measurePolicy, H0.j_2.f)
                b_2.w(composer, localMap, H0.j_2.e)
                val setCompoundHash = H0.j_2.g
                if (composer.O || composer.N() != compoundKeyHash) {
                    s2_2.s(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                }
                b_2.w(composer, materialized, H0.j_2.d)
                val spacing = 16f
                M6.d.e(
                    c_2.b(a_2.k(modifier, spacing, 0f, 2), 1f),
                    M6.d.T(2131689861, arrayOf<Any?>(100), composer),
                    composer,
                    6
                )
                y.g_2.a(composer, c_2.c(modifier, spacing))
                composer.r(true)
            }
        }
        return Unit
    }
}
