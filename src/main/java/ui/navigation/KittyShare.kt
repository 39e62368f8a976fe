package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Sharing a group (KittyNavAction.toKittyShare). */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyShare")
data class KittyShare(val kittyKey: String)
