/*
 * Maps each primary-account value, after catchErrors, through deletedState into the view model's
 * stateFlow.
 */
package app.kitty.state

import app.kitty3.catchErrors

internal suspend fun EventViewModel.collectEvents() {
    repository.fetchPrimaryAccount()
        .catchErrors()
        .collect {
            stateFlow.value = deletedState(it)
        }
}
