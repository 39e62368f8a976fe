/*
 * Converts MaximumParticipantsReached to and from a structure with one required Int element,
 * maxAllowed, at index 0. serialize writes that element between beginStructure and endStructure.
 * deserialize reads element indices until the decoder reports the end, rejects any other index,
 * and fails when maxAllowed never appeared. The descriptor's serial name is what gets matched on
 * decode, so changing it breaks exchanged data.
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
object MaximumParticipantsReachedSerializer :
    GeneratedSerializer<MaximumParticipantsReached>, V5.a_2<MaximumParticipantsReached> {
    /**
     * The element count of 1 and the false optional flag make maxAllowed required; index 0 used
     * below must follow addElement order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.shared.validation.ValidationError.MaximumParticipantsReached", this, 1).also {
            it.addElement("maxAllowed", false)
        }

    override fun serialize(
        encoder: Encoder,
        value: MaximumParticipantsReached,
    ) {
        encoder.beginStructure(descriptor).run {
            encodeIntElement(descriptor, 0, value.maxAllowed)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): MaximumParticipantsReached =
        decoder.beginStructure(descriptor).run {
            // A value of -1 means no more elements. A repeated index 0 overwrites maxAllowed, so
            // the last one wins.
            var maxAllowed: Int = 0
            var seen1 = false
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        maxAllowed = decodeIntElement(descriptor, 0)
                        seen1 = true
                    }
                    -1 -> break@loop
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // The seen1 flag, not the value, tells a missing element from an explicit 0, because 0
            // is a valid decoded value.
            if (!seen1) throw kotlinx.serialization.MissingFieldException("maxAllowed", descriptor.serialName)
            MaximumParticipantsReached(
                1, maxAllowed,
            )
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())
}
