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
}
