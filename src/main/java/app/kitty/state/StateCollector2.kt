/*
 * Feeds KittyAction values into the form state of AddOrUpdateParticipantViewModel, keeping its
 * mutableState flow and currentState field equal after each update. The index picks the mode: 0
 * builds a new-entry form, and 1 builds an edit form from stored details. Any other value patches
 * the loaded form and finishes with KittyFormDone on success.
 */
package app.kitty.state

import app.kitty3.KittyAction
import app.model2.Kitty
import app.model2.KittyDetails
import arrow.optics.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateCollector2(
    private val stateHolder: AddOrUpdateParticipantViewModel,
    private val index: Int
) : FlowCollector<KittyAction<*>> {
    override suspend fun emit(action: KittyAction<*>) {
        when(index) {
            0 -> {
                // In mode 0, isEdit stays false throughout; Success data must be a Kitty, or the
                // cast throws ClassCastException.
                val newState: KittyFormState = when (action) {
                    is KittyAction.Failure -> KittyFormInitial(false, false, action.error)
                    is KittyAction.Loading -> KittyFormInitial(false)
                    is KittyAction.Success -> KittyFormLoaded(isEdit = false, kitty = action.data as Kitty)
                }
                stateHolder.mutableState.update {
                    stateHolder.currentState = newState
                    stateHolder.currentState
                }
            }
            1 -> {
                val newState: KittyFormState = when (action) {
                    is KittyAction.Failure -> KittyFormInitial(true, false, action.error)
                    is KittyAction.Loading -> KittyFormInitial(true)
                    is KittyAction.Success -> {
                        // Mode 1 expects a Pair of KittyDetails then Kitty, so here the Kitty is
                        // second; the name and the formatted amount come from the details.
                        val pair = action.data as Pair<*, *>
                        val details = pair.first as KittyDetails
                        val kitty = pair.second as Kitty
                        KittyFormLoaded(
                            isEdit = true,
                            name = details.name,
                            amount = formatAmount(details.amount, 0, 3),
                            kitty = kitty
                        )
                    }
                }
                stateHolder.mutableState.update {
                    stateHolder.currentState = newState
                    stateHolder.currentState
                }
            }
            else -> {
                when (action) {
                    is KittyAction.Failure -> stateHolder.mutableState.update {
                        stateHolder.currentState = it.copy {
                            KittyFormState.loaded.error set action.error
                            KittyFormState.loaded.loading set false
                        }
                        stateHolder.currentState
                    }
                    is KittyAction.Loading -> stateHolder.mutableState.update {
                        stateHolder.currentState = KittyFormState.loaded.loading.set(it, true)
                        stateHolder.currentState
                    }
                    is KittyAction.Success -> stateHolder.mutableState.update {
                        stateHolder.currentState = KittyFormDone
                        stateHolder.currentState
                    }
                }
            }
        }
    }
}
