package app.kitty.state

/** The drawer's group list state under the name DrawerSheetContent gives it (DrawerInitialState or DrawerState). */
typealias ObreniaState = DrawerViewModelState

/** The drawer's loaded group list ([DrawerState.obrenia]) under the name DrawerSheetContent gives it. */
typealias LoadedObrenia = DrawerState
