// Adapter: kotlinx-serialization's built-in serializers under their renamed names (the String serializer,
// ObjectSerializer, PluginGeneratedSerialDescriptor, TripleSerializer); their members as app/setup's lambdas
// read them are in stubs/app/setup/LambdaAdapters.kt.
package builtins

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

object TextSerializer {
    val descriptor: SerialDescriptor get() = String.serializer().descriptor
}

internal typealias SingletonSerializer = kotlinx.serialization.internal.ObjectSerializer<*>
typealias GeneratedDescriptor = SerialDescriptor
internal typealias TripleSerializerImpl = kotlinx.serialization.internal.TripleSerializer<*, *, *>
