/*
 * Lays out the party screen inside innerPadding: up to three limit notices followed by the
 * participant list. It builds one layout node by hand through the composer, opens one group per
 * optional notice, each closed by r(false), and caches the list content so PartyListContent is
 * rebuilt only when the state or a callback changes.
 */
package app.ui.party

import W.o_2
import app.kitty.state.ManageParticipantsState
import app.model2.Participant
import com.google.android.gms.internal.measurement.s2_2
import l6.l_2
import y.b0_2
import y.n_2
import y.t_2

class PartyScreenContent(
    private val party: ManageParticipantsState,
    private val onBack: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onPaymentClick: (Participant) -> Unit,
    private val onCancel: () -> Unit,
    private val onRemoveClick: (Participant) -> Unit,
    private val onItemClick: (Participant) -> Unit,
) : (b0_2, o_2, Int) -> Unit {

    override fun invoke(innerPadding: b0_2, composer: o_2, flags: Int) {
        // Bits 6 hold whether innerPadding changed; when zero they are set from composer.h, 4 if
        // true, 2 if not.
        val i: Int = if (flags and 6 == 0) {
            flags or if (composer.h(innerPadding)) 4 else 2
        } else {
            flags
        }
        if (i and 0x13 == 18 && composer.D()) {
            composer.T()
        } else {
            val modifier = i0.m_2.m
            val paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, innerPadding)
            val measurePolicy = t_2.a(n_2.c, i0.c_2.y, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = i0.a_2.d(composer, paddedModifier)
            val factory = H0.j_2.b
            composer.d0()
            // composer.O picks between creating the node from factory and reusing the current one;
            // the setters below run in both cases.
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            W.b_2.w(composer, measurePolicy, H0.j_2.f)
            W.b_2.w(composer, localMap, H0.j_2.e)
            val setCompositeKeyHash = H0.j_2.g
            // The key hash is written only when composer.O holds or the stored value differs from
            // composer.P.
            if (composer.O || composer.N() != compositeKeyHash) {
                s2_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            W.b_2.w(composer, materialized, H0.j_2.d)
            composer.Z(-1662134995)
            val state = party
            val limitReached = state.limits.limitReached
            if (limitReached) {
                M6.d.f(
                    androidx.compose.foundation.layout.a_2.i(modifier, 12f),
                    M6.d.T(2131689865, arrayOf<Any>(10), composer),
                    M6.d.S(2131689532, composer), false, false, onBack, composer, 24582, 8
                )
            }
            composer.r(false)
            composer.Z(-1662117220)
            val limits = state.limits
            // Excluding limitReached makes the two banners exclusive: the reached banner wins when
            // both flags are set.
            if (limits.limitWarning && !limits.limitReached) {
                M6.d.g(androidx.compose.foundation.layout.a_2.i(modifier, 12f), false, false, onBack, composer, 24582)
            }
            composer.r(false)
            composer.Z(-1662103963)
            if (!state.limitNoticeHidden) {
                val padding = 12f
                M6.d.e(
                    androidx.compose.foundation.layout.a_2.l(modifier, padding, 0.0f, padding, padding, 2),
                    M6.d.T(2131689861, arrayOf<Any>(100), composer), composer, 6
                )
            }
            composer.r(false)
            composer.Z(-1662086492)
            // onBack is not part of the list content; it is only given to the limit banners.
            val changed = composer.j(state) or composer.h(onRefresh) or composer.h(onPaymentClick) or
                composer.h(onCancel) or composer.h(onRemoveClick) or composer.h(onItemClick)
            var content = composer.N()
            if (changed || content === W.k_2.a) {
                // Positional arguments map onRefresh to onDismiss, onPaymentClick to onPayment,
                // onCancel to onRetry, onRemoveClick to onRemoveItem and onItemClick to
                // onItemSelected.
                content = PartyListContent(state, onRefresh, onPaymentClick, onCancel, onRemoveClick, onItemClick)
                composer.k0(content)
            }
            val listContent = content as (z.h) -> Unit
            composer.r(false)
            l_2.c(null, null, null, false, null, null, null, false, listContent, composer, 0, 255)
            // r(true) closes the node begun by d0(), after all notice groups are closed.
            composer.r(true)
        }
    }
}
