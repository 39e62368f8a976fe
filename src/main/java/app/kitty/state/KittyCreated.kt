/*
 * State reached once a kitty has been created, carrying the new kittyKey.
 */
package app.kitty.state

import app.kitty3.ActionError
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed SerialName is written as the type discriminator in polymorphic serialization, whatever
 * the Kotlin class is called.
 */
@Serializable
@SerialName("com.kittysplit.shared.viewmodel.CreateKittyViewModelState.KittyCreated")
data class KittyCreated(
    val kittyKey: String,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : CreateKittyViewModelState()
