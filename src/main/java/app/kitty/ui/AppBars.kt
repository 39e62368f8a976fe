package app.kitty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ScreenRoute
import create.CreateTopBar

/** The tab a group screen's navigation bar marks as open (the group's tabs, app.ui.ScreenRoute). */
typealias NavBarTab = ScreenRoute

/**
 * The group screens' top bar (app/compose/util/CardGrid.kt, the settings screen of app/support): [title] where
 * the screen gives one, a progress bar while [loading]; [navigate] is the screen's navigation handler (the top
 * bar's route actions, see app.ui.ScreenRoute).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(navigate: (ScreenRoute) -> Unit, loading: Boolean, title: String = "") {
    Column {
        TopAppBar(title = { Text(title) })
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

/** The create steps' top bar (create.CreateTopBar): back (NavAction.NavigateBack to [navigate]) and the step's [onAction], Next. */
@Composable
fun AppTopBar(navigate: (Any?) -> Unit, onAction: () -> Unit) = CreateTopBar.Bar(navigate, onAction)

/** The group screens' bottom navigation: one item per tab, [selected] marked; a tap hands its tab to [navigate]. */
@Composable
fun AppNavigationBar(selected: NavBarTab, navigate: (ScreenRoute) -> Unit) {
    NavigationBar {
        ScreenRoute.entries.forEach { tab ->
            NavigationBarItem(selected = tab == selected, onClick = { navigate(tab) }, icon = {}, label = { Text(tab.name) })
        }
    }
}
