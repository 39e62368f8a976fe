/*
 * An argument-free navigation destination, serialized under a fixed name.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.ContactUs")
data object ContactUs
