// Adapter: androidx.lifecycle.ViewModelKt (viewModelScope) under its renamed name.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class P {
    private P() {
    }

    /** viewModelScope of the given view model. */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
