/*
 * Converts KittyDataUpgradeStatus to and from any kotlinx.serialization format by walking seven
 * elements in a fixed index order. The descriptor names the elements and marks only
 * upgraderParticipantId as optional. childSerializers lists one serializer per element in that
 * same order. Deserialize reads elements in whatever order the decoder reports them, records each
 * in a bit mask, and fails if any of the six required elements never arrived. Serialize writes the
 * six required elements every time and the optional id only when needed.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object KittyDataUpgradeStatusSerializer :
    GeneratedSerializer<KittyDataUpgradeStatus> {
    /**
     * The element indexes 0 to 6 set here are the indexes every decode and encode call below uses.
     * Reordering these addElement calls without changing those calls would pair values with the
     * wrong names. The second argument marks an element optional, which is why only index 6 may be
     * absent.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.KittyDataUpgradeStatus", this, 7).apply {
            addElement("currentTierMaxParticipants", false)
            addElement("ksMaxParticipants", false)
            addElement("needsUpgrade", false)
            addElement("needsUpgradeExceedsMaxParticipants", false)
            addElement("needsUpgradeUsesDefaultWeights", false)
            addElement("upgraded", false)
            addElement("upgraderParticipantId", true)
        }

    /**
     * Must stay in descriptor order, because slot i describes element i: Int for 0 and 1, Boolean
     * for 2 to 5, and a nullable String for 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): KittyDataUpgradeStatus = decoder.beginStructure(descriptor).run {
        // Bit i is set when element i is decoded, e.g. 0x1 for index 0 and 0x40 for index 6.
        var seen = 0
        // These primitive placeholders reach the result only if the mask check below passes, which
        // proves each one was overwritten from the input.
        var currentTierMaxParticipants = 0
        var ksMaxParticipants = 0
        var needsUpgrade = false
        var needsUpgradeExceedsMaxParticipants = false
        var needsUpgradeUsesDefaultWeights = false
        var upgraded = false
        // Starts null so that an absent optional id matches the constructor default.
        var upgraderParticipantId: String? = null
        var shouldDecode = true
        while (shouldDecode) {
            // The decoder may report elements in any order. A repeated index overwrites the
            // earlier value and leaves its bit set.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    currentTierMaxParticipants = decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    ksMaxParticipants = decodeIntElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    needsUpgrade = decodeBooleanElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    needsUpgradeExceedsMaxParticipants = decodeBooleanElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    needsUpgradeUsesDefaultWeights = decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    upgraded = decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    // An explicit null in the input is accepted here. The current value is passed
                    // as the previous-value argument.
                    upgraderParticipantId = decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        upgraderParticipantId,
                    )
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // After closing the structure, the required mask 0x3f covers bits 0 to 5 and leaves out
        // 0x40. For example, input lacking upgraded gives seen 0x1f, so the check throws and names
        // that field.
        endStructure(descriptor)
        // Every non-optional element must have been present in the input.
        if ((seen and 0x3f) != 0x3f) throwMissingFieldException(seen, 0x3f, descriptor)
        // Arguments are positional, so their order must follow the constructor's parameter order.
        KittyDataUpgradeStatus(
            currentTierMaxParticipants,
            ksMaxParticipants,
            needsUpgrade,
            needsUpgradeExceedsMaxParticipants,
            needsUpgradeUsesDefaultWeights,
            upgraded,
            upgraderParticipantId,
        )
    }

    /**
     * Writes elements in index order inside one structure, and endStructure must follow the last
     * element.
     */
    override fun serialize(encoder: Encoder, value: KittyDataUpgradeStatus) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.currentTierMaxParticipants)
        output.encodeIntElement(descriptor, 1, value.ksMaxParticipants)
        output.encodeBooleanElement(descriptor, 2, value.needsUpgrade)
        output.encodeBooleanElement(descriptor, 3, value.needsUpgradeExceedsMaxParticipants)
        output.encodeBooleanElement(descriptor, 4, value.needsUpgradeUsesDefaultWeights)
        output.encodeBooleanElement(descriptor, 5, value.upgraded)
        // A null id is left out unless the format asks for default values to be encoded. A
        // non-null id is always written.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.upgraderParticipantId != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.upgraderParticipantId)
        }
        output.endStructure(descriptor)
    }
}
