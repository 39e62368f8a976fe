/*
 * Lays out a titled column for choosing a participant. A full-width container padded by 16 holds a
 * title, an optional search field bound to query and onQueryChange, and a lazy list driven by
 * listState. The list body is a SplitActionLambda built from items, targetParticipant, result and
 * onItemClick. It is reused from composer.N() unless one of those four changed or the stored value
 * is W.k_2.a. Only all decides whether the search field appears, while only items supplies the
 * rows, so the two lists need not match.
 */
package app.ui

import S.F3_2
import S.V4_2
import S.Z4_2
import S.a5_2
import W.o_2
import com.google.android.gms.internal.measurement.s2_2
import app.kitty3.SplitActionLambda
import app.model2.Participant
import z.t_2
import java.util.ArrayList

class ListContentLambda(
    val all: List<Participant>,
    val query: String,
    val onQueryChange: (String) -> Unit,
    val listState: t_2,
    val items: ArrayList<Participant>,
    val targetParticipant: Participant?,
    val result: Participant?,
    val onItemClick: (Participant) -> Unit
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 3) != 2 || !composer.D()) {
            val modifier = i0.m_2.m
            val fullWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1f)
            val padding = 16f
            val padded = androidx.compose.foundation.layout.a_2.k(fullWidth, padding, 0f, 2)
            val measurePolicy = y.t_2.a(y.n_2.c, i0.c_2.y, composer, 0)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = i0.a_2.d(composer, padded)
            val constructor = H0.j_2.b
            composer.d0()
            if (composer.O) composer.m(constructor) else composer.n0()
            W.b_2.w(composer, measurePolicy, H0.j_2.f)
            W.b_2.w(composer, localMap, H0.j_2.e)
            val setKeyHash = H0.j_2.g
            if (composer.O || composer.N() != keyHash) {
                s2_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            W.b_2.w(composer, materialized, H0.j_2.d)

            val titleModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(modifier, 1f), 12f)
            val title = M6.d.S(2131689772, composer)
            val titleStyle = (composer.l(a5_2.a) as Z4_2).h
            V4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, e1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020)
            composer.Z(1170667184)
            // The search field is only shown for long lists.
            if (all.size > 15) {
                val fieldModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1f)
                val fieldContent = ListComposables.searchFieldContent
                F3_2.b(query, onQueryChange, fieldModifier, false, false, null, null, fieldContent, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 12583296, 0, 0, 8388472)
                y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, padding))
            }
            composer.r(false)

            val listModifier = androidx.compose.foundation.layout.c_2.c(modifier, 360f)
            composer.Z(1170683337)
            // Each check is joined with a non-short-circuit or, so all four comparisons run even
            // after one reports a change.
            val changedContent = composer.j(items) or composer.j(targetParticipant) or composer.j(result) or composer.h(onItemClick)
            val rememberedVal = composer.N()
            val lazyListContent = if (changedContent || rememberedVal === W.k_2.a) {
                val newContent = SplitActionLambda(items, targetParticipant, result, onItemClick, 3)
                composer.k0(newContent)
                newContent
            } else {
                rememberedVal
            }
            // The cast needs the stored value to implement a one-argument function, or it throws
            // ClassCastException.
            val listContent = lazyListContent as (Any?) -> Unit
            composer.r(false)
            l6.l_2.c(listModifier, listState, null, false, null, null, null, false, listContent, composer, 6, 252)
            composer.r(true)
        } else composer.T()
    }
}
