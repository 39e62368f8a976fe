// Adapter: SavedStateHandle.saved (lifecycle-viewmodel-savedstate 2.9) for the build's lifecycle 2.8.7:
// the value is kept in the handle as a Json string under the key (default: the property's name).
package androidx.lifecycle.serialization

import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.serialization.SavedStateConfiguration
import kotlinx.serialization.KSerializer
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T : Any> SavedStateHandle.saved(
    serializer: KSerializer<T>,
    key: String? = null,
    configuration: SavedStateConfiguration = SavedStateConfiguration.DEFAULT,
    init: () -> T,
): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> = PropertyDelegateProvider { _, property ->
    val name = key ?: property.name
    object : ReadWriteProperty<Any?, T> {
        private var value: T? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            value?.let { return it }
            // The value is kept as a Json string read back with get<String>. The library's own
            // saved delegate keeps a SavedState in the handle instead.
            val stored = this@saved.get<String>(name)
            val v = if (stored != null) configuration.json.decodeFromString(serializer, stored) else init()
            setValue(thisRef, property, v)
            return v
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this.value = value
            this@saved[name] = configuration.json.encodeToString(serializer, value)
        }
    }
}
