package app.ui.contract

/** The interface app.ui.contract.ScreenContract extends; nothing in the code names a member of it, so it has none. */
interface IndexedCollection
