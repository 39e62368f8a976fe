package participants

import app.kitty.state.EmptyKittyState
import app.kitty.ui.OverviewScreen
import functions.Callback1

/** The overview of a group without entries as the overview route calls it: the first commit's app.kitty.ui.OverviewScreen. */
object ParticipantsScreen {
    @JvmStatic
    fun show(
        state: EmptyKittyState, topBarNavigate: Callback1, navBarNavigate: Callback1, navigateToKittySettingsManageParticipants: Function0<*>,
        navigateToAddExpense: Function0<*>, navigateToInviteToKitty: Function0<*>, navigateToKittyUpgrade: Function0<*>, refresh: Function0<*>,
        composer: runtime.Composer, changed: Int,
    ) = OverviewScreen(state, topBarNavigate, navBarNavigate, navigateToKittySettingsManageParticipants, navigateToAddExpense,
        navigateToInviteToKitty, navigateToKittyUpgrade, refresh, composer, changed)
}
