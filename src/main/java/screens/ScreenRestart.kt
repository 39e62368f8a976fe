/*
 * Re-runs the add/edit-entry screen with the view model, navigation callbacks and changed value it
 * was built with, each time the composition calls it with a composer.
 */
package screens

import app.kitty.state.AddOrUpdateEntryViewModel
import app.util.addEntryScreen

/** Runs the add/edit-entry screen (app/util/AddEntryScreen.kt) again with the arguments of its last run. */
class ScreenRestart(
    private val viewModel: AddOrUpdateEntryViewModel,
    private val navigateBack: () -> Unit,
    private val topBarNavigate: (Any?) -> Unit,
    private val navigateToSplitConfiguration: () -> Unit,
    private val navigateToKitty: () -> Unit,
    private val changed: Int,
) : (W.o_2, Int) -> Unit {
    override fun invoke(composer: W.o_2, flags: Int) {
        // The incoming flags are ignored; the stored changed value is passed on with its lowest
        // bit set.
        addEntryScreen(viewModel, navigateBack, topBarNavigate, navigateToSplitConfiguration, navigateToKitty, composer, W.b_2.z(changed or 1))
    }
}
