package w5

import O1.A_2
import androidx.compose.material.icons.filled.ArrowDropDown
import app.buttons.IconButtonRow
import app.ui.NavAction

object p_2 {
    /** material-icons' icon of a dropdown's anchor chip (merged into this class); which icon is not pinned down: Icons.Filled.ArrowDropDown. */
    @JvmStatic
    fun E(): v0.e_2 = v0.e_2(androidx.compose.material.icons.Icons.Filled.ArrowDropDown)

    /** The screen name of [destination]: its route's class name, without package and arguments. */
    @JvmStatic
    fun N(destination: A_2): String =
        (destination.route ?: destination.displayName).substringBefore('/').substringBefore('?').substringAfterLast('.')

    /**
     * The screens' navigation buttons (app.buttons.IconButtonRow) whose action is labelled by the text
     * [actionText], as decompiled Java calls them: the composer passed by hand, then the changed flags.
     */
    @JvmStatic
    fun p(
        action: NavAction, onNavigate: Function1<Any?, Any?>, label: Int, actionText: String, onAction: Function0<*>,
        enabled: Boolean, composer: W.o_2, changed: Int,
    ) = composer.runContent(0) {
        IconButtonRow.Buttons(action, { onNavigate(it) }, label, null, { onAction() }, enabled, actionText)
    }

    /** A participant's share in a split (app.ui.RestartWidgets.ShareRow), as decompiled Java calls it. */
    @JvmStatic
    fun d(
        text: String, splitMode: app.model2.SplitMode, share: app.model2.ParticipantShare, currency: app.model2.Currency,
        homeCurrency: app.model2.Currency, enabled: Boolean, composer: W.o_2, changed: Int,
    ) = composer.runContent(0) { app.ui.RestartWidgets.ShareRow(text, splitMode, share, currency, homeCurrency, enabled) }

    /** A split's shares (app.ui.RestartWidgets.SplitShares), as decompiled Java calls it. */
    @JvmStatic
    fun g(split: app.kitty3.SplitState, homeCurrency: app.model2.Currency, enabled: Boolean, composer: W.o_2, changed: Int) =
        composer.runContent(0) { app.ui.RestartWidgets.SplitShares(split, homeCurrency, enabled) }
}
