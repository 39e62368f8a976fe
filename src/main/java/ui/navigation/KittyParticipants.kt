package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A group's participants tab (KittyNavAction.toKittyParticipants). */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyParticipants")
data class KittyParticipants(val kittyKey: String)
