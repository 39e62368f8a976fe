/*
 * Converts Entry to and from any kotlinx.serialization format as a structure of fifteen indexed
 * elements. The descriptor fixes the names and indices, childSerializers gives one serializer per
 * index, and deserialize and serialize address elements by those same indices, so all four must
 * keep one order. Reading accepts elements in any order, records each index in a bit mask and
 * fails if any of the first twelve is absent. Writing always emits the twelve required elements
 * and emits the three nullable ones only when set or when the format encodes defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

public object EntrySerializer: GeneratedSerializer<Entry> {
    /**
     * Fifteen elements in constructor order; the true flag marks exchangeRate, exchangeRateDate
     * and receiverParticipantId as optional, matching their null defaults in Entry.
     */
    override val descriptor: SerialDescriptor = object: PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.Entry", this, 15) {
        init {
            addElement("amount", false)
            addElement("currency", false)
            addElement("cursor", false)
            addElement("date", false)
            addElement("description", false)
            addElement("homeCurrencyAmount", false)
            addElement("id", false)
            addElement("isConverted", false)
            addElement("participantId", false)
            addElement("shares", false)
            addElement("splitMode", false)
            addElement("type", false)
            addElement("exchangeRate", true)
            addElement("exchangeRateDate", true)
            addElement("receiverParticipantId", true)
        }
    }

    /**
     * Position i must describe element i. Slots 9 to 11 come from Entry's array, whose non-null
     * assertions hold because those slots are filled, and the last three are wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(DoubleSerializer, StringSerializer, StringSerializer, IconSerializer, StringSerializer, DoubleSerializer, StringSerializer, BooleanSerializer, StringSerializer, Entry.typeParametersSerializers[9]!!, Entry.typeParametersSerializers[10]!!, Entry.typeParametersSerializers[11]!!, DoubleSerializer.nullable, IconSerializer.nullable, StringSerializer.nullable)
    }

    /**
     * The decoder reports element indices one at a time until it signals the end, so elements may
     * arrive in any order, and each is kept in a local until the structure closes.
     */
    override fun deserialize(decoder: Decoder): Entry {
      // One bit per element index that was read
      var seen = 0
      // Primitive locals start at 0.0 or false only as placeholders; the mask check below decides
      // whether the element was really read.
      var amount = 0.0
      var currency: String? = null
      var cursor: String? = null
      var date: Icon? = null
      var description: String? = null
      var homeCurrencyAmount = 0.0
      var id: String? = null
      var isConverted = false
      var participantId: String? = null
      var shares: List<Share>? = null
      var splitMode: SplitMode? = null
      var type: EntryType? = null
      var exchangeRate: Double? = null
      var exchangeRateDate: Icon? = null
      var receiverParticipantId: String? = null
      val input = decoder.beginStructure(descriptor)
      while(true) {
        val index = input.decodeElementIndex(descriptor)
        when(index) {
          -1 -> break
          0 -> {
            amount = input.decodeDoubleElement(descriptor, 0)
            seen = seen or 0x1
          }
          1 -> {
            currency = input.decodeStringElement(descriptor, 1)
            seen = seen or 0x2
          }
          2 -> {
            cursor = input.decodeStringElement(descriptor, 2)
            seen = seen or 0x4
          }
          3 -> {
            // The current local is passed as the previous value, so a repeated element hands the
            // earlier result to the decoder.
            date = input.decodeSerializableElement(descriptor, 3, IconSerializer, date)
            seen = seen or 0x8
          }
          4 -> {
            description = input.decodeStringElement(descriptor, 4)
            seen = seen or 0x10
          }
          5 -> {
            homeCurrencyAmount = input.decodeDoubleElement(descriptor, 5)
            seen = seen or 0x20
          }
          6 -> {
            id = input.decodeStringElement(descriptor, 6)
            seen = seen or 0x40
          }
          7 -> {
            isConverted = input.decodeBooleanElement(descriptor, 7)
            seen = seen or 0x80
          }
          8 -> {
            participantId = input.decodeStringElement(descriptor, 8)
            seen = seen or 0x100
          }
          9 -> {
            shares = input.decodeSerializableElement(descriptor, 9, Entry.typeParametersSerializers[9] as KSerializer<List<Share>>, shares)
            seen = seen or 0x200
          }
          10 -> {
            splitMode = input.decodeSerializableElement(descriptor, 10, Entry.typeParametersSerializers[10] as KSerializer<SplitMode>, splitMode)
            seen = seen or 0x400
          }
          11 -> {
            type = input.decodeSerializableElement(descriptor, 11, Entry.typeParametersSerializers[11] as KSerializer<EntryType>, type)
            seen = seen or 0x800
          }
          12 -> {
            // Nullable elements may decode to an explicit null. Their bit is still set, but the
            // mask check ignores bits 12 to 14.
            exchangeRate = input.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer, exchangeRate)
            seen = seen or 0x1000
          }
          13 -> {
            exchangeRateDate = input.decodeNullableSerializableElement(descriptor, 13, IconSerializer, exchangeRateDate)
            seen = seen or 0x2000
          }
          14 -> {
            receiverParticipantId = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer, receiverParticipantId)
            seen = seen or 0x4000
          }
          else -> throw UnknownFieldException(index)
        }
      }
      // The structure is closed before validation, so a missing element is reported only after the
      // whole input object has been consumed.
      input.endStructure(descriptor)
      // Elements 0..11 are required
      if ((seen and 0xfff) != 0xfff) {
        // Example: with only id (bit 0x40) absent, seen and 0xfff is 0xfbf, so this throws,
        // passing the mask and descriptor so the missing element names can be reported.
        throwMissingFieldException(seen, 0xfff, descriptor)
      }
      // After the check every required bit is set, and each of those decode calls returns a
      // non-null value, so the non-null assertions hold. Optional values pass through as read, or
      // as null.
      return Entry(amount, currency!!, cursor!!, date!!, description!!, homeCurrencyAmount, id!!, isConverted, participantId!!, shares!!, splitMode!!, type!!, exchangeRate, exchangeRateDate, receiverParticipantId)
    }

    /**
     * Writes elements in index order. Required ones are written unconditionally, since Entry
     * cannot hold them as null.
     */
    override fun serialize(encoder: Encoder, value: Entry) {
      val output = encoder.beginStructure(descriptor)
      output.encodeDoubleElement(descriptor, 0, value.amount)
      output.encodeStringElement(descriptor, 1, value.currency)
      output.encodeStringElement(descriptor, 2, value.cursor)
      output.encodeSerializableElement(descriptor, 3, IconSerializer, value.date)
      output.encodeStringElement(descriptor, 4, value.description)
      output.encodeDoubleElement(descriptor, 5, value.homeCurrencyAmount)
      output.encodeStringElement(descriptor, 6, value.id)
      output.encodeBooleanElement(descriptor, 7, value.isConverted)
      output.encodeStringElement(descriptor, 8, value.participantId)
      // The casts on slots 9 to 11 match the element types that Entry's array holds at those
      // positions.
      output.encodeSerializableElement(descriptor, 9, Entry.typeParametersSerializers[9] as KSerializer<List<Share>>, value.shares)
      output.encodeSerializableElement(descriptor, 10, Entry.typeParametersSerializers[10] as KSerializer<SplitMode>, value.splitMode)
      output.encodeSerializableElement(descriptor, 11, Entry.typeParametersSerializers[11] as KSerializer<EntryType>, value.type)
      // Optional elements are written only when set or when defaults are encoded
      if (output.shouldEncodeElementDefault(descriptor, 12) || value.exchangeRate != null) {
        // When defaults are encoded and the value is null, an explicit null is written for this
        // element.
        output.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer, value.exchangeRate)
      }
      if (output.shouldEncodeElementDefault(descriptor, 13) || value.exchangeRateDate != null) {
        output.encodeNullableSerializableElement(descriptor, 13, IconSerializer, value.exchangeRateDate)
      }
      if (output.shouldEncodeElementDefault(descriptor, 14) || value.receiverParticipantId != null) {
        output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.receiverParticipantId)
      }
      output.endStructure(descriptor)
    }
}
