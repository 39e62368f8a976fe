/*
 * Serializable pair of an event name and a reference-deleted flag.
 */
package ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class KittyDeleted(val eventName: String, val referenceDeleted: Boolean)
