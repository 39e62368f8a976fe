// Adapter: the descriptors of kotlinx-serialization-json's JsonElement kinds under their renamed names
// (E_2 JsonPrimitive, x_2 JsonNull, u_2 JsonLiteral, B_2 JsonObject, g_2 JsonArray; b = the descriptor),
// read from the served JsonElement serializer's descriptor, whose elements are these in this order.
package a6

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

private fun jsonElementKind(index: Int): SerialDescriptor = JsonElement.serializer().descriptor.getElementDescriptor(index)

object E_2 { val b: SerialDescriptor get() = jsonElementKind(0) }
object x_2 { val b: SerialDescriptor get() = jsonElementKind(1) }
object u_2 { val b: SerialDescriptor get() = jsonElementKind(2) }
object B_2 { val b: SerialDescriptor get() = jsonElementKind(3) }
object g_2 { val b: SerialDescriptor get() = jsonElementKind(4) }
