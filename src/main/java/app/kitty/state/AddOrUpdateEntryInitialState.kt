/*
 * Placeholder show-entry state that starts with loading on and no kitty or entry.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Entry
import app.model2.Kitty

data class AddOrUpdateEntryInitialState(
    override val loading: Boolean = true,
    override val error: ActionError? = null,
    val kitty: Kitty? = null,
    val entry: Entry? = null,
) : ShowEntryViewModelState() {
    /**
     * The printed form leaves out kitty and entry.
     */
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
