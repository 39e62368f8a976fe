// Adapter: material3's TextFieldColors under its renamed name; holds the real colours.
package S

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

/** Its 43 colours as the renamed fields, in the constructor's order (a focusedTextColor ... Q errorSuffixColor; k the selection colours). */
class Q4_2(@JvmField val real: TextFieldColors) {
    /** TextFieldColors(...) from the 43 colours by position. */
    constructor(
        a: Long,
        b: Long,
        c: Long,
        d: Long,
        e: Long,
        f: Long,
        g: Long,
        h: Long,
        i: Long,
        j: Long,
        k: TextSelectionColors,
        l: Long,
        m: Long,
        n: Long,
        o: Long,
        p: Long,
        q: Long,
        r: Long,
        s: Long,
        t: Long,
        u: Long,
        v: Long,
        w: Long,
        x: Long,
        y: Long,
        z: Long,
        A: Long,
        B: Long,
        C: Long,
        D: Long,
        E: Long,
        F: Long,
        G: Long,
        H: Long,
        I: Long,
        J: Long,
        K: Long,
        L: Long,
        M: Long,
        N: Long,
        O: Long,
        P: Long,
        Q: Long,
    ) : this(
        TextFieldColors(
            Color(a.toULong()),
            Color(b.toULong()),
            Color(c.toULong()),
            Color(d.toULong()),
            Color(e.toULong()),
            Color(f.toULong()),
            Color(g.toULong()),
            Color(h.toULong()),
            Color(i.toULong()),
            Color(j.toULong()),
            k,
            Color(l.toULong()),
            Color(m.toULong()),
            Color(n.toULong()),
            Color(o.toULong()),
            Color(p.toULong()),
            Color(q.toULong()),
            Color(r.toULong()),
            Color(s.toULong()),
            Color(t.toULong()),
            Color(u.toULong()),
            Color(v.toULong()),
            Color(w.toULong()),
            Color(x.toULong()),
            Color(y.toULong()),
            Color(z.toULong()),
            Color(A.toULong()),
            Color(B.toULong()),
            Color(C.toULong()),
            Color(D.toULong()),
            Color(E.toULong()),
            Color(F.toULong()),
            Color(G.toULong()),
            Color(H.toULong()),
            Color(I.toULong()),
            Color(J.toULong()),
            Color(K.toULong()),
            Color(L.toULong()),
            Color(M.toULong()),
            Color(N.toULong()),
            Color(O.toULong()),
            Color(P.toULong()),
            Color(Q.toULong()),
        )
    )

    /**
     * Fields hold the raw bits of Color.value, reinterpreted as signed. For example, opaque black,
     * Color(0xFF000000), packs to 0xFF00000000000000, which reads here as -72057594037927936. The
     * secondary constructor's toULong restores the same bits, so a round trip keeps the colour
     * exactly, where material3 itself exposes only Color.
     */
    @JvmField val a: Long = real.focusedTextColor.value.toLong()
    @JvmField val b: Long = real.unfocusedTextColor.value.toLong()
    @JvmField val c: Long = real.disabledTextColor.value.toLong()
    @JvmField val d: Long = real.errorTextColor.value.toLong()
    @JvmField val e: Long = real.focusedContainerColor.value.toLong()
    @JvmField val f: Long = real.unfocusedContainerColor.value.toLong()
    @JvmField val g: Long = real.disabledContainerColor.value.toLong()
    @JvmField val h: Long = real.errorContainerColor.value.toLong()
    @JvmField val i: Long = real.cursorColor.value.toLong()
    @JvmField val j: Long = real.errorCursorColor.value.toLong()
    @JvmField val k: TextSelectionColors = real.textSelectionColors
    @JvmField val l: Long = real.focusedIndicatorColor.value.toLong()
    @JvmField val m: Long = real.unfocusedIndicatorColor.value.toLong()
    @JvmField val n: Long = real.disabledIndicatorColor.value.toLong()
    @JvmField val o: Long = real.errorIndicatorColor.value.toLong()
    @JvmField val p: Long = real.focusedLeadingIconColor.value.toLong()
    @JvmField val q: Long = real.unfocusedLeadingIconColor.value.toLong()
    @JvmField val r: Long = real.disabledLeadingIconColor.value.toLong()
    @JvmField val s: Long = real.errorLeadingIconColor.value.toLong()
    @JvmField val t: Long = real.focusedTrailingIconColor.value.toLong()
    @JvmField val u: Long = real.unfocusedTrailingIconColor.value.toLong()
    @JvmField val v: Long = real.disabledTrailingIconColor.value.toLong()
    @JvmField val w: Long = real.errorTrailingIconColor.value.toLong()
    @JvmField val x: Long = real.focusedLabelColor.value.toLong()
    @JvmField val y: Long = real.unfocusedLabelColor.value.toLong()
    @JvmField val z: Long = real.disabledLabelColor.value.toLong()
    @JvmField val A: Long = real.errorLabelColor.value.toLong()
    @JvmField val B: Long = real.focusedPlaceholderColor.value.toLong()
    @JvmField val C: Long = real.unfocusedPlaceholderColor.value.toLong()
    @JvmField val D: Long = real.disabledPlaceholderColor.value.toLong()
    @JvmField val E: Long = real.errorPlaceholderColor.value.toLong()
    @JvmField val F: Long = real.focusedSupportingTextColor.value.toLong()
    @JvmField val G: Long = real.unfocusedSupportingTextColor.value.toLong()
    @JvmField val H: Long = real.disabledSupportingTextColor.value.toLong()
    @JvmField val I: Long = real.errorSupportingTextColor.value.toLong()
    @JvmField val J: Long = real.focusedPrefixColor.value.toLong()
    @JvmField val K: Long = real.unfocusedPrefixColor.value.toLong()
    @JvmField val L: Long = real.disabledPrefixColor.value.toLong()
    @JvmField val M: Long = real.errorPrefixColor.value.toLong()
    @JvmField val N: Long = real.focusedSuffixColor.value.toLong()
    @JvmField val O: Long = real.unfocusedSuffixColor.value.toLong()
    @JvmField val P: Long = real.disabledSuffixColor.value.toLong()
    @JvmField val Q: Long = real.errorSuffixColor.value.toLong()
}
