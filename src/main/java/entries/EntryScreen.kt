package entries

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.kitty.state.EntryViewModel
import callbacks.ActionHandler

/**
 * An entry's page (ComposableRoute.showEntryPoint): its card and each participant's share in the
 * home currency (and in the entry's currency when converted); edit from the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(entry?.description ?: "") },
                actions = { if (entry != null && kitty?.readOnly == false) TextButton(onClick = { editEntry(entry.id) }) { Text("Edit") } },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            if (state.loading) CircularProgressIndicator()
            state.error?.let { Text(it.toString()) }
            if (kitty != null && entry != null) {
                EntryCard(Modifier.fillMaxWidth(), kitty.participants, kitty.homeCurrency, entry)
                for (share in entry.shares) {
                    Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                        Text(share.participant.name, Modifier.weight(1f))
                        Column {
                            Text(money(share.homeCurrencyAmount, kitty.homeCurrency))
                            if (entry.isConverted) Text(money(share.amount, entry.currency))
                        }
                    }
                }
            }
        }
    }
}
