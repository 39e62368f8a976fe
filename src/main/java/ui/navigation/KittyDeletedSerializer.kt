/*
 * Encodes and decodes KittyDeletedEvent as a two-element structure: a string eventName at index 0
 * and a boolean referenceDeleted at index 1. Decoding reads element indices until -1 and records
 * each field it sees in a bit mask, which is handed to the event's constructor. Encoding always
 * writes both fields in index order.
 */
package ui.navigation

import descriptors.SerialDescriptor
import serialization.Serializer
import serialization.UnknownFieldException
import serializers.BooleanSerializer
import serializers.GeneratedDescriptor
import serializers.GeneratedSerializer
import serializers.StringSerializer
import text.Decoder
import text.Encoder

object KittyDeletedSerializer: GeneratedSerializer<KittyDeletedEvent> {
    override val descriptor: SerialDescriptor = GeneratedDescriptor("com.kittysplit.ui.navigation.KittyDeleted", this, 2).apply {
        addElement("eventName", false)
        addElement("referenceDeleted", false)
    }

    override fun childSerializers(): Array<Serializer<*>> = arrayOf(
        StringSerializer,
        BooleanSerializer
    )

    override fun deserialize(decoder: Decoder): KittyDeletedEvent {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var eventName: String? = null
        var referenceDeleted: Boolean = false
        // This flag is true while reading should continue; index -1 sets it to false and ends the
        // loop.
        var stopped = true
        // Bit 0x1 marks eventName as read and 0x2 marks referenceDeleted. For example, input
        // holding only eventName gives 1, and input holding both gives 3.
        var initBits = 0
        while (stopped) {
            // Any index other than -1, 0 or 1 throws UnknownFieldException.
            when (val index = compositeDecoder.length(descriptor)) {
                -1 -> stopped = false
                0 -> {
                    eventName = compositeDecoder.stringAt(descriptor, 0)
                    initBits = initBits or 0x1
                }
                1 -> {
                    referenceDeleted = compositeDecoder.booleanAt(descriptor, 1)
                    initBits = initBits or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Release is reached only when the loop exits through -1; a thrown UnknownFieldException
        // skips it.
        compositeDecoder.release(descriptor)
        return KittyDeletedEvent(
            initBits,
            eventName,
            referenceDeleted
        )
    }

    override fun serialize(encoder: Encoder, value: KittyDeletedEvent) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.eventName)
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.referenceDeleted)
        compositeEncoder.endStructure(descriptor)
    }
}
