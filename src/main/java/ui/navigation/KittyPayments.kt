package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A group's payments (KittyNavAction.toKittyPayments). */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyPayments")
data class KittyPayments(val kittyKey: String)
