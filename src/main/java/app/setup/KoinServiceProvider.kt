/*
 * Resolves the NavigationListener from the root scope of the global DI container, and throws
 * IllegalStateException if no container has been started.
 */
package app.setup

import app.analytics.NavigationListener
import diglobal.GlobalDi
import discope.ScopeTable
import kotlin.jvm.functions.Function0

class KoinServiceProvider : Function0<Any?> {

    override fun invoke(): Any? {
        val koin = GlobalDi.instance ?: throw IllegalStateException("KoinApplication has not been started")
        return (koin.scopeRegistry as ScopeTable).rootScope.resolve(null, null, NavigationListener::class)
    }
}
