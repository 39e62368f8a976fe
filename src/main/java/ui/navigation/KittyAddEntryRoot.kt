/*
 * Destination that toAddEntry navigates to, holding one kitty key.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed apart from the Kotlin package.
 */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyAddEntryRoot")
data class KittyAddEntryRoot(val kittyKey: String)
