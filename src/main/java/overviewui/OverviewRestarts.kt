package overviewui

import app.conscrypt.KittyOverviewContent
import app.kitty.state.OverviewState
import components.NavigationLambda
import functions.Callback1
import functions.Callback2

/** Kind 3, the overview's bottom bar: the group's screens, the same bar as the empty group's (NavigationLambda kind 29). */
class BarLambdas(@Suppress("UNUSED_PARAMETER") kind: Int, navigate: Callback1) : (W.o_2, Int) -> Unit {
    private val bar = NavigationLambda(29) { navigate.invoke(it) }

    override fun invoke(composer: W.o_2, changed: Int) = bar.invoke(composer.real, changed)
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
