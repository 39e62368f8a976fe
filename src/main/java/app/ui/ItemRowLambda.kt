/*
 * Builds one row of a lazy participant list from an index. It looks up the participant in all,
 * styles the row when it equals targetParticipant and appends a localized label when it equals
 * result. It then makes the row clickable so that a click calls onItemClickLambda with that
 * participant. The click lambda is taken from composer.N() unless the callback or participant
 * changed, or the stored value is W.k_2.a.
 */
package app.ui

import S.k2_2
import W.o_2
import app.R
import app.model2.Participant
import java.util.ArrayList

class ItemRowLambda(
    val all: ArrayList<Participant>,
    val targetParticipant: Participant?,
    val result: Participant?,
    val onItemClickLambda: (Participant) -> Unit
) : (androidx.compose.foundation.lazy.a_2, Int, o_2, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: o_2, changed: Int) {
        var intVal = changed
        if ((changed and 6) == 0) intVal = changed or (if (composer.h(scope)) 4 else 2)
        if ((changed and 0x30) == 0) intVal = intVal or (if (composer.f(index)) 32 else 16)
        // intVal and 0x93 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear. For
        // example, changed 0 with h true and f false gives 4 or 16 = 20, and 20 and 0x93 = 16, so
        // the row is built. When the test is 146, the row is still built if composer.D() returns
        // false.
        if ((intVal and 0x93) != 146 || !composer.D()) {
            // The index must lie within all, or this throws IndexOutOfBoundsException.
            val p = all[index]
            composer.Z(2035573963)
            val style = if (p == targetParticipant) W0.v_2.t else null
            composer.Z(-72880900)
            // The participant matching [result] gets an extra label after its name.
            val name = if (p == result) {
                val elcText = M6.d.S(R.string.lbl_elc, composer)
                p.name + " (" + elcText + ")"
            } else {
                p.name
            }
            composer.r(false)
            val modifier = i0.m_2.m
            composer.Z(-72870364)
            val callback = onItemClickLambda
            // The Boolean or is not short-circuit, so both composer.h and composer.j run every
            // time.
            val changedCallback = composer.h(callback) or composer.j(p)
            val rememberedVal = composer.N()
            val paramLambda = if (changedCallback || rememberedVal === W.k_2.a) {
                val newLambda = ParticipantClickLambda(callback, p, 0)
                composer.k0(newLambda)
                newLambda
            } else {
                rememberedVal
            }
            composer.r(false)
            val clickableCallback = paramLambda as () -> Unit
            val clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, clickableCallback, 7)
            // Both the style and the trailing content key off equality with targetParticipant, so
            // a row gets either both or neither.
            val trailingContent = if (p == targetParticipant) ListComposables.selectedTrailingContent else null
            val cardContent = e0.j_2.d(1300700820, StyledTextLambda(3, name, style), composer)
            k2_2.a(cardContent, clickableModifier, null, null, null, trailingContent, null, 0f, 0f, composer, 6, 476)
            composer.r(false)
        } else {
            composer.T()
        }
    }
}
