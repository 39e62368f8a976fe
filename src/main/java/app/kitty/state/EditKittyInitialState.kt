/*
 * Starting state of the kitty-editing screen: loading, with no error.
 */
package app.kitty.state

import app.kitty3.ActionError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.shared.viewmodel.EditKittyViewModelState.Initial")
data class EditKittyInitialState(
    override val loading: Boolean = true,
    override val error: ActionError? = null
) : EditKittyViewModelState() {
    /**
     * Prints as Initial rather than the class name.
     */
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
