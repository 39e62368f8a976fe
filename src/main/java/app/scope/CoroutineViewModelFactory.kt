/*
 * Supplies ViewModels through a shared factory that hands each requested class to
 * SharedHelpers.createViewModel.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.SharedHelpers
import com.google.android.gms.internal.measurement.A1_2
import kotlin.reflect.KClass

/**
 * Provide a factory that creates [ViewModel]s from their class
 */
class CoroutineViewModelFactory : ViewModelProvider.Factory {
    /**
     * Created once when the companion loads; the constructor stays public, so other instances are
     * possible.
     */
    companion object {
        /**
         * The shared [CoroutineViewModelFactory] instance
         */
        val factory = CoroutineViewModelFactory()
    }

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        // The Kotlin class is passed through A1_2.B before SharedHelpers.createViewModel, whose
        // result is returned as T.
        return SharedHelpers.createViewModel(A1_2.B(modelClass))
    }
}
