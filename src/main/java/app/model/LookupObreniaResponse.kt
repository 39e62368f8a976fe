/*
 * Holds three lists returned together: keysNotFound strings, KittyResponse values and
 * KittyWithoutViewingParticipant values. They are serialized by LookupObreniaResponseSerializer.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = LookupObreniaResponseSerializer::class)
data class LookupObreniaResponse(
    val keysNotFound: List<String>,
    val obrenia: List<KittyResponse>,
    val obreniaWithoutViewingParticipant: List<KittyWithoutViewingParticipant>
) {
    companion object {
        // Element serializers by descriptor index
        val serializers: Array<KSerializer<Any?>?> = arrayOfNulls<KSerializer<Any?>>(3).also {
            // Each slot holds the list serializer for the element at the same descriptor index.
            // The casts let the serializer use them untyped.
            it[0] = ListSerializer(String.serializer()) as KSerializer<Any?>
            it[1] = ListSerializer(KittyResponse.serializer()) as KSerializer<Any?>
            it[2] = ListSerializer(KittyWithoutViewingParticipant.serializer()) as KSerializer<Any?>
        }
    }
}
