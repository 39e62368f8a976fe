/*
 * Serializable holder of one kitty key; its serial name defaults to ui.navigation.InviteToKitty.
 */
package ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class InviteToKitty(
    val kittyKey: String
)
