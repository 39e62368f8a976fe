/*
 * Runs StoreAction(self, 1) through self.execute and returns the result's value.
 */
package app.replay

import kotlinx.coroutines.CoroutineScope
import store.ObservableStore
import store.StoreAction

suspend fun CoroutineScope.step(self: ObservableStore) = self.execute(StoreAction(self, 1)).value
