package widgets

import app.ui.NavAction

/** The screens' navigation buttons (app.buttons.IconButtonRow) under the holder name these callers use. */
object IconButtonRow {
    /** app.buttons.IconButtonRow.show: the navigation button of [action], then the action, enabled or not. */
    @JvmStatic
    fun rowEnabled(
        action: NavAction, onNavigate: (Any?) -> Any?, label: Int, actionLabel: Int, onAction: Function0<*>?,
        enabled: Boolean, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = app.buttons.IconButtonRow.show(action, onNavigate, label, actionLabel, onAction, enabled, composer, changed, defaults)
}
