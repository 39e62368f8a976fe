package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CreateKittyRequestCreatorSerializer::class)
data class CreateKittyRequestCreator(
    val locale: Locale,
    val name: String,
    val defaultWeight: Double? = null,
    val email: String? = null
) {
    companion object {
        // Element serializers by descriptor index; null where the element uses a built-in one
        val serializers: Array<KSerializer<Any?>?> = arrayOfNulls<KSerializer<Any?>>(4).also {
            it[0] = Locale.serializer() as KSerializer<Any?>
        }
    }
}
