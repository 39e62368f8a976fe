/*
 * Holds the create-kitty form as a serializable value, with each text field beside its validation
 * error.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Currency2
import app.net.NoCreatorNameError
import app.net.NoEventNameError
import app.net.ValidationError
import kotlinx.serialization.Serializable

/**
 * Both name errors default to missing-name errors, so a fresh state starts invalid, while
 * homeCurrency and currencies have no defaults and must be passed.
 */
@Serializable
data class CreateKittyState(
    val eventName: String = "",
    val eventNameError: ValidationError? = NoEventNameError,
    val creatorName: String = "",
    val creatorNameError: ValidationError? = NoCreatorNameError,
    val creatorEmail: String = "",
    val creatorEmailError: ValidationError? = null,
    val participantName: String = "",
    val participantNameError: ValidationError? = null,
    val screenError: ValidationError? = null,
    val showErrors: Boolean = false,
    val participants: List<String> = emptyList(),
    val homeCurrency: Currency2,
    val currencies: List<Currency2>,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : CreateKittyViewModelState() {
    /**
     * Returns loading unchanged.
     */
    override val isBackEnabled: Boolean
        get() = loading
    /**
     * Returns error, so it is non-null exactly when an error is set.
     */
    override val destination: ActionError?
        get() = error
}
