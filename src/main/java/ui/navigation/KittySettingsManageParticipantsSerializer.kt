/*
 * Reads and writes a KittySettingsManageParticipants as a one-element structure whose string
 * kittyKey sits at index 0. The descriptor supplies the serial name and that element.
 * childSerializers lists its String serializer in the same order, and deserialize and serialize
 * index into the descriptor for it.
 */
package ui.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

object KittySettingsManageParticipantsSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<KittySettingsManageParticipants> {
  override val `descriptor`: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.kittysplit.ui.navigation.KittySettingsManageParticipants",
      KittySettingsManageParticipantsSerializer, 1).also {
        it.addElement("kittyKey", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(kotlinx.serialization.internal.StringSerializer)

  override fun deserialize(decoder: Decoder): KittySettingsManageParticipants {
    val descriptor = descriptor
    var bitMask0: Int = 0
    val composite = decoder.beginStructure(descriptor)
    var `field__kittyKey`: String? = null
    var shouldDecode = true
    // Loops until DECODE_DONE and accepts only index 0, which sets bit 1 of bitMask0. A repeated
    // kittyKey overwrites the earlier value.
    while (shouldDecode) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          `field__kittyKey` = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Example: with kittyKey absent the mask is 0, and 0 and 1 is 0, not 1, so the missing-field
    // exception is thrown instead of reaching the !! below.
    if (bitMask0 and 1 != 1) {
      throwMissingFieldException(bitMask0, 1, descriptor)
    }
    return KittySettingsManageParticipants(kittyKey = `field__kittyKey`!!)
  }

  override fun serialize(encoder: Encoder, `value`: KittySettingsManageParticipants) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // Always encodes kittyKey, the element deserialize requires.
    composite.encodeStringElement(descriptor, index = 0, value = value.kittyKey)
    composite.endStructure(descriptor)
  }
}
