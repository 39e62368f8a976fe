package app.kitty.state

import app.kitty3.ActionError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of the create-a-group screens: [Initial] while the currency list and the device's
 * currency are looked up, then the form ([CreateKittyState]), then [KittyCreated] with the new key.
 */
@Serializable
@SerialName("com.kittysplit.shared.viewmodel.CreateKittyViewModelState")
sealed class CreateKittyViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?
    open val isBackEnabled: Boolean get() = loading
    open val destination: ActionError? get() = error

    @Serializable
    @SerialName("com.kittysplit.shared.viewmodel.CreateKittyViewModelState.Initial")
    data object Initial : CreateKittyViewModelState() {
        override val loading: Boolean get() = true
        override val error: ActionError? get() = null
    }

    companion object
}
