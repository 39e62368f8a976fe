// Adapter: lifecycle-runtime-compose's StateFlow.collectAsStateWithLifecycle under the name of the first commit's inlined copy of it (CommonHelpers.observeFlowState).
package app.conscrypt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import runtime.ComposerCore
import runtime.StateBox

/** [flow]'s value as state while the lifecycle is at least STARTED, in the composition of [composer]. */
fun observeFlowState(flow: StateFlow<*>, composer: ComposerCore): StateBox {
    val collect: @Composable () -> State<Any?> = { flow.collectAsStateWithLifecycle() }
    @Suppress("UNCHECKED_CAST")
    return StateBox((collect as (Composer, Int) -> State<Any?>).invoke((composer as W.o_2).real, 0))
}
