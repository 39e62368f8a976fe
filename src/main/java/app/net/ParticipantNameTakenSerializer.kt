/*
 * Converts ParticipantNameTaken to and from a structure with one required String element, name, at
 * index 0. serialize writes it between beginStructure and endStructure. deserialize loops over
 * element indices until the decoder reports the end. It throws UnknownFieldException on any index
 * other than 0, and MissingFieldException when name never arrived.
 */
package app.net

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ParticipantNameTakenSerializer : GeneratedSerializer<ParticipantNameTaken>, V5.a_2<ParticipantNameTaken> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.shared.validation.ValidationError.ParticipantNameTaken", this, 1).also {
            it.addElement("name", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: ParticipantNameTaken,
    ) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.name)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ParticipantNameTaken =
        decoder.beginStructure(descriptor).run {
            // A decoded String is never null, so a null left here after the loop means the input
            // had no name.
            var name: String? = null
            var seen1 = false
            loop@ while (true) {
                // A value of -1 ends the loop. A repeated index 0 replaces the earlier name.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        name = decodeStringElement(descriptor, 0)
                        seen1 = true
                    }
                    -1 -> break@loop
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            ParticipantNameTaken(
                name = name ?: throw kotlinx.serialization.MissingFieldException("name", descriptor.serialName),
            )
        }

    /**
     * Order must match the descriptor's element indices, so String sits at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())
}
