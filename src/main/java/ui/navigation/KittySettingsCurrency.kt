package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A group's currency settings (KittyNavAction.toKittySettingsCurrency). */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittySettingsCurrency")
data class KittySettingsCurrency(val kittyKey: String)
