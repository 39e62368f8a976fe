/*
 * Holds the participant form's raw text inputs and their validation errors. The name starts blank
 * with BlankName already set, so an untouched form is invalid even while showErrors is false.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Kitty
import app.net.BlankName
import app.net.ValidationError
import kotlinx.serialization.Serializable

@Serializable
data class AddOrUpdateParticipantFormState(
    val isUpdate: Boolean,
    val name: String = "",
    val nameError: ValidationError? = BlankName.INSTANCE,
    val defaultWeight: String = "1",
    val defaultWeightError: ValidationError? = null,
    val showErrors: Boolean = false,
    val kitty: Kitty,
    override val loading: Boolean = false,
    override val error: ActionError? = null
) : AddOrUpdateParticipantViewModelState()
