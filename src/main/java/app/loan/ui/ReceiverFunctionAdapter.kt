/*
 * Turns a no-argument call into one of many view-model actions, chosen by `caseIndex`, on the
 * receiver kept by the superclass. One class thus serves as a bound function for several
 * view-model types, and each index fixes both the type the receiver is cast to and the action
 * taken. Some cases call a view-model method directly, while others build a coroutine object
 * around the view model and start it through Launcher.launch. Case 16 instead rewrites the view
 * model's state in place with a compare-and-set loop. Every path returns Unit.
 */
package app.loan.ui

import androidx.lifecycle.P
import app.coroutine.Launcher
import app.kitty.state.AddOrUpdateEntryViewModel
import app.kitty.state.CollectKittyFlowCoroutine
import app.kitty.state.EntryLoader
import app.kitty.state.EntryViewModel
import app.kitty.state.KittyDetailViewModel
import app.kitty.state.KittyReferenceViewModel
import app.kitty.state.KittyViewModel
import app.kitty.state.KittyViewModel2
import app.kitty.state.KittyViewModel3
import app.kitty.state.KittyViewModel4
import app.kitty.state.ListLoadCoroutine
import app.kitty.state.ListViewModel
import app.kitty.state.LoadKittyCoroutine2
import app.kitty.state.LoadKittyDetailsCoroutine
import app.kitty.state.NavReloadViewModel
import app.kitty.state.NavStateReady
import app.kitty.state.ReloadKittySuspend
import app.kitty.state.StateCollectingViewModel
import app.kitty.state.StateCollector
import app.kitty.state.StateFieldAccessor
import app.kitty.state.StateReducer
import app.kitty3.ShareUpdateAction
import common.Support
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.j_2
import update.UpdateSpec

/**
 * Arity, receiver, owner, name, signature and flags go straight to the superclass; the receiver
 * must have the type that `caseIndex` expects, or the cast in invoke throws ClassCastException.
 */
class ReceiverFunctionAdapter(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : j_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    override fun invoke(): Any? {
        // Several indices share one action: 2 and 4, 5 and 6, 8, 10 and 11, 17 and 18, and 21 with
        // every other value.
        when (caseIndex) {
            0 -> (receiver as KittyViewModel3).loadKitty()
            1 -> (receiver as AddOrUpdateEntryViewModel).startLoading()
            2, 4 -> (receiver as EntryViewModel).loadEntry()
            3 -> {
                val vm = receiver as EntryViewModel
                // Index 3 starts EntryLoader as a coroutine instead of calling loadEntry directly
                // as indices 2 and 4 do.
                Launcher.launch(P.h(vm), null, null, EntryLoader(vm, null), 3)
            }
            5, 6 -> (receiver as KittyReferenceViewModel).refresh()
            7 -> {
                val collector = receiver as StateCollectingViewModel
                Launcher.launch(P.h(collector), null, null, StateCollector(collector, null), 3)
            }
            8, 10, 11 -> (receiver as KittyViewModel4).loadKitty()
            9 -> {
                val vm = receiver as KittyViewModel4
                // Index 9 starts LoadKittyCoroutine2, while 8, 10 and 11 call loadKitty
                // synchronously on the same view-model type.
                Launcher.launch(P.h(vm), null, null, LoadKittyCoroutine2(vm, null), 3)
            }
            12 -> (receiver as ListViewModel).load()
            13 -> {
                val vm = receiver as ListViewModel
                Launcher.launch(P.h(vm), null, null, ListLoadCoroutine(vm, null), 3)
            }
            14 -> {
                val vm = receiver as KittyViewModel2
                Launcher.launch(P.h(vm), null, null, ReloadKittySuspend(vm, null), 3)
            }
            15 -> (receiver as KittyViewModel2).updateState()
            16 -> {
                // The state holder is read and written here directly, without going through a
                // view-model method.
                val d = (receiver as KittyViewModel2).uiState
                // retries until the computed state is stored without a concurrent change
                while (true) {
                    // The raw value is kept so that compareAndSet below can compare against
                    // exactly what was read.
                    val o = d.value
                    // The cast requires the current state to be NavStateReady; any other state
                    // makes it throw instead of updating.
                    val current = o as NavStateReady
                    val ref = Support.context()
                    // A fresh accessor and reducer pair is built on each pass and bound through
                    // Support to obtain the update action that computes the next state.
                    val accessor = StateFieldAccessor(27)
                    val reducer = StateReducer(17)
                    val next = (Support.bind(ref, UpdateSpec(accessor, reducer)).update as ShareUpdateAction).invoke(current, null) as NavStateReady
                    // If another writer changed the state between the read and this call, the swap
                    // fails and the loop recomputes from the newer value.
                    if (d.compareAndSet(o, next)) break
                }
            }
            17 -> (receiver as KittyViewModel).loadKitty()
            18 -> (receiver as KittyViewModel).loadKitty()
            19 -> {
                val vm = receiver as KittyDetailViewModel
                Launcher.launch(P.h(vm), null, null, CollectKittyFlowCoroutine(vm, null), 3)
            }
            20 -> {
                val vm = receiver as KittyDetailViewModel
                Launcher.launch(P.h(vm), null, null, LoadKittyDetailsCoroutine(vm, null), 3)
            }
            21 -> (receiver as NavReloadViewModel).reload()
            else -> (receiver as NavReloadViewModel).reload()
        }
        return Unit
    }
}
