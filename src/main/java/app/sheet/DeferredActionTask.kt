package app.sheet

import S.x1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ui.navigation.KittyNavAction
import kotlin.coroutines.Continuation

/**
 * DeferredActionLambda's task (the click of a group's drawer item), launched on the screen's scope: closes
 * the navigation drawer of [state], then opens the group [label] through [colors] unless either flag is set
 * (CallbackContinuation).
 */
class DeferredActionTask(
    private val state: x1_2,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val colors: KittyNavAction,
    private val label: String,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CallbackContinuation(scope.async { state.real.close() }, enabled, checked, colors::invoke, label)
    }
}
