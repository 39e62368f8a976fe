// Adapter: Koin's Scope under its renamed name, wrapping the Scope a definition runs in; a(qualifier, parameters, class) is its get.
package G6

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class a_2(val scope: Scope) {
    fun <T : Any> a(qualifier: Qualifier?, parameters: ParametersDefinition?, clazz: KClass<T>): T = scope.get(clazz, qualifier, parameters)
}
