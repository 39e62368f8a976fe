// Adapter: kotlinx.coroutines' launch (BuildersKt, its launch$default form) under its renamed name.
package E5

import app.coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object C_2 {
    /** scope.launch(context, start, block); a null context or start takes launch's default. */
    @JvmStatic
    fun v(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)
}
