package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The app's settings (a root destination of NavGraphBuilderAction case 0). */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittySettingsScreen")
data object KittySettingsScreen
