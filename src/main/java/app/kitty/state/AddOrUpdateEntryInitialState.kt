package app.kitty.state

import app.kitty3.ActionError

data class AddOrUpdateEntryInitialState(
    override val loading: Boolean = true,
    override val error: ActionError? = null
) : ShowEntryViewModelState() {
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
