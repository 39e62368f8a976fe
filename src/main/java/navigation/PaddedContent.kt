/*
 * Lays out a form section for a GroupForm inside a column, picked by kind. Both branches pass the
 * inner padding to a_2.h and v0_2.a, send the result with colors to Q2.h.K0, add 16f through a_2.i
 * and use a measure policy spaced by 16f. Kind 0 shows text inputs for the user name and the
 * member name. Any other kind shows an M6.d.c element, a title input and a currency picker.
 * onClick always goes to the first input and onLongClick to the second.
 */
package navigation

import F.t0_2
import W.b_2
import W.o_2
import androidx.compose.foundation.layout.c_2
import com.google.android.gms.internal.measurement.s2_2
import group.GroupForm
import input.TextInputs
import picker.CurrencyPickers
import r.D0_2
import y.n_2
import y.t_2

class PaddedContent(
    private val colors: D0_2,
    private val item: GroupForm,
    private val onClick: (Any?) -> Any?,
    private val onLongClick: (Any?) -> Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * innerPadding must be a y.b0_2 and changed a Number, or the casts throw.
     */
    override fun invoke(innerPadding: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val padding = innerPadding as y.b0_2
                val composer2 = composer as o_2
                val changedBits = (changed as Number).toInt()
                // When bits 1 and 2 of changed are both clear, h(padding) decides whether 4 or 2
                // is ORed in. For changed = 0 and h false, dirty = 2; for changed = 18, those bits
                // hold 2, so dirty stays 18.
                val dirty = if ((changedBits and 6) == 0) changedBits or (if (composer2.h(padding)) 4 else 2) else changedBits
                // The body runs unless dirty masked with 0x13 equals 18 and D() is true. With
                // dirty = 2 the mask gives 2, so the body runs; with dirty = 18 the choice is left
                // to D(), and when D() is true only T() is called.
                if ((dirty and 0x13) != 18 || !composer2.D()) {
                    val scrolled = Q2.h.K0(
                        y.g_2.i(y.v0_2.a(androidx.compose.foundation.layout.a_2.h(i0.m_2.m, padding), padding)),
                        colors,
                        false,
                        14
                    )
                    val spacing = 16f
                    // a_2.i wraps the K0 result, so the 16f comes after the colors step in the
                    // modifier chain.
                    val padded = androidx.compose.foundation.layout.a_2.i(scrolled, spacing)
                    val measurePolicy = t_2.a(n_2.g(spacing), i0.c_2.y, composer2, 6)
                    val compoundKeyHash = composer2.P
                    val localMap = composer2.n()
                    val materialized = i0.a_2.d(composer2, padded)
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
                    val form = item
                    val userName = form.userName
                    // onClick goes to the user-name input, paired with userNameError; isLoading is
                    // shared by both inputs.
                    TextInputs.textInput(
                        null,
                        2131689724,
                        null,
                        userName,
                        onClick,
                        form.userNameError,
                        form.isLoading,
                        true,
                        true,
                        true,
                        t0_2(2, null, 0, 6, 118),
                        null,
                        composer2,
                        918552576,
                        0,
                        2053
                    )
                    // Unlike the first input here, this one receives onLongClick and a second
                    // resource id, and its boolean flags and t0_2 options differ.
                    TextInputs.textInput(
                        null,
                        2131689722,
                        2131689721,
                        form.memberName,
                        onLongClick,
                        form.memberNameError,
                        form.isLoading,
                        false,
                        true,
                        false,
                        t0_2(0, false, 6, 7, 113),
                        null,
                        composer2,
                        113246208,
                        0,
                        2561
                    )
                    composer2.r(true)
                } else {
                    // T() is the only call when the body is skipped, so nothing inside the column
                    // is emitted on that path.
                    composer2.T()
                }
            }
            else -> {
                val padding = innerPadding as y.b0_2
                val composer2 = composer as o_2
                val changedBits = (changed as Number).toInt()
                val dirty = if ((changedBits and 6) == 0) changedBits or (if (composer2.h(padding)) 4 else 2) else changedBits
                if ((dirty and 0x13) != 18 || !composer2.D()) {
                    val modifier = i0.m_2.m
                    val scrolled = Q2.h.K0(
                        y.g_2.i(y.v0_2.a(androidx.compose.foundation.layout.a_2.h(modifier, padding), padding)),
                        colors,
                        false,
                        14
                    )
                    val spacing = 16f
                    val padded = androidx.compose.foundation.layout.a_2.i(scrolled, spacing)
                    val measurePolicy = t_2.a(n_2.g(spacing), i0.c_2.y, composer2, 6)
                    val compoundKeyHash = composer2.P
                    val localMap = composer2.n()
                    val materialized = i0.a_2.d(composer2, padded)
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
                    // M6.d.c gets its own c_2.b(modifier, 1f) and is emitted ahead of the form
                    // fields.
                    M6.d.c(c_2.b(modifier, 1f), composer2, 6)
                    // The title input and the currency picker each get a separate c_2.b(modifier,
                    // 1f) built from the bare modifier, not from the padded chain.
                    val weighted = c_2.b(modifier, 1f)
                    val form = item
                    val title = form.title
                    TextInputs.textInput(
                        weighted,
                        2131689875,
                        2131689728,
                        title,
                        onClick,
                        form.titleError,
                        form.isLoading,
                        true,
                        true,
                        true,
                        t0_2(3, null, 0, 6, 118),
                        null,
                        composer2,
                        918552582,
                        0,
                        2048
                    )
                    // onLongClick is the picker's callback here, and the picker receives both
                    // form.currency and the form.currencies list.
                    CurrencyPickers.currencyPicker(
                        c_2.b(modifier, 1f),
                        2131689878,
                        2131689877,
                        false,
                        false,
                        form.currency,
                        onLongClick,
                        form.currencies,
                        composer2,
                        6,
                        24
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
