// Adapter: koin-android's androidContext definition lambdas under their renamed name (kind 0: the Application, 1: the Context).
package diandroid

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextProvider(val context: Context, val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        if (kind == 0) context as Application else context
}
