package common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.kitty.state.EntriesState
import app.kitty.ui.AppNavigationBar
import app.kitty.ui.AppTopBar
import app.loan.ui.ScreenComposable
import app.ui.EntriesContent
import app.ui.LoadingScaffold
import app.ui.ScreenRoute

/**
 * A group's loaded entries (common.Helpers.entriesScreen, which app/loan/ui/ScreenComposable re-runs): the app's frame
 * with the group's top bar ([onNavigate]) and tabs (Overview [showOverview], Settings [showSettings]), the first
 * commit's list (app.ui.EntriesContent, a row opens its entry: [showEntry] with its id), a progress row while more
 * pages come, and adding an entry ([addEntry]) unless the group is read-only. The handlers are those that
 * ui/navigation/ComposableRoute.kt hands d5.D_2.g, in its order within each kind (ScreenComposable's shape: one-argument
 * handlers 1, 2 and 4, actions 3, 5 and 6); nothing shows where the list edits an entry ([editEntry] is not used).
 */
fun entriesScreen(
    state: EntriesState, showEntry: Function1<Any?, Any?>, onNavigate: Function1<Any?, Any?>, addEntry: Function0<*>,
    editEntry: Function1<Any?, Any?>, showSettings: Function0<*>, showOverview: Function0<*>, composer: runtime.Composer, changed: Int,
) {
    composer.startRestartGroup(-1617004163)
    (composer as W.o_2).runContent(0) {
        LoadingScaffold.a(
            loading = state.loading && state.entries.items.isEmpty(),
            error = state.error,
            topBar = { AppTopBar({ onNavigate(it) }, false, state.kitty.eventName) },
            bottomBar = {
                AppNavigationBar(ScreenRoute.Entries) { tab ->
                    when (tab) {
                        ScreenRoute.Overview -> showOverview()
                        ScreenRoute.Settings -> showSettings()
                        ScreenRoute.Entries -> Unit
                    }
                }
            },
            floatingActionButton = { if (!state.kitty.readOnly) ExtendedFloatingActionButton({ addEntry() }) { Text("Add entry") } },
            onBack = { showOverview() },
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("entries")) {
                EntriesContent(ArrayList(state.entries.items), { showEntry(it.id) }, state)
                if (state.loading) item { CircularProgressIndicator() }
            }
        }
    }
    composer.endRestartGroup()?.d = ScreenComposable(state, showEntry, onNavigate, addEntry, editEntry, showSettings, showOverview, changed)
}
