package components

import app.kitty.state.CreateKittyForm
import app.kitty.state.CreateKittyViewModel
import app.kitty.state.showErrors
import nav.CreateFlowNavigator

/**
 * The create form's next action (kind 5, the only one called: app.kitty.ui.CreateKittyScreen's): the form's errors
 * shown while the group's name has one, else on to the next step through [navigator].
 */
class NextActionLambda(
    private val state: CreateKittyForm, private val viewModel: CreateKittyViewModel, private val navigator: CreateFlowNavigator?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (state.eventNameError != null) viewModel.showErrors() else navigator?.invoke()
    }
}
