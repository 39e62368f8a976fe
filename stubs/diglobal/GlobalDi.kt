// Adapter: Koin's GlobalContext under its renamed name.
package diglobal

import discope.ScopeTable
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

object GlobalDi {
    /** The started Koin, or null. */
    val instance: DiKoin? get() = GlobalContext.getOrNull()?.let(::DiKoin)
}

class DiKoin(val koin: Koin) {
    @OptIn(KoinInternalApi::class)
    val scopeRegistry: Any get() = ScopeTable(koin.scopeRegistry)
}
