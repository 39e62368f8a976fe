// Adapter: Koin's ScopeRegistry and Scope under their renamed names.
package discope

import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class ScopeTable(val registry: ScopeRegistry) {
    val rootScope: DiScope get() = DiScope(registry.rootScope)

    companion object {
        val rootScopeQualifier: Qualifier get() = org.koin.core.qualifier._q("_root_")
    }
}

class DiScope(val scope: Scope) {
    /** The instance of [type] (with [qualifier] and [parameters]) that the scope holds or makes. */
    fun resolve(qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, type: KClass<*>): Any? =
        scope.get(type, qualifier, parameters)
}
