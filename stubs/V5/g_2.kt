// Adapter: kotlinx-serialization's SealedClassSerializer under its renamed name; `b` is its class
// annotations, set right after construction (before the descriptor is first built). Seen as V5.a_2 too.
package V5

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

class g_2<T : Any>(
    private val serialName: String,
    override val baseClass: KClass<T>,
    private val subclasses: Array<KClass<out T>>,
    private val subclassSerializers: Array<KSerializer<out T>>,
) : AbstractPolymorphicSerializer<T>(), a_2<T> {
    /**
     * Read only when `sealed` is first built, so an assignment after the descriptor or a finder
     * has been used has no effect; the library serializer fixes its annotations at construction.
     */
    var b: List<Annotation> = emptyList()

    private val sealed by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SealedClassSerializer(serialName, baseClass, subclasses, subclassSerializers, b.toTypedArray())
    }

    override val descriptor: SerialDescriptor get() = sealed.descriptor

    override fun findPolymorphicSerializerOrNull(decoder: CompositeDecoder, klassName: String?): DeserializationStrategy<T>? =
        sealed.findPolymorphicSerializerOrNull(decoder, klassName)

    override fun findPolymorphicSerializerOrNull(encoder: Encoder, value: T): SerializationStrategy<T>? =
        sealed.findPolymorphicSerializerOrNull(encoder, value)
}
