package d5

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.padding
import app.kitty.state.CreateKittyViewModel
import androidx.compose.ui.Modifier

/** Screens of the app under the holder name the navigation graph calls. */
object D_2 {
    /**
     * The create graph's second step, the first commit's app.compose.util.CardGrid.CreatorScreen, as
     * ui/navigation/NavRouteContent.kt calls it in its compiled form: the composer passed by hand.
     */
    @JvmStatic
    fun a(viewModel: CreateKittyViewModel, topBarNavigate: Function1<Any?, Any?>, next: Function0<*>, composer: W.o_2, changed: Int) =
        composer.runContent(changed and 1) { app.compose.util.CardGrid.CreatorScreen(viewModel, { topBarNavigate(it) }) { next() } }

    /**
     * A group's entries (ComposableRoute.showEntriesPoint): once loaded the app's entries screen (common.Helpers.entriesScreen,
     * its handlers as ComposableRoute hands them here, in this order within each kind); before that, or with no entries,
     * the app's frame with the group's tabs, loading or its error, an empty group offering to add an entry.
     */
    @Composable
    @JvmStatic
    fun g(
        viewModel: app.kitty.state.KittyEntriesViewModel,
        showEntry: (String) -> Unit,
        onNavigate: callbacks.ActionHandler,
        editEntry: (String) -> Unit,
        addEntry: () -> Unit,
        showSettings: () -> Unit,
        showOverview: () -> Unit,
    ) {
        val state by viewModel.state.collectAsState()
        val current = state
        if (current is app.kitty.state.EntriesState) {
            common.Helpers.entriesScreen(
                current, functions.Function1 { showEntry(it as String) }, functions.Function1 { onNavigate.invoke(it) }, addEntry,
                functions.Function1 { editEntry(it as String) }, showSettings, showOverview, W.o_2(currentComposer), 0,
            )
            return
        }
        app.ui.LoadingScaffold.a(
            loading = current.loading,
            error = current.error,
            topBar = { app.kitty.ui.AppTopBar({ onNavigate.invoke(it) }, false, (current as? app.kitty.state.EmptyState)?.kitty?.eventName ?: "") },
            bottomBar = {
                app.kitty.ui.AppNavigationBar(app.ui.ScreenRoute.Entries) { tab ->
                    if (tab == app.ui.ScreenRoute.Overview) showOverview() else if (tab == app.ui.ScreenRoute.Settings) showSettings()
                }
            },
            onBack = showOverview,
        ) { padding ->
            if (current is app.kitty.state.EmptyState) TextButton(addEntry, Modifier.padding(padding)) { Text("No entries yet. Add entry") }
        }
    }

    /**
     * NavTimerViewModel's screen (ui/navigation/KittyComposableScreen.kt, TYPE_ONCE): the app's frame on the view
     * model's state, a progress bar while it loads, its error in its place; a state past the initial one goes to [content].
     */
    @Composable
    @JvmStatic
    fun e(viewModel: app.kitty.state.NavTimerViewModel, content: (Any) -> Unit) {
        val state by viewModel.timerState.collectAsState()
        app.ui.LoadingScaffold.HandOn(state, state as? app.kitty.state.TimerInitialState, content)
    }

    /** A chip showing [text], marked while [selected], with [icon] after the text; a tap runs [onClick]. */
    @Composable
    fun Chip(modifier: Modifier, text: String, selected: Boolean, icon: v0.e_2?, onClick: () -> Unit) {
        FilterChip(selected, onClick, { Text(text) }, modifier, trailingIcon = icon?.let { { Icon(it.real, null) } })
    }

    /** [Chip] as decompiled code calls it: the composer passed by hand, then the changed flags and default mask (bit 0 modifier). */
    @JvmStatic
    fun j(modifier: Modifier?, text: String, selected: Boolean, icon: v0.e_2?, onClick: Function0<*>, composer: W.o_2, changed: Int, defaults: Int) =
        composer.runContent(0) { Chip(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, text, selected, icon) { onClick() } }
}
