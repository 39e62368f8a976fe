/*
 * Serializable holder of one kitty key, with its serial name fixed independently of the Kotlin
 * package.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.Kitty")
data class Kitty(
    val kittyKey: String
)
