/*
 * Two restart callbacks, each holding the full argument list of a group-settings composable and
 * calling that composable again with the composer it is invoked with. Both cast the untyped
 * composer to W.o_2, ignore changedArg, pass their saved changed flags with bit 0 set through
 * W.b_2.z, and return Unit. KittySettingsScreenRestart rebuilds the screen from its view model;
 * KittySettingsContentRestart rebuilds the loaded content from a state and a refresh callback.
 */
package screens

import app.kitty.state.KittySettingsState
import app.kitty.state.KittyViewModel
import app.support.KittySettingsContent
import app.support.KittySettingsScreen

/** Re-runs the group's settings screen (app/support/KittySettingsScreens.kt) with its arguments when its scope recomposes. */
class KittySettingsScreenRestart(
    private val viewModel: KittyViewModel,
    private val topBarNavigate: (Any?) -> Unit,
    private val navBarNavigate: (Any?) -> Unit,
    private val navigateToAddEntry: () -> Unit,
    private val navigateToKitty: () -> Unit,
    private val navigateToKittySettingsManageParticipants: (Any?) -> Unit,
    private val navigateToKittyHistory: (Any?) -> Unit,
    private val navigateToEditKitty: (Any?) -> Unit,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The cast to W.o_2 throws if another kind of composer is passed. `changed or 1` only ever
     * sets bit 0, so 4 becomes 5 and 5 stays 5.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        KittySettingsScreen(
            viewModel, topBarNavigate, navBarNavigate, navigateToAddEntry, navigateToKitty,
            navigateToKittySettingsManageParticipants, navigateToKittyHistory, navigateToEditKitty,
            composer as W.o_2, W.b_2.z(changed or 1),
        )
        // Returned because the callback's declared result type is Any?.
        return Unit
    }
}

/** Re-runs the loaded settings screen's content with its arguments when its scope recomposes. */
class KittySettingsContentRestart(
    private val state: KittySettingsState,
    private val topBarNavigate: (Any?) -> Unit,
    private val navBarNavigate: (Any?) -> Unit,
    private val navigateToAddEntry: () -> Unit,
    private val navigateToKitty: () -> Unit,
    private val navigateToKittySettingsManageParticipants: (Any?) -> Unit,
    private val navigateToKittyHistory: (Any?) -> Unit,
    private val navigateToEditKitty: (Any?) -> Unit,
    private val refresh: () -> Unit,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Same call pattern as above, with the loaded state and the refresh callback in place of the
     * view model.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        KittySettingsContent(
            state, topBarNavigate, navBarNavigate, navigateToAddEntry, navigateToKitty,
            navigateToKittySettingsManageParticipants, navigateToKittyHistory, navigateToEditKitty, refresh,
            composer as W.o_2, W.b_2.z(changed or 1),
        )
        return Unit
    }
}
