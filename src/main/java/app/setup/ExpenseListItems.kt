package app.setup

import app.kitty.state.EntriesState
import app.model2.Entry

/** The entries the entries page's list shows (kittyscreen.ExpenseListState's items). */
internal val EntriesState.items: List<Entry> get() = entries.items
