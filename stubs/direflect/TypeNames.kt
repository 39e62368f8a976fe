// Adapter: Koin's KClass.getFullName under its renamed name.
package direflect

import kotlin.reflect.KClass
import org.koin.ext.getFullName

object TypeNames {
    fun fullName(type: KClass<*>): String = type.getFullName()
}
