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
}
