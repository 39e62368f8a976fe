// Adapter: kotlinx-serialization's internal serializers and plugin helpers under their renamed names
// (Z5 = kotlinx.serialization.internal): z_2 = ObjectSerializer, d = the collection serializers
// (kind 0 ArrayList, 1 HashSet, 2 LinkedHashSet), K_2.a = the Int serializer, a0_2 = plugin helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** ObjectSerializer(serialName, objectInstance, classAnnotations). */
fun <T : Any> z_2(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>): KSerializer<T> =
    ObjectSerializer(serialName, objectInstance, classAnnotations)

@Suppress("UNCHECKED_CAST")
fun d(element: KSerializer<*>, kind: Int): KSerializer<*> = when (kind) {
    0 -> ListSerializer(element as KSerializer<Any?>)
    1 -> HashSetSerializer(element as KSerializer<Any?>)
    else -> SetSerializer(element as KSerializer<Any?>)
}

object K_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}

object a0_2 {
    /** createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations) without class annotations. */
    @JvmStatic
    fun <T : Enum<T>> e(serialName: String, values: Array<T>, names: Array<String?>, entryAnnotations: Array<Array<Annotation>?>): KSerializer<T> =
        createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null)

    /** throwMissingFieldException(seen, goldenMask, descriptor). */
    @JvmStatic
    fun l(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)
}
