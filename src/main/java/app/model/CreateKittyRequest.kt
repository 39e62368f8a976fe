/*
 * Declares the request for creating a kitty, made of a creator, an event name, a home currency and
 * other participants. Its wire format is handled by CreateKittyRequestSerializer.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CreateKittyRequestSerializer::class)
data class CreateKittyRequest(
    val creator: CreateKittyRequestCreator,
    val eventName: String,
    val homeCurrency: String,
    val otherParticipants: List<CreateOrUpdateParticipantRequest>
) {
    companion object {
        // Element serializers by descriptor index; null where the element uses a built-in one
        val serializers: Array<KSerializer<Any?>?> =
            arrayOfNulls<KSerializer<Any?>>(4).also {
                // Slot 3 matches the otherParticipants descriptor index. The cast lets the
                // serializer pass the list serializer around untyped.
                it[3] =
                    ListSerializer(CreateOrUpdateParticipantRequest.serializer()) as KSerializer<Any?>
            }
    }
}
