/*
 * Pairs a kitty record with its overview data in one serializable response body.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.shared.client.model.KittyOverviewResponse")
data class KittyOverviewResponse(
    val kitty: KittyResponse,
    val overview: KittyOverviewData,
)
