package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Exporting a group's entries (KittyNavAction.toKittyExport). */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyExport")
data class KittyExport(val kittyKey: String)
