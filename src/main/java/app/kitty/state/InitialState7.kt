package app.kitty.state

import app.kitty3.ActionError

/** NavStoreViewModel's initial state: loading until NavStoreRunner's first answer, or the error of a failed load. */
data class InitialState7(
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : NavigationState {
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
