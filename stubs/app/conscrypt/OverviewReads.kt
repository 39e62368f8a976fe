// Adapter: the first commit's overview states and view model (overview.*) as app/conscrypt's overview files read them, on the built app.kitty.state members.
package app.conscrypt

import app.kitty.state.KittyScreenState
import app.kitty.state.KittyViewModel4
import app.kitty3.ActionError
import flow.MutableFlowState
import kotlinx.coroutines.flow.StateFlow

internal val KittyScreenState.isRefreshing: Boolean get() = loading
internal val KittyScreenState.status: ActionError? get() = error

/** The group's state (kittyState). */
internal val KittyViewModel4.state: StateFlow<KittyScreenState> get() = kittyState

/** The same state to rewrite (kittyFlow). */
internal val KittyViewModel4.mutableState: MutableFlowState get() = MutableFlowState(kittyFlow)
