package overviewui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import app.R
import app.buttons.IconButtonRow
import app.conscrypt.KittyOverviewContent
import app.conscrypt.KittyOverviewRoute
import app.kitty.state.KittyViewModel4
import app.kitty.state.OverviewState
import app.kitty.state.RedirectState
import app.screens.ItemSelectCoroutine
import app.ui.NavAction
import components.NavigationLambda
import functions.Callback1
import functions.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import messages.MessageHost
import ui.navigation.KittyNavAction

/**
 * Kinds 2 and 3, the overview's bottom bar: the group's screens, the same bar as the empty group's (NavigationLambda
 * kind 29); kind 1 (with a flag, not read), the top bar while the group loads or failed to: the drawer's menu button
 * handing NavAction.OpenDrawer on.
 */
class BarLambdas(private val kind: Int, private val navigate: Callback1) : (W.o_2, Int) -> Unit {
    constructor(kind: Int, navigate: Callback1, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(kind, navigate)

    private val bar = NavigationLambda(29) { navigate.invoke(it) }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: W.o_2, changed: Int) {
        if (kind != 1) return bar.invoke(composer.real, changed)
        composer.runContent(changed and 1) {
            TopAppBar(title = {}, navigationIcon = { IconButtonRow.Buttons(NavAction.OpenDrawer, { navigate.invoke(it) }, R.string.openDrawerAction) })
        }
    }
}

/** The restart of KittyOverviewContent.overviewContent: the content again with the same arguments. */
class ContentRestart(
    private val state: OverviewState, private val settleUp: Callback2, private val topBarNavigate: Callback1,
    private val navBarNavigate: Callback1, private val navigateToAddExpense: Function0<*>, private val navigateToInviteToKitty: Function0<*>,
    private val navigateToKittyUpgrade: Function0<*>, private val navigateToKitty: Function0<*>, private val refresh: Function0<*>,
    private val changed: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedNow: Any?) {
        KittyOverviewContent.overviewContent(state, settleUp, topBarNavigate, navBarNavigate, navigateToAddExpense, navigateToInviteToKitty,
            navigateToKittyUpgrade, navigateToKitty, refresh, composer as runtime.ComposerCore, W.b_2.z(changed or 1))
    }
}

/** The restart of KittyOverviewRoute.kittyOverviewScreen: the route's content again with the same arguments. */
class ScreenRestart(
    private val viewModel: KittyViewModel4, private val topBarNavigate: Callback1, private val navBarNavigate: Callback1,
    private val navigateToKitty: Function0<*>, private val routeNavigator: KittyNavAction,
    private val navigateToKittySettingsManageParticipants: Function0<*>, private val navigateToAddExpense: Function0<*>,
    private val navigateToInviteToKitty: Function0<*>, private val returnNavigator: () -> Unit, private val navigateToKittyUpgrade: Function0<*>,
    private val changed: Int, private val changed1: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedNow: Any?) {
        KittyOverviewRoute.kittyOverviewScreen(viewModel, topBarNavigate, navBarNavigate, navigateToKitty, routeNavigator,
            navigateToKittySettingsManageParticipants, navigateToAddExpense, navigateToInviteToKitty, returnNavigator, navigateToKittyUpgrade,
            composer as runtime.ComposerCore, W.b_2.z(changed or 1), W.b_2.z(changed1))
    }
}

/** The effect opening a redirected group under its key: the first commit's ItemSelectCoroutine on [state]. */
class NavigateTask(
    private val navigator: KittyNavAction, private val state: app.kitty.state.NavigationState, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ItemSelectCoroutine(navigator, state as RedirectState, null).invoke(scope, continuation)
}

/** The effect showing a pending [message] once through [host]. */
class MessageTask(
    private val host: MessageHost, private val message: String, @Suppress("UNUSED_PARAMETER") viewModel: KittyViewModel4,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val show: suspend () -> Unit = { host.showSnackbar(message) }
        @Suppress("UNCHECKED_CAST")
        return show.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
