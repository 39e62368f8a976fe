/*
 * Turns a KittyEditEntryRoot into a two-element structure and back, with kittyKey as the string at
 * index 0 and entryId at index 1. The descriptor fixes that order. childSerializers lists one
 * String serializer per index in the same order, and both deserialize and serialize address
 * elements by these indices.
 */
package ui.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

object KittyEditEntryRootSerializer : kotlinx.serialization.internal.GeneratedSerializer<KittyEditEntryRoot> {
  override val `descriptor`: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.kittysplit.ui.navigation.KittyEditEntryRoot",
      KittyEditEntryRootSerializer, 2).also {
        it.addElement("kittyKey", false)
        it.addElement("entryId", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(kotlinx.serialization.internal.StringSerializer,
      kotlinx.serialization.internal.StringSerializer)

  override fun deserialize(decoder: Decoder): KittyEditEntryRoot {
    val descriptor = descriptor
    var bitMask0: Int = 0
    val composite = decoder.beginStructure(descriptor)
    var `field__kittyKey`: String? = null
    var `field__entryId`: String? = null
    var shouldDecode = true
    // Elements may arrive in any order. Index 0 sets bit 1 and index 1 sets bit 2 of bitMask0. A
    // repeated element overwrites the earlier value, and any other index throws
    // UnknownFieldException.
    while (shouldDecode) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          `field__kittyKey` = composite.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          `field__entryId` = composite.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Both fields are required, so the mask must equal 3. With only kittyKey present it is 1, and
    // 1 and 3 is 1, so the exception reports the unset bit for entryId.
    if (bitMask0 and 3 != 3) {
      throwMissingFieldException(bitMask0, 3, descriptor)
    }
    return KittyEditEntryRoot(kittyKey = `field__kittyKey`!!, entryId = `field__entryId`!!)
  }

  override fun serialize(encoder: Encoder, `value`: KittyEditEntryRoot) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    // Both elements are written every time, in index order.
    composite.encodeStringElement(descriptor, index = 0, value = value.kittyKey)
    composite.encodeStringElement(descriptor, index = 1, value = value.entryId)
    composite.endStructure(descriptor)
  }
}
