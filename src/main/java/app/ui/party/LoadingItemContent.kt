/*
 * List-item content that, unless flags&0x11 is 16 and composer.D() holds, calls y.g_2.a with a
 * 64f-sized modifier.
 */
package app.ui.party

import W.o_2
import androidx.compose.foundation.lazy.a_2

object LoadingItemContent : (a_2, o_2, Int) -> Unit {
    override fun invoke(instance: a_2, composer: o_2, flags: Int) {
        if ((flags and 0x11) == 16 && composer.D()) {
            composer.T()
        } else {
            y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(i0.m_2.m, 64f))
        }
    }
}
