package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kitty upgrade screen.
 *
 * @property kittyKey The kitty being upgraded.
 */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyUpgrade")
data class KittyUpgrade(
    /**
     * The kitty being upgraded.
     */
    val kittyKey: String
)
