/*
 * Serializable starting state for the add-or-update screen: loading by default with no error, and
 * toString shows the private isEdit flag as well.
 */
package app.kitty.state

import app.kitty3.ActionError
import kotlinx.serialization.Serializable

@Serializable
data class InitialEditState(
    private val isEdit: Boolean = false,
    override val loading: Boolean = true,
    override val error: ActionError? = null
) : AddOrUpdateEntryViewModelState() {
    override fun toString(): String = "Initial(isEdit=$isEdit, loading=$loading, error=$error)"
}
