/*
 * Draws one of several text or icon contents, chosen by id, with the given composer. Most ids pass
 * text to V4_2.b with identical arguments, and id 11 passes different numeric ones. Ids 15 and 16
 * draw an icon whose description is a string resource filled with text in lower case. Id 17 builds
 * a styled string from a label, a colon and text. Every branch does its work only when the low two
 * bits of m are not 2 or c.D() returns false, and calls c.T() otherwise.
 */
package app.ui

import S.V4_2
import S.c2_2
import app.R
import W.o_2
import com.google.android.gms.internal.measurement.V1_2
import java.util.Locale

class TextLambda(val text: String?, val id: Int) : (o_2, Int) -> Unit {
    override fun invoke(c: o_2, m: Int) {
        // Any id outside 0 to 17 falls to else, which behaves exactly like id 0.
        when (id) {
            0 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            1 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            2 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            3 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            4 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            5 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            6 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            7 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            8 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            // Among the plain branches, only id 9 asserts that text is non-null, so a null text
            // here throws NullPointerException, while the other branches hand null to V4_2.b.
            9 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            10 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            // This is the same call as the plain branches, but with 2, 1, 3120 and 120830 in place
            // of 0, 0, 0 and 131070.
            11 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, c, 0, 3120, 120830) } else c.T() }
            12 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            13 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            14 -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
            15 -> {
                if ((m and 3) != 2 || !c.D()) {
                    val icon = V1_2.y()
                    // Lowercasing with Locale.ROOT gives the same result on every device locale;
                    // for example, "Item" always becomes "item". A null text throws here, before
                    // c2_2.c is called.
                    val iconArgs = arrayOf<Any?>(text!!.lowercase(Locale.ROOT))
                    c2_2.c(icon, M6.d.T(R.string.cd_preview_item, iconArgs, c), null, 0L, c, 0, 12)
                } else c.T()
            }
            16 -> {
                if ((m and 3) != 2 || !c.D()) {
                    val icon = h3.b_2.C()
                    // Same argument building as id 15, but with a different icon and resource, and
                    // the same failure on null text.
                    val iconArgs = arrayOf<Any?>(text!!.lowercase(Locale.ROOT))
                    c2_2.c(icon, M6.d.T(R.string.cd_remove_item, iconArgs, c), null, 0L, c, 0, 12)
                } else c.T()
            }
            17 -> {
                if ((m and 3) != 2 || !c.D()) {
                    c.Z(1567015692)
                    val builder = S0.d()
                    builder.c(M6.d.S(R.string.label_elective_type, c))
                    builder.c(": ")
                    val styleIndex = builder.e(S0.N(0L, 0L, W0.v_2.t, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                    // The try/finally makes sure builder.d receives styleIndex even if appending
                    // text throws. Text goes after ": ", so the result reads label, colon, then
                    // the styled text.
                    try {
                        builder.c(text)
                    } finally {
                        builder.d(styleIndex)
                    }
                    // builder.f() runs only after builder.d has been called with styleIndex.
                    val annotatedString = builder.f()
                    c.r(false)
                    V4_2.c(annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, c, 0, 0, 262142)
                } else c.T()
            }
            else -> { if ((m and 3) != 2 || !c.D()) { V4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070) } else c.T() }
        }
    }
}
