package app.kitty.state

import app.kitty3.ExpenseRequestHolder
import app.kitty3.Failure
import app.kitty3.KittyAction
import app.kitty3.Loading
import app.kitty3.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** This device's id (read from the database, so off the main thread). */
internal fun ExpenseRequestHolder.fetchPrimaryAccount(): Flow<String> =
    flow { emit(request.deviceId) }.flowOn(Dispatchers.IO)

/** The deleted screen's state for the device id as it loads: loading, failed, or the group's deletion with the id. */
internal fun EventViewModel.deletedState(deviceId: KittyAction<String>): KittyLoadingBase = when (deviceId) {
    Loading -> InitialLoadingState()
    is Failure -> InitialLoadingState(loading = false, error = deviceId.error)
    is Success -> KittyDeletedState(deviceId.data, eventName, enabled)
}
