// Adapter: kotlinx-serialization's buildSerialDescriptor under its renamed name.
package com.google.android.gms.internal.measurement

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Builds descriptors with no builder lambda, so unlike kotlinx-serialization's
 * buildSerialDescriptor they can never get elements or annotations.
 */
object DescriptorFactory {
    fun buildDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
