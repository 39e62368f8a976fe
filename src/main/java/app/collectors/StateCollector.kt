package app.collectors

import app.kitty.state.CreateKittyViewModel
import app.kitty.state.KittyCreated
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects a view model's flow into its state; [kind] says which. Kind 6: the key of the group the
 * server made puts the create view model in [KittyCreated].
 */
class StateCollector(private val kind: Int, private val owner: Any) : FlowCollector<String> {
    init {
        require(kind == 6) { "No state collector of kind $kind" }
    }

    override suspend fun emit(value: String) {
        val viewModel = owner as CreateKittyViewModel
        viewModel.stateFlow.update {
            viewModel._savedState = KittyCreated(value)
            viewModel._savedState
        }
    }
}
