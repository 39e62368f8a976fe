package app.ui.party

import W.o_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person

/** The participants list's fixed composable lambdas (app/ui/party/PartyItemContent.kt, PartyListContent.kt). */
object PartyListSingletons {
    /** A participant row's leading icon. */
    @JvmField
    val leadingContent = e0.d(-1490182617, { composer: o_2, changed: Int ->
        if ((changed and 3) == 2 && composer.D()) {
            composer.T()
        } else {
            S.c2_2.c(v0.e_2(Icons.Filled.Person), null, null, 0L, composer, 48, 12)
        }
    }, false)

    /** The room under the last row (LoadingItemContent's spacer), so the add button covers no row. */
    @JvmField
    val footerItem = e0.d(-1990982017, LoadingItemContent, false)
}
