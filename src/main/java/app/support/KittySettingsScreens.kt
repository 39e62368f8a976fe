/*
 * Shows a kitty's settings page from a view model's state: KittySettingsScreen reads the state,
 * shows a loading scaffold for KittySettingsLoading, hands KittySettingsLoaded to
 * KittySettingsContent, and throws for any other state. Both functions follow one pattern. Each
 * argument is folded into a dirty flag word, and the body is skipped when the skip test passes. At
 * the end, a restart object built from the same arguments and the caller's changed value is
 * stored. The refresh callback is viewModel::loadKitty, rebuilt only when the view model check is
 * true or nothing is stored yet. KittySettingsContent also keeps a Boolean dialog state that
 * SettingsBodyLambda receives.
 */
@file:JvmName("KittySettingsScreens")

package app.support

import Q2.h
import W.Z_2
import W.o_2
import W.a
import W.e
import app.kitty.state.InitialState as KittySettingsLoading
import app.kitty.state.KittySettingsState as KittySettingsLoaded
import app.kitty.state.KittySettingsViewModelState as KittySettingsState
import app.kitty.state.KittyViewModel as KittySettingsViewModel
import app.ui.ScreenRoute as BottomNavDestination
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.s2_2
import screens.BarLambda
import screens.KittySettingsContentRestart
import screens.KittySettingsScreenRestart
import ui.SettingsBodyLambda
import ui.SettingsPartLambda

fun KittySettingsScreen(
    viewModel: KittySettingsViewModel,
    topBarNavigate: (Any?) -> Unit,
    navBarNavigate: (Any?) -> Unit,
    navigateToAddEntry: () -> Unit,
    navigateToKitty: () -> Unit,
    navigateToKittySettingsManageParticipants: (Any?) -> Unit,
    navigateToKittyHistory: (Any?) -> Unit,
    navigateToEditKitty: (Any?) -> Unit,
    composer: o_2,
    changed: Int
) {
    val destination = BottomNavDestination.Settings
    composer.b0(1675161617)
    // Each argument owns a three-bit slot starting at bit 1 (viewModel mask 6, topBarNavigate mask
    // 0x30, each next one three bits higher). A slot the caller left zero gets its higher value
    // (4, 32, 256, …) when composer.j is true for the argument, or its lower value (2, 16, 128, …)
    // when false. A slot the caller already filled is kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.j(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(topBarNavigate)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(navBarNavigate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // destination is the constant BottomNavDestination.Settings, not a parameter, yet it fills
        // the fourth slot (0xc00) and is tested with composer.h instead of composer.j.
        dirty = dirty or (if (composer.h(destination)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.j(navigateToAddEntry)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.j(navigateToKitty)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.j(navigateToKittySettingsManageParticipants)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.j(navigateToKittyHistory)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.j(navigateToEditKitty)) 67108864 else 33554432)
    }
    // 0x2492493 picks bit 0 and the lower bit of each of the nine slots. The body is skipped only
    // when bit 0 is clear, every lower bit is set (together 38347922) and composer.D() is true. A
    // slot holding only its higher value, such as 4 for viewModel, makes the body run.
    if ((dirty and 0x2492493) == 38347922 && composer.D()) {
        composer.T()
    } else {
        // The state is cast to KittySettingsState on every pass; only its loading and loaded kinds
        // are handled below.
        val state = l6.d.y(viewModel.state, composer).value as KittySettingsState
        val empty = W.k_2.a
        if (state is KittySettingsLoading) {
            composer.Z(1677879554)
            val isLoading = state.loading
            composer.Z(1301054259)
            val viewModelChanged = composer.j(viewModel)
            var onRefresh = composer.N()
            // onRefresh is rebuilt from viewModel::loadKitty and stored with composer.k0 when
            // composer.j(viewModel) is true or the stored value is still W.k_2.a; otherwise the
            // value composer.N() returned is reused.
            if (viewModelChanged || onRefresh === empty) {
                onRefresh = viewModel::loadKitty
                composer.k0(onRefresh)
            }
            composer.r(false)
            // The loading scaffold gets BarLambda kind 8 with a false flag and kind 9 as bars, but
            // no floating action, body or navigateToKitty.
            val topBar = e0.j_2.d(-1023506430, BarLambda(8, topBarNavigate, false), composer)
            val bottomBar = e0.j_2.d(-773405151, BarLambda(9, navBarNavigate), composer)
            @Suppress("UNCHECKED_CAST")
            A1_2.a(null, isLoading, state.error, topBar, bottomBar, null, 0, onRefresh as () -> Unit, null, null, composer, 27648, 865)
            composer.r(false)
        } else {
            if (state !is KittySettingsLoaded) {
                // A state of neither kind ends here with the throwable s2_2.g builds.
                throw s2_2.g(1301049115, composer, false)
            }
            composer.Z(1678231869)
            composer.Z(1301078611)
            val viewModelChanged = composer.j(viewModel)
            var onRefresh = composer.N()
            if (viewModelChanged || onRefresh === empty) {
                onRefresh = viewModel::loadKitty
                composer.k0(onRefresh)
            }
            composer.r(false)
            // dirty and 0xffffff0 keeps bits 4 to 27, the slots of topBarNavigate through
            // navigateToEditKitty, which sit at the same bits in KittySettingsContent. Bits 0 to 3
            // (the viewModel slot, which becomes state there) and bits 28 and up (refresh's slot
            // there) are cleared, so that function computes those itself.
            @Suppress("UNCHECKED_CAST")
            KittySettingsContent(
                state, topBarNavigate, navBarNavigate, navigateToAddEntry, navigateToKitty,
                navigateToKittySettingsManageParticipants, navigateToKittyHistory, navigateToEditKitty,
                onRefresh as () -> Unit, composer, dirty and 0xffffff0
            )
            composer.r(false)
        }
    }
    val scope = composer.v()
    if (scope != null) {
        // The restart object receives changed rather than dirty, so a rerun starts again from the
        // caller's flags.
        scope.d = KittySettingsScreenRestart(
            viewModel, topBarNavigate, navBarNavigate, navigateToAddEntry, navigateToKitty,
            navigateToKittySettingsManageParticipants, navigateToKittyHistory, navigateToEditKitty, changed
        )
    }
}

/**
 * Lays out a loaded kitty's settings in the A1_2.a scaffold, with both bars, a floating action
 * built from state and navigateToAddEntry, and a body that gets the dialog flag, refresh, scroll
 * state and three navigation callbacks.
 */
fun KittySettingsContent(
    state: KittySettingsLoaded,
    topBarNavigate: (Any?) -> Unit,
    navBarNavigate: (Any?) -> Unit,
    navigateToAddEntry: () -> Unit,
    navigateToKitty: () -> Unit,
    navigateToKittySettingsManageParticipants: (Any?) -> Unit,
    navigateToKittyHistory: (Any?) -> Unit,
    navigateToEditKitty: (Any?) -> Unit,
    refresh: () -> Unit,
    composer: o_2,
    changed: Int
) {
    val destination = BottomNavDestination.Settings
    composer.b0(1140584435)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.j(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(topBarNavigate)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(navBarNavigate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(destination)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.j(navigateToAddEntry)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.j(navigateToKitty)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.j(navigateToKittySettingsManageParticipants)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.j(navigateToKittyHistory)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.j(navigateToEditKitty)) 67108864 else 33554432)
    }
    // refresh takes the tenth slot, bits 28–29, so the skip mask here, 0x12492493, adds bit 28 to
    // the screen's mask and expects 306783378.
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.j(refresh)) 536870912 else 268435456)
    }
    if ((dirty and 0x12492493) == 306783378 && composer.D()) {
        composer.T()
    } else {
        val scrollState = h.B0(composer)
        composer.Z(1257880435)
        var remembered = composer.N()
        // The dialog flag holder is created once as W.b_2.s(false) when nothing is stored; later
        // passes read back that same holder.
        if (remembered === W.k_2.a) {
            remembered = W.b_2.s(false)
            composer.k0(remembered)
        }
        val dialogState = remembered as Z_2<Boolean>
        composer.r(false)
        val showDialog = dialogState.e() as Boolean
        val setShowDialog = dialogState.a()
        val topBar = e0.j_2.d(-1748251158, SettingsPartLambda(14, topBarNavigate, state), composer)
        val bottomBar = e0.j_2.d(-1100023701, BarLambda(10, navBarNavigate), composer)
        val floatingAction = e0.j_2.d(-451796244, SettingsPartLambda(15, state, navigateToAddEntry), composer)
        val body = e0.j_2.d(
            -450252493,
            SettingsBodyLambda(
                showDialog, setShowDialog, refresh, scrollState, state, navigateToEditKitty,
                navigateToKittySettingsManageParticipants, navigateToKittyHistory
            ),
            composer
        )
        // Two slots are moved to the scaffold's argument positions. refresh's bits 28–30 shift
        // right by 6 to bits 22–24 (eighth argument), and navigateToKitty's bits 16–18 shift left
        // by 9 to bits 25–27 (ninth argument). The remaining bits come from the fixed 0x30036c00.
        A1_2.a(
            null, state.loading, state.error, topBar, bottomBar, floatingAction, 0, refresh, navigateToKitty, body, composer,
            ((dirty shr 6) and 0x1c00000) or 0x30036c00 or ((dirty shl 9) and 0xe000000), 65
        )
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = KittySettingsContentRestart(
            state, topBarNavigate, navBarNavigate, navigateToAddEntry, navigateToKitty,
            navigateToKittySettingsManageParticipants, navigateToKittyHistory, navigateToEditKitty, refresh, changed
        )
    }
}

