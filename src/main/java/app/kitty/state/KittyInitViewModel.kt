package app.kitty.state

import androidx.lifecycle.ViewModel

/** A view model whose state starts by launching its init, as NavInitJob does (no built view model is this one). */
abstract class KittyInitViewModel : ViewModel() {
    abstract suspend fun init()
}
