/*
 * Serializable value that carries only the kitty key.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name overrides the package-based default.
 */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyAddEntrySelectType")
data class KittyAddEntrySelectType(val kittyKey: String)
