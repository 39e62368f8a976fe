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

/** The top bar: the group's name, the drawer's menu button handing NavAction.OpenDrawer to [navigate]. */
class TopBarLambda(private val kind: Int, private val navigate: (Any?) -> Unit, private val state: KittyOverviewState) :
    (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(state.kitty.eventName) },
                navigationIcon = { IconButtonRow.Buttons(NavAction.OpenDrawer, navigate, R.string.openDrawerAction) },
            )
        }
        W.o_2(composer).runContent(changed and 1, content)
    }
}

/** The bottom bar: the group's screens (app.ui.ScreenRoute), each an action handing its route to [navigate]. */
class NavigationLambda(private val kind: Int, private val navigate: (Any?) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            BottomAppBar { ScreenRoute.entries.forEach { TopBarActions.Route(it, navigate) } }
        }
        W.o_2(composer).runContent(changed and 1, content)
    }
}
