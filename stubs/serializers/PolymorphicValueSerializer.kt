// Adapter: kotlinx-serialization's PolymorphicSerializer and the serializer lookups' fallback (a KSerializer) under their renamed names.
package serializers

typealias PolymorphicValueSerializer = kotlinx.serialization.PolymorphicSerializer<*>
typealias FallbackSerializer = kotlinx.serialization.KSerializer<*>
