package entries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.kitty.state.EntryViewModel
import app.kitty.state.ShowEntryState
import app.kitty.state.splitState
import callbacks.ActionHandler
import com.google.android.gms.internal.measurement.u1_2

/**
 * An entry's page (ComposableRoute.showEntryPoint): once the group and the entry are loaded, the app's entry page
 * (u1_2.l) on them and the entry's split; before that the app's frame, loading or its error. [showKitty] takes the
 * group's key.
 */
@Composable
internal fun EntryScreen(
    viewModel: EntryViewModel,
    onNavigate: ActionHandler,
    editEntry: (String) -> Unit,
    showOverview: () -> Unit,
    addEntry: () -> Unit,
    showKitty: (String) -> Unit,
) {
    LaunchedEffect(viewModel) { viewModel.loadEntry() }
    val state by viewModel.state.collectAsState()
    val kitty = state.kitty
    val entry = state.entry
    if (kitty != null && entry != null) {
        u1_2.l(
            ShowEntryState(kitty, entry, entry.splitState(kitty.participants), state.loading, state.error),
            onNavigate, { editEntry(it as String) }, showOverview, addEntry,
            viewModel::loadEntry, { showKitty(kitty.kittyKey) }, W.o_2(currentComposer), 0,
        )
    } else {
        app.ui.LoadingScaffold.a(loading = state.loading, error = state.error, onRetry = viewModel::loadEntry, onBack = showOverview)
    }
}
