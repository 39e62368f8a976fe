/*
 * Bundles four composable bodies behind one three-argument function. kind picks the body, and arg
 * is cast to what that body needs: n1_2 for 0, String for 1, EmptyState for 2 and KittyListState
 * for any other kind. Kinds 1 and 2 each build layout nodes in the same steps: a d0() call, then
 * m(nodeFactory) or n0() depending on O, then the policy, local map, key hash and modifier written
 * through W.b_2.w and s2_2.s. Each such sequence is matched by a later r(true). Kind 2 nests two
 * inner sequences inside an outer one, so the r(true) calls must pair up in reverse order.
 */
package app.ui

import S.V4_2
import S.Z4_2
import S.a5_2
import S.m1
import S.n1_2
import app.common.StateCallback
import app.kitty.state.EmptyState
import app.kitty.state.KittyListState
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.s2_2

// kind selects which composable body invoke() emits
class ScreenContent(
    val kind: Int,
    val arg: Any?,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?) {
        when (kind) {
            0 -> {
                receiver as y.v_2
                val composer = composerArg as W.o_2
                val flags = (flagsArg as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((flags and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    // arg is the only non-default argument; an arg that is not an n1_2 throws
                    // ClassCastException.
                    m1.b(arg as n1_2, null, null, null, null, false, null, composer, 0)
                }
            }
            1 -> {
                receiver as y.v_2
                val composer = composerArg as W.o_2
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(i0.m_2.m, 12f, 8f)
                    val rowPolicy = y.i0_2.a(y.n_2.e, i0.c_2.v, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = i0.a_2.d(composer, rowModifier)
                    val nodeFactory = H0.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, rowPolicy, H0.j_2.f)
                    W.b_2.w(composer, localMap, H0.j_2.e)
                    val setKeyHash = H0.j_2.g
                    // The key hash is written only when O is set or the value from N() differs
                    // from keyHash, so an unchanged hash causes no write.
                    if (composer.O || composer.N() != keyHash) {
                        s2_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    W.b_2.w(composer, materialized, H0.j_2.d)
                    val bodyStyle = (composer.l(a5_2.a) as Z4_2).k
                    // arg is the only text passed. Every other parameter keeps its default, and
                    // the style is the k field of the Z4_2 read through a5_2.a.
                    V4_2.b(
                        arg as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // Pairs with the d0() call above.
                    composer.r(true)
                }
            }
            2 -> {
                val paddingValues = receiver as y.b0_2
                val composer = composerArg as W.o_2
                val flags = (flagsArg as Number).toInt()
                // If bits 1 and 2 are clear, 4 or 2 is added based on h(paddingValues). The body
                // is then skipped only when the result masked with 0x13 equals 18 and D() is true.
                if (((if ((flags and 6) == 0) flags or (if (composer.h(paddingValues)) 4 else 2) else flags) and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    val baseModifier = i0.m_2.m
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f),
                            paddingValues
                        ),
                        16f
                    )
                    val centerHorizontally = i0.c_2.z
                    val columnPolicy = y.t_2.a(y.n_2.c, centerHorizontally, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = i0.a_2.d(composer, columnModifier)
                    val nodeFactory = H0.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    // The setter references are kept in locals because the two inner sequences
                    // below reuse them, along with nodeFactory.
                    val setMeasurePolicy = H0.j_2.f
                    W.b_2.w(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = H0.j_2.e
                    W.b_2.w(composer, localMap, setLocalMap)
                    val setKeyHash = H0.j_2.g
                    if (composer.O || composer.N() != keyHash) {
                        s2_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = H0.j_2.d
                    W.b_2.w(composer, materialized, setModifier)
                    // This Z call is matched by r(false) whether or not loading is true, so the
                    // call structure is the same in both states.
                    composer.Z(-475621530)
                    val kittyState = arg as EmptyState
                    // While loading, V1_2.n and a 12f spacer come before the title. When loading
                    // is false, the description further down is shown instead, so the two never
                    // appear together.
                    if (kittyState.kitty.loading) {
                        V1_2.n(androidx.compose.foundation.layout.c_2.b(baseModifier, 1.0f), composer, 6)
                        y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 12f))
                    }
                    composer.r(false)
                    // Spacers from y.v_2.c take 0.2f here and 0.5f at the end, surrounding the
                    // title, image and description.
                    y.g_2.a(composer, y.v_2.c(baseModifier, 0.2f))
                    val topArrangement = y.n_2.a
                    val startAlignment = i0.c_2.v
                    val titlePolicy = y.i0_2.a(topArrangement, startAlignment, composer, 0)
                    val titleKeyHash = composer.P
                    val titleLocalMap = composer.n()
                    val titleMaterialized = i0.a_2.d(composer, baseModifier)
                    composer.d0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, titlePolicy, setMeasurePolicy)
                    W.b_2.w(composer, titleLocalMap, setLocalMap)
                    if (composer.O || composer.N() != titleKeyHash) {
                        s2_2.s(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    W.b_2.w(composer, titleMaterialized, setModifier)
                    val typographyLocal = a5_2.a
                    val titleStyle = (composer.l(typographyLocal) as Z4_2).h
                    // The title text comes from M6.d.S. Its style is the h field of the same Z4_2
                    // object whose k field kind 1 uses.
                    V4_2.b(
                        M6.d.S(2131689819, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        e1.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65022
                    )
                    composer.r(true)
                    // spacing is shared by the spacer after the title and the spacer before the
                    // description.
                    val spacing = 12f
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
                    // The image comes from A6.c_2.T and goes to O2.a_2.f, with 1.1f passed to
                    // io.sentry.config.a_2.C to build its modifier.
                    val imageModifier = io.sentry.config.a_2.C(baseModifier, 1.1f)
                    O2.a_2.f(
                        A6.c_2.T(2131230958, composer),
                        null,
                        imageModifier,
                        null,
                        F0.i_2.a,
                        0.0f,
                        null,
                        composer,
                        25008,
                        104
                    )
                    composer.Z(-475595464)
                    // Runs only when not loading. The Z call just above is matched by r(false)
                    // after this block on both paths.
                    if (!kittyState.kitty.loading) {
                        y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
                        val descriptionPolicy = y.i0_2.a(topArrangement, startAlignment, composer, 0)
                        val descriptionKeyHash = composer.P
                        val descriptionLocalMap = composer.n()
                        val descriptionMaterialized = i0.a_2.d(composer, baseModifier)
                        composer.d0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        W.b_2.w(composer, descriptionPolicy, setMeasurePolicy)
                        W.b_2.w(composer, descriptionLocalMap, setLocalMap)
                        if (composer.O || composer.N() != descriptionKeyHash) {
                            s2_2.s(descriptionKeyHash, composer, descriptionKeyHash, setKeyHash)
                        }
                        W.b_2.w(composer, descriptionMaterialized, setModifier)
                        val descriptionStyle = (composer.l(typographyLocal) as Z4_2).h
                        // The description is built by M6.d.T with a single format argument, itself
                        // a string from M6.d.S.
                        V4_2.b(
                            M6.d.T(2131689765, arrayOf<Any?>(M6.d.S(2131689515, composer)), composer),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            e1.k_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            descriptionStyle,
                            composer,
                            0,
                            0,
                            65022
                        )
                        composer.r(true)
                    }
                    // Matches the Z call made before the loading check.
                    composer.r(false)
                    y.g_2.a(composer, y.v_2.c(baseModifier, 0.5f))
                    // Pairs with the outer column's d0() call, after every inner sequence has been
                    // matched.
                    composer.r(true)
                }
            }
            else -> {
                receiver as androidx.compose.foundation.layout.b_2
                val composer = composerArg as W.o_2
                val flags = (flagsArg as Number).toInt()
                // Only bits 0 and 4 are tested here, as in kinds 0 and 1, because no
                // receiver-dependent bit is computed.
                if ((flags and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    composer.Z(-1964761426)
                    val listState = arg as KittyListState
                    // j(listState) decides whether StateCallback is rebuilt. With no change and no
                    // W.k_2.a marker, the object from N() is passed on as onAction.
                    val invalid = composer.j(listState)
                    var remembered = composer.N()
                    if (invalid || remembered === W.k_2.a) {
                        remembered = StateCallback(27, listState)
                        composer.k0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onAction = remembered as (Any?) -> Unit
                    composer.r(false)
                    // onAction is the only argument given besides the composer and the two
                    // trailing integers; every other parameter is null or false.
                    l6.l_2.c(null, null, null, false, null, null, null, false, onAction, composer, 0, 255)
                }

            }
        }
    }
}
