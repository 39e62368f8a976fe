/*
 * Renders a loaded group's overview inside the app's frame A1_2.a and drives the composer by hand.
 * It builds a dirty mask over ten slots and skips when none changed. Otherwise it remembers an
 * expand flag and passes composable lambdas for the top bar, the navigation bar, the add button
 * and the body. startRestart, the body's groups and endRestart must run in that order, and each
 * startReplace needs its endGroup.
 */
package app.conscrypt

import com.google.android.gms.internal.measurement.A1_2
import functions.Callback1
import functions.Callback2
import lambdas.ComposableLambdas
import overview.LoadedState
import overviewui.BarLambdas
import overviewui.ContentRestart
import runtime.ComposerCore
import runtime.Markers
import runtime.RuntimeOps
import runtime.StateBox
import screens.KittyTab
import screens.OverviewBody
import screens.ScreenLambdas
import scroll.ScrollHolder
import scrolling.ScrollOps

// The overview of a group with entries (moved here from app/conscrypt/CommonHelpers.kt, whose kittyOverviewScreen
// shows it for a loaded group).

class KittyOverviewContent private constructor() {
    companion object {
        @JvmStatic
        fun overviewContent(
            state: LoadedState,
            settleUp: Callback2,
            topBarNavigate: Callback1,
            navBarNavigate: Callback1,
            navigateToAddExpense: Function0<*>,
            navigateToInviteToKitty: Function0<*>,
            navigateToKittyUpgrade: Function0<*>,
            navigateToKitty: Function0<*>,
            refresh: Function0<*>,
            composer: ComposerCore,
            changed: Int
        ) {
            // The tab is fixed, yet it keeps slot bits 13–15 so that the tab bits a caller puts in
            // changed line up.
            val tab = KittyTab.Overview
            composer.startRestart(2092086455)
            // Each input has a three-bit slot from bit 1 on. Where the caller left a slot at 0,
            // the composer is asked, giving 4 for changed and 2 for same; a changed state, for
            // example, sets bit 2.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(settleUp)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(topBarNavigate)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(navBarNavigate)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedValue(tab)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToAddExpense)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToInviteToKitty)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToKittyUpgrade)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToKitty)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(refresh)) 536870912 else 268435456)
            }
            // Skips when every slot reads same or static and bit 0 is clear: ten unchanged slots
            // give exactly 0x12492492.
            if ((dirty and 0x12492493) == 306783378 && composer.canSkip()) {
                composer.skipRest()
            } else {
                val scroll: ScrollHolder = ScrollOps.rememberScroll(composer)
                composer.startReplace(-1488969206)
                var remembered = composer.rememberedValue()
                // The expand flag survives recompositions and is built as false only while the
                // slot holds the empty marker.
                if (remembered === Markers.empty) {
                    remembered = RuntimeOps.newState(false)
                    composer.updateRemembered(remembered)
                }
                val expandedState = remembered as StateBox
                composer.endGroup(false)
                val expanded = expandedState.current() as Boolean
                val setExpanded: Callback1 = expandedState.setter()
                val topBar = ComposableLambdas.create(1210550176, ScreenLambdas(9, topBarNavigate, state), composer)
                val navBar = ComposableLambdas.create(-1789998273, BarLambdas(3, navBarNavigate), composer)
                val addButton = ComposableLambdas.create(-495579426, ScreenLambdas(10, state, navigateToAddExpense), composer)
                val body = ComposableLambdas.create(
                    576887671,
                    OverviewBody(expanded, setExpanded, refresh, scroll, state, navigateToKittyUpgrade, settleUp, navigateToInviteToKitty),
                    composer
                )
                // navigateToKitty's bits 25–27 pass unchanged because it is the ninth argument
                // both here and in A1_2.a. The four lambda slots are fixed at 3. Default mask 193
                // (bits 0, 6 and 7) leaves the first, seventh and eighth arguments at their
                // defaults.
                A1_2.a(null, state.isRefreshing, state.status, topBar, navBar, addButton, 0, null, navigateToKitty, body, composer,
                    (dirty and 0xe000000) or 0x30036c00, 193)
            }
            val scope = composer.endRestart()
            // Where endRestart yields a scope, ContentRestart re-runs this call with the same
            // arguments and the original changed.
            if (scope != null) {
                scope.block = ContentRestart(state, settleUp, topBarNavigate, navBarNavigate, navigateToAddExpense, navigateToInviteToKitty,
                    navigateToKittyUpgrade, navigateToKitty, refresh, changed)
            }
        }
    }
}
