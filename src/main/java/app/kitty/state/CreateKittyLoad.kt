package app.kitty.state

import androidx.lifecycle.viewModelScope
import app.kitty3.ActionError
import kotlinx.coroutines.launch

// The create screen's states and retry under the names the merged app/kitty/ui/UiHelpersKt.kt's CreateKittyScreen
// gives them (the form, CreateKittyForm, is in CreateKittyNames.kt).

/** The look-up of the currencies before the form. */
typealias CreateKittyLoading = CreateKittyViewModelState.Initial

/** The group is made (the screen shows nothing). */
typealias CreateKittyFinished = KittyCreated

/** Whether the state waits for the server, as that screen reads it. */
fun CreateKittyViewModelState.isLoading(): Boolean = loading

/** The state's action error, as that screen reads it. */
fun CreateKittyViewModelState.error(): ActionError? = error

/** Looks the currencies up again (the loading step's retry). */
fun CreateKittyViewModel.load() {
    viewModelScope.launch { detectCurrencyCoroutine(this@load) }
}
