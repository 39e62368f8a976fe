package kittyscreen

/** The entries page's state, as the lazy list of its entries reads it (its items: app/setup/ExpenseListItems.kt). */
typealias ExpenseListState = app.kitty.state.EntriesState
