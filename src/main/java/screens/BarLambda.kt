package screens

import app.kitty.ui.AppNavigationBar
import app.kitty.ui.AppTopBar
import app.kitty.ui.NavBarTab

/**
 * The bars of the group's settings screen (app/support/KittySettingsScreens.kt) as composable blocks that take
 * the renamed composer: kind 8 the top bar (its navigation handler, loading), 9 and 10 the bottom navigation
 * with the settings tab open.
 */
class BarLambda(
    private val kind: Int,
    private val navigate: (Any?) -> Unit,
    private val loading: Boolean = false,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as W.o_2).runContent(0) {
            when (kind) {
                8 -> AppTopBar(navigate, loading)
                else -> AppNavigationBar(NavBarTab.Settings, navigate)
            }
        }
        return Unit
    }
}
