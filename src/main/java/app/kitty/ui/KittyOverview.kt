/*
 * Draws a group's overview in the shared scaffold: a top bar fed the whole state, the bottom
 * navigation, an add-expense button and the main content. The group, its owner and the user's own
 * participant are read from the state on each composition and passed into the slot builders with
 * the navigation callbacks. The menu's open flag lives here, so the content can both read and set
 * it.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.kitty.state.EmptyKittyState
import app.kitty.state.KittyOverviewState
import com.google.android.gms.internal.measurement.A1_2
import components.NavigationLambda
import components.TopBarLambda
import overview.AddExpenseButton
import overview.OverviewContent

// The overview of a group without entries (moved here from UiHelpersKt.kt). Its slots come from this package's
// rememberComposableLambda (stubs/app/kitty/ui/ComposableLambdas.kt).

@Composable
fun KittyOverviewScreen(
    state: KittyOverviewState,
    topBarNavigate: (Any?) -> Unit,
    navBarNavigate: (Any?) -> Unit,
    navigateToKittySettingsManageParticipants: () -> Unit,
    navigateToAddExpense: () -> Unit,
    navigateToInviteToKitty: () -> Unit,
    navigateToKittyUpgrade: () -> Unit,
    refresh: () -> Unit
) {
    // Remembered here, outside the content slot, so the scroll position survives recompositions of
    // that slot.
    val scrollState = rememberScrollState()
    // Handed to the content with its setter; it starts closed each time the screen enters
    // composition.
    val (showMenu, setShowMenu) = remember { mutableStateOf(false) }
    val kitty = state.kitty
    // isReadOnly goes both to the add-expense button and to the content.
    val isReadOnly = kitty.isReadOnly
    val owner = kitty.owner
    val ownerIsSelf = owner.isSelf
    // first throws NoSuchElementException when no participant has isSelf set, so every state shown
    // here must include the user.
    val self = kitty.participants.first { it.isSelf }
    A1_2.a(
        isLoading = state.isLoading,
        error = state.error,
        topBar = rememberComposableLambda(233666877, true, TopBarLambda(8, topBarNavigate, state)),
        bottomBar = rememberComposableLambda(827155548, true, NavigationLambda(29, navBarNavigate)),
        floatingActionButton = rememberComposableLambda(
            1420644219,
            true,
            AddExpenseButton(isReadOnly, navigateToAddExpense)
        ),
        content = rememberComposableLambda(
            2105675924,
            true,
            OverviewContent(
                showMenu,
                setShowMenu,
                refresh,
                scrollState,
                state,
                isReadOnly,
                navigateToKittyUpgrade,
                owner.name,
                self.name,
                ownerIsSelf,
                navigateToKittySettingsManageParticipants,
                navigateToInviteToKitty
            )
        )
    )
}

/**
 * [KittyOverviewScreen] as the decompiled restart lambda app.screens.PageContent re-runs it (OverviewScreen), on the
 * screen state [EmptyKittyState] (read through KittyOverviewState.from), the composer passed by hand.
 */
fun OverviewScreen(
    state: EmptyKittyState, topBarNavigate: Function1<Any?, Any?>, navBarNavigate: Function1<Any?, Any?>,
    navigateToKittySettingsManageParticipants: Function0<*>, navigateToAddExpense: Function0<*>, navigateToInviteToKitty: Function0<*>,
    navigateToKittyUpgrade: Function0<*>, refresh: Function0<*>, composer: runtime.Composer, changed: Int,
) {
    // KittyOverviewState.from runs inside the content lambda, so it is evaluated each time that
    // lambda composes, not once per call of this wrapper.
    val content: @Composable () -> Unit = {
        KittyOverviewScreen(
            KittyOverviewState.from(state), { topBarNavigate(it) }, { navBarNavigate(it) }, { navigateToKittySettingsManageParticipants() },
            { navigateToAddExpense() }, { navigateToInviteToKitty() }, { navigateToKittyUpgrade() }, { refresh() },
        )
    }
    (composer as W.o_2).runContent(changed and 1, content)
}
