// Adapter: the first commit's loaded overview state (overview.LoadedState) as KittyOverviewContent reads it, on app.kitty.state.OverviewState's members.
package app.conscrypt

import app.kitty.state.OverviewState
import app.kitty3.ActionError

internal val OverviewState.isRefreshing: Boolean get() = loading
internal val OverviewState.status: ActionError? get() = error
