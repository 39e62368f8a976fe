package app.kitty.state

import app.kitty3.ActionError

/** NavTimerViewModel's state: the initial one, which nothing changes (its source flow is kept in no field). */
data class TimerInitialState(
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : NavigationState {
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
