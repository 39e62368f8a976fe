// Adapter: Koin's BeanDefinition and its Kind under their renamed names (secondaryTypes set as the decompiled code sets it).
package didefinition

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

typealias DefinitionKind = Kind

class Definition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> Any?,
    kind: Kind,
) {
    val bean: BeanDefinition<Any?> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind)

    /** The other types the definition is bound to. */
    var secondaryTypes: Any?
        get() = bean.secondaryTypes
        set(value) {
            bean.secondaryTypes = (value as Collection<*>).map { it as KClass<*> }
        }
}
