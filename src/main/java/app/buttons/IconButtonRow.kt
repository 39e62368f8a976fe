package app.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.NavAction

/**
 * The screens' navigation buttons: the icon button of a [NavAction] (the drawer's menu, back or close),
 * labelled by a string resource (or a text), which hands its action to the screen's navigation handler; after it,
 * where the screen gives one, a labelled action (e.g. saving an entry; its label a string resource or a text)
 * that runs while enabled.
 */
object IconButtonRow {
    @Composable
    fun Buttons(
        action: NavAction,
        onNavigate: (NavAction) -> Unit,
        label: Int?,
        actionLabel: Int? = null,
        onAction: (() -> Unit)? = null,
        actionEnabled: Boolean = true,
        actionText: String? = null,
        labelText: String? = null,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ onNavigate(action) }, Modifier.testTag("nav_${action.name}")) {
                Icon(icon(action), labelText ?: label?.let { stringResource(it) })
            }
            if ((actionLabel != null || actionText != null) && onAction != null) {
                TextButton(onAction, Modifier.testTag("nav_action"), actionEnabled) { Text(actionText ?: stringResource(actionLabel!!)) }
            }
        }
    }

    /** The icon each navigation action shows. */
    fun icon(action: NavAction): ImageVector = when (action) {
        NavAction.OpenDrawer -> Icons.Filled.Menu
        NavAction.NavigateBack -> Icons.AutoMirrored.Filled.ArrowBack
        NavAction.Close -> Icons.Filled.Close
    }

    /**
     * [Buttons] as decompiled Java calls it: the composer passed by hand, then the compiler's changed flags
     * and default mask (bit 3 action label, bit 4 action, bit 5 enabled).
     */
    @JvmStatic
    fun show(
        action: NavAction, onNavigate: (Any?) -> Any?, label: Int, actionLabel: Int, onAction: Function0<*>?,
        enabled: Boolean, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = showAction(
        action, onNavigate, label, actionLabel.takeIf { defaults and 8 == 0 },
        onAction.takeIf { defaults and 16 == 0 }, defaults and 32 != 0 || enabled, composer, changed,
    )

    /** [Buttons] as decompiled Java calls it without a default mask (a null action label or action: none). */
    @JvmStatic
    fun showAction(
        action: NavAction, onNavigate: (Any?) -> Any?, label: Int?, actionLabel: Int?, onAction: Function0<*>?,
        enabled: Boolean, composer: runtime.Composer, changed: Int,
    ) {
        val row: @Composable () -> Unit = {
            Buttons(action, { onNavigate(it) }, label, actionLabel, onAction?.let { run -> { run() } }, enabled)
        }
        (composer as W.o_2).runContent(0, row)
    }
}
