package buttons

import app.ui.NavAction

/** The screens' navigation buttons (app.buttons.IconButtonRow) under the holder name these callers use. */
object IconButtonRow {
    /** app.buttons.IconButtonRow.show: the navigation button of [action], then the labelled action. */
    @JvmStatic
    fun render(
        action: NavAction, onNavigate: (Any?) -> Any?, label: Int, actionLabel: Int, onAction: Function0<*>?,
        enabled: Boolean, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = app.buttons.IconButtonRow.show(action, onNavigate, label, actionLabel, onAction, enabled, composer, changed, defaults)

    /** app.buttons.IconButtonRow.showAction under the name the top bars' buttons (app/screens/NavigationActions.java) call. */
    @JvmStatic
    fun ActionButton(
        action: NavAction, onNavigate: (Any?) -> Any?, label: Int, actionLabel: Int?, onAction: Function0<*>?,
        enabled: Boolean, composer: runtime.Composer, changed: Int,
    ) = app.buttons.IconButtonRow.showAction(action, onNavigate, label, actionLabel, onAction, enabled, composer, changed)

    /** The same with the default mask (bit 2 label: none, 3 action label, 4 action, 5 enabled). */
    @JvmStatic
    fun ActionIconButton(
        action: NavAction, onNavigate: (Any?) -> Any?, label: Int?, actionLabel: Int?, onAction: Function0<*>?,
        enabled: Boolean, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = app.buttons.IconButtonRow.showAction(
        action, onNavigate, label.takeIf { defaults and 4 == 0 }, actionLabel.takeIf { defaults and 8 == 0 },
        onAction.takeIf { defaults and 16 == 0 }, defaults and 32 != 0 || enabled, composer, changed,
    )

    /**
     * The navigation button of [action] with its label and action label as texts (app/ui/DrawerLambda.java re-runs
     * it), the default mask as in [ActionIconButton].
     */
    @JvmStatic
    fun IconButtonWithDefaults(
        action: NavAction, onNavigate: (Any?) -> Any?, label: String?, actionLabel: String?, onAction: Function0<*>?,
        enabled: Boolean, composer: runtime.Composer, changed: Int, defaults: Int,
    ) {
        val row: @androidx.compose.runtime.Composable () -> Unit = {
            app.buttons.IconButtonRow.Buttons(
                action, { onNavigate(it) }, null, null, onAction.takeIf { defaults and 16 == 0 }?.let { run -> { run() } },
                defaults and 32 != 0 || enabled, actionText = actionLabel.takeIf { defaults and 8 == 0 },
                labelText = label.takeIf { defaults and 4 == 0 },
            )
        }
        (composer as W.o_2).runContent(0, row)
    }
}
