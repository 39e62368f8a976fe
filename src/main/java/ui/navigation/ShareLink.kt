package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The share-link page (a root destination of NavGraphBuilderAction case 0). */
@Serializable
@SerialName("com.kittysplit.ui.navigation.ShareLink")
data object ShareLink
