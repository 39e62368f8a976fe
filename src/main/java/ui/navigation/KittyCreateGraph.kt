package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The create-a-group graph (deep links /new, /{lang}/new) and its three steps. */
@Serializable
@SerialName("com.kittysplit.ui.navigation.CreateKitty")
data object KittyCreateGraph

/** Step 1: the group's name and home currency. */
@Serializable
@SerialName("com.kittysplit.ui.navigation.CreateKittyEventDetails")
data object KittyCreateScreen

/** Step 2: the creator's name and email. */
@Serializable
@SerialName("com.kittysplit.ui.navigation.CreateKittyYou")
data object KittyOnboardingRoute

/** Step 3: the other participants; the group is made from here. */
@Serializable
@SerialName("com.kittysplit.ui.navigation.CreateKittyParticipants")
data object KittyDetailScreen
