/*
 * Picks the group overview's screen from the view model's current state: an error frame with
 * reload, the deleted-group screen, the pending screen, the loaded overview, the participants
 * screen, or a launched navigation task. It computes a dirty mask over eleven slots, ten in
 * changed and one in changed1, and skips when nothing changed. It remembers each bound view-model
 * callback, so the callback is rebuilt only when the view model changes. Each state's branch opens
 * its own replace group, which keeps each branch's remembered values apart. A restart block
 * replays the call with the original flags.
 */
package app.conscrypt

import app.conscrypt.KittyOverviewContent.Companion.overviewContent
import app.kitty.support.AppHelpers
import app.kitty.state.NavigationState
import binding.BindingBuilder
import callrefs.TwoArgMethodRef
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.s2_2
import flow.MutableFlowState
import functions.Callback1
import functions.Callback2
import handlers.StateHandler
import lambdas.ComposableLambdas
import messages.MessageHost
import messages.MessageLocals
import nav.ReturnNavigator
import nav.RouteNavigator
import overview.DeletedState
import overview.ErrorState
import overview.KittyOverviewViewModel
import overview.LoadedState
import overview.OverviewFunctions
import overview.OverviewMappers
import overview.OverviewUiState
import overview.ParticipantsState
import overview.PendingState
import overviewui.BarLambdas
import overviewui.MessageTask
import overviewui.NavigateTask
import overviewui.ScreenRestart
import participants.ParticipantsScreen
import reflectfn.CallableRef
import refs.BoundMethodRef
import resources.ResourceLookup
import runtime.ComposerCore
import runtime.Markers
import runtime.RuntimeOps
import screens.KittyTab
import status.PendingMessage

// The overview route's content (moved here from app/conscrypt/CommonHelpers.kt): the screen of the group's state.

class KittyOverviewRoute private constructor() {
    companion object {
        @JvmStatic
        fun kittyOverviewScreen(
            viewModel: KittyOverviewViewModel,
            topBarNavigate: Callback1,
            navBarNavigate: Callback1,
            navigateToKitty: Function0<*>,
            routeNavigator: RouteNavigator,
            navigateToKittySettingsManageParticipants: Function0<*>,
            navigateToAddExpense: Function0<*>,
            navigateToInviteToKitty: Function0<*>,
            returnNavigator: ReturnNavigator,
            navigateToKittyUpgrade: Function0<*>,
            composer: ComposerCore,
            changed: Int,
            changed1: Int
        ) {
            // The tab is a fixed value; its slot in dirty is bits 10–12, and it is passed on to
            // the screens below.
            val tab = KittyTab.Overview
            composer.startRestart(-1458366254)
            // 4 marks navigateToKittyUpgrade as changed in dirty1, and 2 as unchanged.
            val upgradeChanged = 4
            // Three bits per input from bit 1 on, with viewModel first and returnNavigator tenth
            // (bits 28–30).
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(topBarNavigate)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(navBarNavigate)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedValue(tab)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToKitty)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(routeNavigator)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToKittySettingsManageParticipants)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToAddExpense)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigateToInviteToKitty)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(returnNavigator)) 536870912 else 268435456)
            }
            // navigateToKittyUpgrade takes changed1's first slot (bits 1–3).
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (!composer.changedInstance(navigateToKittyUpgrade)) 2 else upgradeChanged)
            } else {
                changed1
            }
            // Skips only when all ten slots of dirty read same or static, bit 0 is clear, and
            // dirty1's low two bits are exactly 2.
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 3) == 2 && composer.canSkip()) {
                composer.skipRest()
            } else {
                // The current state picks exactly one branch below; a type that none of them
                // matches reaches the throw at the end.
                val value = observeFlowState(viewModel.state, composer).getValue() as OverviewUiState
                val isError = value is ErrorState
                val empty = Markers.empty
                if (isError) {
                    composer.startReplace(-1069216263)
                    val errorState = value as ErrorState
                    val refreshing = errorState.isRefreshing
                    composer.startReplace(242606940)
                    val vmChanged = composer.changedInstance(viewModel)
                    // This remember pattern recurs below. The reference is rebuilt when viewModel
                    // changed or the slot still holds the empty marker, so recompositions with the
                    // same view model reuse the same callable.
                    var remembered = composer.rememberedValue()
                    if (vmChanged || remembered === empty) {
                        // A bound reference to viewModel.load, used as the frame's retry action.
                        remembered = BoundMethodRef(0, viewModel, KittyOverviewViewModel::class.java, "load", "load()V", 0, 8)
                        composer.updateRemembered(remembered)
                    }
                    // Stored as a CallableRef and passed below as a plain Function0.
                    val load = remembered as CallableRef
                    composer.endGroup(false)
                    val topBar = ComposableLambdas.create(1075040129, BarLambdas(1, topBarNavigate, false), composer)
                    val navBar = ComposableLambdas.create(1133022402, BarLambdas(2, navBarNavigate), composer)
                    val reload = load as Function0<*>
                    // 27648 (0x6c00) marks the top bar and navigation bar lambdas, slots 3 and 4,
                    // as static. Default mask 865 sets bits 0, 5, 6, 8 and 9, so those arguments
                    // take their defaults.
                    A1_2.a(null, refreshing, errorState.status, topBar, navBar, null, 0, reload, null, null, composer, 27648, 865)
                    composer.endGroup(false)
                } else if (value is DeletedState) {
                    composer.startReplace(242614545)
                    val deletedState = value
                    composer.startReplace(242620332)
                    val vmChanged = composer.changedInstance(viewModel)
                    var remembered = composer.rememberedValue()
                    if (vmChanged || remembered === empty) {
                        val reference = BoundMethodRef(0, viewModel, KittyOverviewViewModel::class.java, "deleteKittyReference", "deleteKittyReference()V", 0, 9)
                        composer.updateRemembered(reference)
                        remembered = reference
                    }
                    val deleteReference = remembered as CallableRef
                    composer.endGroup(false)
                    io.sentry.config.a_2.e(deletedState, topBarNavigate, returnNavigator, deleteReference as Function0<*>, composer,
                        (dirty and 0x70) or ((dirty shr 21) and 0x380))
                    composer.endGroup(false)
                } else if (value is PendingState) {
                    composer.startReplace(242624168)
                    val pendingState = value
                    composer.startReplace(242628405)
                    // Also rebuilt when the pending state object changes, because StateHandler
                    // captures it.
                    val anyChanged = composer.changedInstance(viewModel) or composer.changedInstance(value)
                    var remembered = composer.rememberedValue()
                    if (anyChanged || remembered === empty) {
                        remembered = StateHandler(22, viewModel, value)
                        composer.updateRemembered(remembered)
                    }
                    val onAction = remembered as Callback1
                    composer.endGroup(false)
                    // Only topBarNavigate's bits 4–6 pass; the callee checks its other slots
                    // itself.
                    ScreenHelpers.pendingScreen(pendingState, topBarNavigate, onAction, composer, dirty and 0x70)
                    composer.endGroup(false)
                } else {
                    val isLoaded = value is LoadedState
                    // Unit as the effect key stays equal across recompositions.
                    val effectKey = Unit
                    if (isLoaded) {
                        composer.startReplace(-1068013928)
                        composer.startReplace(242642471)
                        val loadedState = value as LoadedState
                        // A pending status both launches the message task and rewrites the stored
                        // state during this composition.
                        if (loadedState.status is PendingMessage) {
                            // The message host comes from MessageLocals.local as provided at this
                            // point in the composition.
                            val host = composer.consume(MessageLocals.local) as MessageHost
                            val message = ResourceLookup.string(2131689881, composer)
                            composer.startReplace(242650787)
                            // The task is rebuilt when the host, the message text or the view
                            // model changes.
                            val anyChanged = composer.changedInstance(host) or composer.changedValue(message) or composer.changedInstance(viewModel)
                            var remembered = composer.rememberedValue()
                            if (anyChanged || remembered === empty) {
                                remembered = MessageTask(host, message, viewModel, null)
                                composer.updateRemembered(remembered)
                            }
                            val showMessage = remembered as Callback2
                            composer.endGroup(false)
                            RuntimeOps.launchEffect(composer, effectKey, showMessage)
                            var stateFlow: MutableFlowState
                            var previous: Any?
                            var builder: BindingBuilder
                            // Retried until the state was not changed in between.
                            do {
                                // Reads the current state, builds its replacement through
                                // BindingBuilder with the saver pair, and retries if another
                                // writer replaced the state in between, so no concurrent update is
                                // overwritten.
                                stateFlow = viewModel.mutableState
                                previous = stateFlow.getValue()
                                val current = previous as OverviewUiState
                                builder = BindingBuilder()
                                builder.value = current
                                val meta = ResourceLookup.createMeta()
                                val save = OverviewFunctions(1)
                                val restore = OverviewMappers(21)
                                // The builder's value after apply is what gets written back.
                                builder.apply(AppHelpers.bind(meta, SaverPair(save, restore)), null)
                            } while (!stateFlow.compareAndSet(previous, builder.value as OverviewUiState))
                        }
                        composer.endGroup(false)
                        composer.startReplace(242659008)
                        val vmChanged = composer.changedInstance(viewModel)
                        var remembered = composer.rememberedValue()
                        if (vmChanged || remembered === empty) {
                            // settleUp takes a String and a Boolean, as its descriptor
                            // (Ljava/lang/String;Z)V shows.
                            val reference = TwoArgMethodRef(2, viewModel, KittyOverviewViewModel::class.java, "settleUp", "settleUp(Ljava/lang/String;Z)V", 0, 5)
                            composer.updateRemembered(reference)
                            remembered = reference
                        }
                        val settleUpRef = remembered as CallableRef
                        composer.endGroup(false)
                        val settleUp = settleUpRef as Callback2
                        composer.startReplace(242673020)
                        val vmChanged2 = composer.changedInstance(viewModel)
                        var remembered2 = composer.rememberedValue()
                        // load is bound again in this branch's own remembered slot, apart from the
                        // error branch's.
                        if (vmChanged2 || remembered2 === empty) {
                            val reference = BoundMethodRef(0, viewModel, KittyOverviewViewModel::class.java, "load", "load()V", 0, 10)
                            composer.updateRemembered(reference)
                            remembered2 = reference
                        }
                        val loadRef = remembered2 as CallableRef
                        composer.endGroup(false)
                        val refresh = loadRef as Function0<*>
                        val shifted = dirty shr 6
                        // shl 3 moves topBarNavigate, navBarNavigate and tab from bits 4–12 to
                        // 7–15. shr 6 moves navigateToAddExpense and navigateToInviteToKitty from
                        // 22–27 to 16–21. dirty1's bits 1–3 go to 22–24, and navigateToKitty's
                        // 13–15 go to 25–27 by shl 12. The state, settleUp and refresh slots stay
                        // 0, so overviewContent checks them itself.
                        overviewContent(loadedState, settleUp, topBarNavigate, navBarNavigate, navigateToAddExpense, navigateToInviteToKitty,
                            navigateToKittyUpgrade, navigateToKitty, refresh, composer,
                            ((dirty shl 3) and 0xff80) or (shifted and 0x70000) or (shifted and 0x380000) or ((dirty1 shl 21) and 0x1c00000)
                                or ((dirty shl 12) and 0xe000000))
                        composer.endGroup(false)
                    } else if (value is ParticipantsState) {
                        composer.startReplace(-1066962470)
                        val participantsState = value
                        composer.startReplace(242691452)
                        val vmChanged = composer.changedInstance(viewModel)
                        var remembered = composer.rememberedValue()
                        if (vmChanged || remembered === empty) {
                            val reference = BoundMethodRef(0, viewModel, KittyOverviewViewModel::class.java, "load", "load()V", 0, 11)
                            composer.updateRemembered(reference)
                            remembered = reference
                        }
                        val loadRef = remembered as CallableRef
                        composer.endGroup(false)
                        val refresh = loadRef as Function0<*>
                        val shifted = dirty shr 6
                        ParticipantsScreen.show(participantsState, topBarNavigate, navBarNavigate, navigateToKittySettingsManageParticipants,
                            navigateToAddExpense, navigateToInviteToKitty, navigateToKittyUpgrade, refresh, composer,
                            (dirty and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000) or (shifted and 0x380000) or ((dirty1 shl 21) and 0x1c00000))
                        composer.endGroup(false)
                    } else {
                        if (value !is NavigationState) {
                            // Any other state ends here, throwing what s2_2.g returns.
                            throw s2_2.g(242604060, composer, false)
                        }
                        composer.startReplace(242693861)
                        composer.startReplace(242694729)
                        // Reuses dirty instead of asking again: routeNavigator's slot (bits 16–18)
                        // equals 0x20000 = 131072, a 4 in that slot, only when it changed.
                        val navigatorChanged = (dirty and 0x70000) == 131072
                        val anyChanged = composer.changedInstance(value) or navigatorChanged
                        var remembered = composer.rememberedValue()
                        if (anyChanged || remembered === empty) {
                            remembered = NavigateTask(routeNavigator, value, null)
                            composer.updateRemembered(remembered)
                        }
                        val navigate = remembered as Callback2
                        composer.endGroup(false)
                        RuntimeOps.launchEffect(composer, effectKey, navigate)
                        composer.endGroup(false)
                    }
                }
            }
            val scope = composer.endRestart()
            if (scope != null) {
                // ScreenRestart replays the call with both original changed words.
                scope.block = ScreenRestart(viewModel, topBarNavigate, navBarNavigate, navigateToKitty, routeNavigator,
                    navigateToKittySettingsManageParticipants, navigateToAddExpense, navigateToInviteToKitty, returnNavigator,
                    navigateToKittyUpgrade, changed, changed1)
            }
        }
    }
}
