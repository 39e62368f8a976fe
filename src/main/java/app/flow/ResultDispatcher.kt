/*
 * Loads and records a state's result, then dispatches all items, stops, or reports success or
 * failure to the handler, depending on completion, pending flags and tracker mode.
 */
package app.flow

import app.cache.CacheStore
import app.field.FieldState
import app.kitty.state.ResultRequest
import app.kitty.state.ResultSink

internal suspend fun ResultDispatcher(
    tracker: CacheStore,
    mapper: ResultRequest,
    handler: ResultSink,
    state: FieldState,
) {
    val result = loadResult(state)
    tracker.store(result)

    val isComplete = isLoaded(result = result)
    val hasPending = (result.flags and 0x21) != 0
    // A complete result with pending flags dispatches everything only when no item is ready, and
    // returns here either way.
    if (isComplete && hasPending) {
        val hasReady = result.items.any { it.isReady }
        if (!hasReady) {
            dispatchAll(
                state = state,
                mapper = mapper,
                tracker = tracker,
                result = result,
            )
        }
        return
    }

    if (isComplete) {
        return
    }

    // Only mode 1 reports success; every other mode reports failure.
    if (tracker.mode == 1) {
        dispatchSuccess(state, handler, result)
    } else {
        dispatchFailure(state, handler, result)
    }
}
