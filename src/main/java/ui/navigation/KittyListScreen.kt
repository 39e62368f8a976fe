package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The list of the groups this device knows: the start destination. */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyListScreen")
data object KittyListScreen
