/*
 * Wraps the navigation events registered for this state in a cache tracker, then runs a
 * field-state block with store, tracker and source scoped to the state.
 */
package app.flow

import app.cache.CacheStore
import app.field.FieldHolder
import app.field.FieldStateValue
import app.field.FieldSource
import app.field.FieldStateStore
import app.layout.CardGrid

internal suspend fun FieldStateCollector(
    store: FieldStateStore,
    source: FieldSource,
    state: FieldStateValue,
) {
    // Throws ClassCastException unless the state is also a FieldHolder.
    val holder = state as FieldHolder
    val events = NavigationRegistry.get(holder).events
    val tracker = CacheStore(events)

    CardGrid.runScoped(
        state = state,
        block = FieldStateBlock(
            store = store,
            tracker = tracker,
            source = source,
        ),
    )
}
