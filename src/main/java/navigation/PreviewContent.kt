/*
 * Provides two composable previews picked by kind. DELETE draws a vector icon, building it once
 * and keeping it in V1_2.c. SUMMARY lays out a 12f-padded column holding a fixed sample GroupForm.
 * Each branch runs its body only when changed masked with 3 is not 2 or D() is false, and
 * otherwise calls T(). The summary branch sets up five no-op callbacks, each under its own integer
 * key, and hands them with the form to a_2.b.
 */
package navigation

import W.b_2
import W.o_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.s2_2
import currency.CurrencyCode
import group.GroupForm
import i0.m_2
import member.MemberName
import p0.J_2
import v0.F_2
import y.n_2
import y.t_2

/**
 * Any kind other than 0 takes the summary branch, so SUMMARY's 1 and any larger value behave the
 * same.
 */
class PreviewContent(val kind: Int) : (Any?, Any?) -> Any? {

    companion object {
        @JvmField
        val DELETE = PreviewContent(0)

        @JvmField
        val SUMMARY = PreviewContent(1)
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer2 = composer as o_2
                // For changed = 0, 1 or 3 the mask is not 2, so the body always runs; for changed
                // = 2, D() decides.
                if (((changed as Number).toInt() and 3) != 2 || !composer2.D()) {
                    // The built icon is cached in a shared static field.
                    var icon: v0.e_2? = V1_2.c
                    // Only a pass that finds the field null builds the icon; every later call
                    // reuses the stored instance, so edits to the path below take effect only
                    // while the field is still null.
                    if (icon == null) {
                        val builder = v0.d("Rounded.Delete", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fillType = F_2.a
                        val fill = J_2(p0.p_2.b)
                        // The path holds two closed subpaths, each ending with d(), and is
                        // attached to the builder with a fill from p0.p_2.b.
                        val path = R5.c_2(6)
                        path.n(6f, 19f)
                        path.f(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        path.k(8f)
                        path.f(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        path.t(9f)
                        path.f(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        path.j(8f)
                        path.f(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        path.u(10f)
                        path.d()
                        path.n(18f, 4f)
                        path.k(-2.5f)
                        path.m(-0.71f, -0.71f)
                        path.f(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f)
                        path.j(9.91f)
                        path.f(-0.26f, 0f, -0.52f, 0.11f, -0.7f, 0.29f)
                        path.l(8.5f, 4f)
                        path.j(6f)
                        path.f(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                        path.r(0.45f, 1f, 1f, 1f)
                        path.k(12f)
                        path.f(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                        path.r(-0.45f, -1f, -1f, -1f)
                        path.d()
                        v0.d.a(builder, path.m, fill)
                        icon = builder.b()
                        V1_2.c = icon
                    }
                    // The content description is looked up by resource id through M6.d.S on each
                    // pass, while the icon itself comes from the cache.
                    S.c2_2.c(
                        icon,
                        M6.d.S(2131689729, composer2),
                        null,
                        0L,
                        composer2,
                        0,
                        12
                    )
                } else {
                    composer2.T()
                }
            }
            else -> {
                val composer2 = composer as o_2
                if (((changed as Number).toInt() and 3) != 2 || !composer2.D()) {
                    // This column uses 12f padding from a_2.i, unlike the 16f used by the other
                    // navigation bodies.
                    val modifier = androidx.compose.foundation.layout.a_2.i(m_2.m, 12f)
                    val measurePolicy = t_2.a(n_2.c, i0.c_2.y, composer2, 0)
                    val compoundKeyHash = composer2.P
                    val localMap = composer2.n()
                    val materialized = i0.a_2.d(composer2, modifier)
                    val constructor = H0.j_2.b
                    // Emit the column node, then apply its measure policy, locals, key hash and modifier.
                    composer2.d0()
                    if (composer2.O) {
                        composer2.m(constructor)
                    } else {
                        composer2.n0()
                    }
                    b_2.w(composer2, measurePolicy, H0.j_2.f)
                    b_2.w(composer2, localMap, H0.j_2.e)
                    val setCompoundHash = H0.j_2.g
                    if (composer2.O || composer2.N() != compoundKeyHash) {
                        s2_2.s(compoundKeyHash, composer2, compoundKeyHash, setCompoundHash)
                    }
                    b_2.w(composer2, materialized, H0.j_2.d)
                    // The sample form is rebuilt on every pass with fixed values, including a
                    // title, member names, a two-name list, EUR as the currency and an EUR and USD
                    // list, with both boolean flags false.
                    val form = GroupForm(
                        "Summer vacay",
                        null,
                        "Tom",
                        null,
                        "",
                        null,
                        "Tom",
                        MemberName("Tom"),
                        null,
                        false,
                        A6.c_2.b0(d5.m_2.Z(arrayOf("Lena", "Kai"))),
                        CurrencyCode("EUR"),
                        A6.c_2.b0(
                            d5.m_2.Z(arrayOf(CurrencyCode("EUR"), CurrencyCode("USD")))
                        ),
                        false,
                        null
                    )
                    // Each callback is remembered in its own group.
                    composer2.Z(-1668161813)
                    // The first read uses N() right after Z(); the other four go through S1.a_2.g
                    // with their own keys and false. Whenever the value read equals k_2.a, a new
                    // no-op lambda is created and passed to k0; otherwise the stored one is
                    // reused.
                    var onValueChange = composer2.N()
                    val empty = W.k_2.a
                    if (onValueChange == empty) {
                        onValueChange = { _: Any? -> }
                        composer2.k0(onValueChange)
                    }
                    // The cast expects the stored value to be the one-argument lambda created
                    // above; any other value under this key would make it throw.
                    @Suppress("UNCHECKED_CAST")
                    val onValueChangeFn = onValueChange as (Any?) -> Any?
                    var onAction = S1.a_2.g(-1668160315, composer2, false)
                    if (onAction == empty) {
                        onAction = {}
                        composer2.k0(onAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onActionFn = onAction as () -> Any?
                    var onSecondValueChange = S1.a_2.g(-1668158901, composer2, false)
                    if (onSecondValueChange == empty) {
                        onSecondValueChange = { _: Any? -> }
                        composer2.k0(onSecondValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondValueChangeFn = onSecondValueChange as (Any?) -> Any?
                    var onSecondAction = S1.a_2.g(-1668157594, composer2, false)
                    if (onSecondAction == empty) {
                        onSecondAction = {}
                        composer2.k0(onSecondAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondActionFn = onSecondAction as () -> Any?
                    var onThirdValueChange = S1.a_2.g(-1668156245, composer2, false)
                    if (onThirdValueChange == empty) {
                        onThirdValueChange = { _: Any? -> }
                        composer2.k0(onThirdValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onThirdValueChangeFn = onThirdValueChange as (Any?) -> Any?
                    composer2.r(false)
                    // a_2.b receives the form and then the five callbacks in the order value,
                    // action, value, action, value.
                    io.sentry.config.a_2.b(
                        form,
                        onValueChangeFn,
                        onActionFn,
                        onSecondValueChangeFn,
                        onSecondActionFn,
                        onThirdValueChangeFn,
                        composer2,
                        224688
                    )
                    composer2.r(true)
                } else {
                    composer2.T()
                }
            }
        }
        return Unit
    }
}
