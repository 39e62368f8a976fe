/*
 * Lays out the participants screen and the create flow's creator step inside the app's frame
 * A1_2.a, which takes loading and error from the state and fills its top bar, bottom bar, button
 * and content slots. The participants screen passes each handler on to the top bar, the add button
 * and ParticipantList. A second overload turns raw Function0 and Function1 handlers into typed
 * ones for it. CreatorScreen reads the create view model's state and shows a retry frame while
 * loading or the creator form, which CreatorContent draws with the next step in the top bar.
 */
package app.compose.util

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.kitty.lifecycle.collectState
import app.kitty.navigation.BackStackEntry
import app.kitty.state.CreateKittyForm
import app.kitty.state.CreateKittyLoading
import app.kitty.state.CreateKittyViewModel
import app.kitty.state.KittyCreated
import app.kitty.state.load
import app.kitty.state.next
import app.kitty.state.setCreatorEmail
import app.kitty.state.setCreatorName
import app.kitty.state.ManageParticipantsState
import app.kitty.ui.AddParticipantButton
import app.kitty.ui.AppNavigationBar
import app.kitty.ui.AppTopBar
import app.kitty.ui.ContentScreen
import app.kitty.ui.NavBarTab
import app.kitty.ui.ParticipantList
import app.ui.ScreenRoute
// the app's screen frame (measurement.A1_2.a), in the named form these Kotlin screens call
import app.ui.LoadingScaffold as A1_2

/**
 * The members of the merged app/compose/util/CardGrid.kt (out of the build) that built code calls, moved here
 * under its name: the participants screen's content (re-run by app/ui/party/OverviewScreen.java) and the create
 * graph's creator step (CreatorScreen, what NavRouteContent's d5.D_2.a stands for, and its content).
 */
abstract class CardGrid {
    /**
     * Because of JvmStatic, Java calls these as static methods on CardGrid.
     */
    companion object {
        @Composable
        @JvmStatic
        fun ManageParticipantsContent(
            state: ManageParticipantsState,
            navBarNavigate: (ScreenRoute) -> Unit,
            closeDeleteConfirmationDialog: () -> Unit,
            deleteParticipant: (String) -> Unit,
            closeDeleteDisallowed: () -> Unit,
            checkDeleteParticipant: (String) -> Unit,
            topBarNavigate: (ScreenRoute) -> Unit,
            navigateToKittySettingsManageParticipantsEdit: (String) -> Unit,
            navigateToAddParticipant: () -> Unit,
            navigateToKitty: () -> Unit,
            navigateToKittyUpgrade: () -> Unit,
        ) {
            // The top bar is never shown as loading, the bottom bar marks the Settings tab, and
            // back runs navigateToKitty. ParticipantList takes the handlers in its own order, with
            // upgrade third and checkDeleteParticipant last, so keep the positions in step when
            // either signature changes.
            A1_2.a(
                loading = state.loading,
                error = state.error,
                topBar = { AppTopBar(navigate = topBarNavigate, loading = false) },
                bottomBar = { AppNavigationBar(NavBarTab.Settings, navBarNavigate) },
                floatingActionButton = { AddParticipantButton(state, navigateToAddParticipant) },
                onBack = navigateToKitty,
                content = {
                    ParticipantList(
                        it,
                        state,
                        navigateToKittyUpgrade,
                        closeDeleteConfirmationDialog,
                        deleteParticipant,
                        closeDeleteDisallowed,
                        navigateToKittySettingsManageParticipantsEdit,
                        checkDeleteParticipant
                    )
                },
            )
        }

        /** [ManageParticipantsContent] as decompiled Java re-runs it: the handlers as Kotlin functions, the composer passed by hand. */
        @JvmStatic
        fun ManageParticipantsContent(
            state: ManageParticipantsState, navBarNavigate: Function1<*, *>, closeDeleteConfirmationDialog: Function0<*>,
            deleteParticipant: Function1<*, *>, closeDeleteDisallowed: Function0<*>, checkDeleteParticipant: Function1<*, *>,
            topBarNavigate: Function1<*, *>, navigateToKittySettingsManageParticipantsEdit: Function1<*, *>,
            navigateToAddParticipant: Function0<*>, navigateToKitty: Function0<*>, navigateToKittyUpgrade: Function0<*>,
            composer: runtime.Composer, changed: Int, changed1: Int,
        ) = (composer as W.o_2).runContent(0) {
            // Calls the typed overload: each Function0 is wrapped in a lambda and each Function1
            // goes through handler. Neither changed nor changed1 is passed on, and runContent gets
            // 0.
            ManageParticipantsContent(
                state, handler(navBarNavigate), { closeDeleteConfirmationDialog() }, handler(deleteParticipant),
                { closeDeleteDisallowed() }, handler(checkDeleteParticipant), handler(topBarNavigate),
                handler(navigateToKittySettingsManageParticipantsEdit), { navigateToAddParticipant() }, { navigateToKitty() },
                { navigateToKittyUpgrade() },
            )
        }

        /**
         * Because of erasure, the cast checks only that block is a Function1; a wrong argument
         * type shows up when the block runs, not here.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> handler(block: Function1<*, *>): (T) -> Unit = { (block as Function1<Any?, Any?>).invoke(it) }

        @Composable
        @JvmStatic
        fun CreatorScreen(
            viewModel: CreateKittyViewModel,
            topBarNavigate: (Any?) -> Unit,
            backStackEntry: BackStackEntry,
        ) {
            // The current value picks one of the three screens below.
            val screenState = collectState(viewModel.state).value
            when (screenState) {
                is CreateKittyLoading -> {
                    // Only loading, error and a top bar are given, and retry calls viewModel.load.
                    A1_2.a(
                        loading = screenState.loading,
                        error = screenState.error,
                        topBar = { AppTopBar(navigate = topBarNavigate, loading = false) },
                        onRetry = viewModel::load,
                    )
                }

                // Nothing is shown once the kitty has been created.
                is KittyCreated -> {}

                is CreateKittyForm -> {
                    // nextAction captures this composition's form state and the back stack entry,
                    // so next gets the form as it was when this run drew it.
                    CreatorContent(
                        screenState,
                        setCreatorName = viewModel::setCreatorName,
                        setCreatorEmail = viewModel::setCreatorEmail,
                        topBarNavigate,
                        nextAction = { viewModel.next(screenState, backStackEntry) },
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun CreatorContent(
            state: CreateKittyForm,
            setCreatorName: (String) -> Unit,
            setCreatorEmail: (String) -> Unit,
            topBarNavigate: (Any?) -> Unit,
            nextAction: () -> Unit,
        ) {
            // Remembered, so the form keeps its scroll position across recompositions.
            val scrollState = rememberScrollState()
            // The top bar runs nextAction as its action, and the content is padded by the frame's
            // padding.
            A1_2.a(
                loading = state.loading,
                error = state.error,
                topBar = { AppTopBar(navigate = topBarNavigate, onAction = nextAction) },
                content = {
                    ContentScreen(state, Modifier.padding(it), scrollState, setCreatorName, setCreatorEmail)
                },
            )
        }
    }
}
