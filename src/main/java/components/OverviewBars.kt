package components

import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.R
import app.buttons.IconButtonRow
import app.kitty.state.KittyOverviewState
import app.ui.NavAction
import app.ui.ScreenRoute
import topbar.TopBarActions

// The bars of app.kitty.ui.KittyOverviewScreen, as the decompiled lambda classes its slots are made of (kind: which
// screen made it), each taking the real composer.

/** The top bar: [title] (the group's name), the drawer's menu button handing NavAction.OpenDrawer to [navigate]. */
class TopBarLambda(private val kind: Int, private val navigate: (Any?) -> Unit, private val title: String) :
    (Composer, Int) -> Unit {
    constructor(kind: Int, navigate: (Any?) -> Unit, state: KittyOverviewState) : this(kind, navigate, state.kitty.eventName)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { IconButtonRow.Buttons(NavAction.OpenDrawer, navigate, R.string.openDrawerAction) },
            )
        }
        W.o_2(composer).runContent(changed and 1, content)
    }
}

/**
 * A navigation bar: kind 29, the overview's bottom bar, the group's screens (app.ui.ScreenRoute), each an action
 * handing its route to [navigate]; kind 4 (with a flag, not read), the create screen's top bar while it loads, back
 * (NavAction.NavigateBack to [navigate]).
 */
class NavigationLambda(private val kind: Int, private val navigate: (Any?) -> Unit) : (Composer, Int) -> Unit {
    constructor(kind: Int, navigate: (Any?) -> Unit, flag: Boolean) : this(kind, navigate)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (kind == 29) {
                BottomAppBar { ScreenRoute.entries.forEach { TopBarActions.Route(it, navigate) } }
            } else {
                TopAppBar(title = {}, navigationIcon = { IconButtonRow.Buttons(NavAction.NavigateBack, navigate, R.string.backAction) })
            }
        }
        W.o_2(composer).runContent(changed and 1, content)
    }
}
