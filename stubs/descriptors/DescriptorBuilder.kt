// Adapter: kotlinx-serialization's descriptor types under their renamed names (ClassSerialDescriptorBuilder,
// SerialDescriptorImpl and SerialDescriptor, SerialKind.CONTEXTUAL).
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
typealias DescriptorImpl = SerialDescriptor
typealias TypeDescriptor = SerialDescriptor

object DescriptorKinds {
    val valueKind: SerialKind get() = SerialKind.CONTEXTUAL
}
