/*
 * Serializable upgrade request body naming the app user by id.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.client.model.UpgradeKittyRequest")
data class UpgradeKittyRequest(
    val appUserId: String,
)
