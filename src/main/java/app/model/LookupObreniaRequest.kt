/*
 * Holds a list of KittyLookup values sent in one request. Its companion supplies the list
 * serializer that LookupObreniaRequestSerializer uses for element 0.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = LookupObreniaRequestSerializer::class)
data class LookupObreniaRequest(
    val obrenia: List<KittyLookup>
) {
    companion object {
        // Element serializers by descriptor index
        val serializers: Array<KSerializer<Any?>?> =
            arrayOfNulls<KSerializer<Any?>>(1).also {
                it[0] =
                    ListSerializer(KittyLookup.serializer()) as KSerializer<Any?>
            }
    }
}
