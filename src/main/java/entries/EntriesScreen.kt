/*
 * Shows a group's entries in a Scaffold. The screen collects the view model's state and branches
 * on its type: an EntriesState draws a list, an EmptyState offers to add an entry, and any other
 * state shows a spinner while it loads. Opening, editing and adding entries and switching screens
 * go out through the callbacks; deleting goes straight to viewModel.deleteEntry. A state's error
 * is drawn on top of whichever branch applies.
 */
package entries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.kitty.state.EmptyState
import app.kitty.state.EntriesState
import app.kitty.state.KittyEntriesViewModel
import app.ui.EntriesContent
import app.model2.Kitty

/**
 * A group's entries (ComposableRoute.showEntriesPoint, the screen d5.D_2.g): each entry's card opens
 * it; its menu edits or deletes it. While more pages are coming a progress indicator is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EntriesScreen(
    viewModel: KittyEntriesViewModel,
    showEntry: (String) -> Unit,
    editEntry: (String) -> Unit,
    addEntry: () -> Unit,
    showSettings: () -> Unit,
    showOverview: () -> Unit,
) {
    // collectAsState recomposes the screen on each state the view model emits.
    val state by viewModel.state.collectAsState()
    // The state is copied into a plain local value so that the is checks below can smart-cast it,
    // which a delegated property does not allow.
    val current = state
    // Only EntriesState and EmptyState carry a group; for any other state the title is empty.
    val kitty: Kitty? = (current as? EntriesState)?.kitty ?: (current as? EmptyState)?.kitty
    Scaffold(
        topBar = { TopAppBar(title = { Text(kitty?.eventName ?: "") }) },
        bottomBar = {
            NavigationBar {
                // The bottom bar switches screens through the callbacks.
                NavigationBarItem(selected = false, onClick = showOverview, icon = {}, label = { Text("Overview") })
                // Entries is always the marked item, and tapping it does nothing.
                NavigationBarItem(selected = true, onClick = {}, icon = {}, label = { Text("Entries") })
                NavigationBarItem(selected = false, onClick = showSettings, icon = {}, label = { Text("Settings") })
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The error is read the same way for every state type.
            val error = current.error
            // EntriesState is checked before loading, so while it loads its spinner goes at the
            // end of the list rather than in place of it.
            when {
                current is EntriesState -> LazyColumn(Modifier.fillMaxSize().testTag("entries")) {
                    // A read-only group's entries are drawn by EntriesContent, given a copy of the
                    // items and an open action only, without per-entry menus.
                    val items = current.entries.items
                    // A read-only group's entries only open; otherwise each one has a menu to edit or delete it.
                    if (current.kitty.readOnly) EntriesContent(ArrayList(items), { showEntry(it.id) }, current)
                    else itemsIndexed(items, key = { _, entry -> entry.id }) { index, entry ->
                        Box {
                            // Each entry has its own menu flag. Because the items are keyed by
                            // entry id, the flag stays with its entry when the list changes.
                            var menu by remember { mutableStateOf(false) }
                            EntryCard(
                                Modifier.fillMaxWidth().clickable { showEntry(entry.id) }.padding(16.dp),
                                current.kitty.participants,
                                current.kitty.homeCurrency,
                                entry,
                            )
                            // The menu button's test tag is "menu_" followed by the entry's id.
                            TextButton(onClick = { menu = true }, Modifier.testTag("menu_${entry.id}")) { Text("⋮") }
                            DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                                // The menu closes before the edit callback runs.
                                DropdownMenuItem(text = { Text("Edit") }, onClick = { menu = false; editEntry(entry.id) })
                                // A delete runs at once through the view model, with no
                                // confirmation step.
                                DropdownMenuItem(text = { Text("Delete") }, onClick = { menu = false; viewModel.deleteEntry(entry.id) })
                            }
                        }
                        // Dividers go only between entries, never after the last one.
                        if (index < items.lastIndex) HorizontalDivider()
                    }
                    // While an EntriesState is still loading, a spinner is added as the list's
                    // last item.
                    if (current.loading) item { CircularProgressIndicator() }
                }
                // An empty group shows a single button that runs addEntry.
                current is EmptyState -> TextButton(onClick = addEntry) { Text("No entries yet. Add entry") }
                // Any other state shows a spinner only while loading; otherwise only its error, if
                // any, is drawn.
                current.loading -> CircularProgressIndicator()
            }
            // The error's toString is drawn in the same Box, over the list, button or spinner.
            if (error != null) Text(error.toString())
        }
    }
}
