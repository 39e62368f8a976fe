/*
 * Supplies two shared three-argument item bodies, picked by kind. Kind 0 passes V1_2.n a modifier
 * built from i0.m_2.m with 12f and 1.0f. Every other kind passes y.g_2.a a modifier built with
 * 64f.
 */
package app.loan.ui

import com.google.android.gms.internal.measurement.V1_2

class LazyItemSpacer(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                // Both kinds call T instead of emitting only when changed has bit 0x10 set and bit
                // 0x01 clear and D() returns true. For example, changed 16 qualifies, while 17 and
                // 0 do not.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    V1_2.n(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.a_2.i(i0.m_2.m, 12f),
                            1.0f,
                        ),
                        composer, 6,
                    )
                }
                return Unit
            }
            else -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(i0.m_2.m, 64f))
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val DIVIDER_ITEM = LazyItemSpacer(0)

        /**
         * Any kind other than 0 falls into the else branch, so this instance and any new non-zero
         * kind share the 64f body.
         */
        @JvmField
        val BOTTOM_SPACER_ITEM = LazyItemSpacer(1)
    }
}
