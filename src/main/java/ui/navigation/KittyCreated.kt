package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The created group (KittyPairNavAction.toKittyCreated), with its [name] and whether it [isNew]. */
@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyCreated")
data class KittyCreated(val name: String, val isNew: Boolean)
