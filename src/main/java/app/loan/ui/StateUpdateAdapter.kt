/*
 * Turns a one-argument callback into one of several view-model changes, chosen by kind. Kinds 0 to
 * 4 rebuild an AddOrUpdateEntryState: each attempt reads the flow's current value, applies an
 * update object through a fresh StateHolder and the entry lens, and passes the result to
 * StateFlows.tryUpdate, repeating until it returns true. Kinds 5 and 6 stage a new
 * ParticipantFormState on a KittyViewModel2 and repeat until oldState.i accepts it. Kind 7 and
 * every other kind launch a suspend block for a KittyListViewModel through E5.C_2.v instead of
 * changing state here.
 */
package app.loan.ui

import androidx.lifecycle.P
import app.common.TextFieldUpdate
import app.flow.StateFlows
import app.model2.Participant
import app.kitty.model.ShareItem
import app.kitty.model.SplitState
import app.kitty.state.AddOrUpdateEntryState
import app.kitty.state.AddOrUpdateEntryViewModel
import app.kitty.state.FieldErrorUpdate
import app.kitty.state.ItemSelectUpdate
import app.kitty.state.KittyListViewModel
import app.kitty.state.KittyViewModel2
import app.kitty.state.ParticipantDeleteSuspend
import app.kitty.state.ParticipantFormState
import app.kitty.state.ParticipantSelectUpdate
import app.kitty.state.ParticipantUpdateSuspend
import app.kitty.validation.InvalidNumberError
import app.net.ParticipantValidator
import app.shared.FlagUpdate
import app.shared.ValueUpdate
import app.state2.StateHolder
import app.support.ValuesUpdate
import app.ui.grid.CardGrid
import app.support.CommonUtils
import com.google.android.gms.internal.measurement.V1_2

/**
 * receiver is passed to the j_2 superclass and cast back per kind, so kind must match the
 * receiver's type. A mismatched pair throws ClassCastException on the first call.
 */
class StateUpdateAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val participant = p1 as Participant
                val viewModel = receiver as AddOrUpdateEntryViewModel
                // Each attempt starts from a freshly read value and a new StateHolder, so a
                // rejected attempt's result is dropped. ParticipantSelectUpdate is then applied
                // again to whatever value is current.
                do {
                    val oldState = viewModel.stateFlow
                    val currentValue = oldState.value
                    val entryState = currentValue as AddOrUpdateEntryState
                    val holder = StateHolder()
                    holder.value = entryState
                    // updateWith replaces holder.value with updater.modify(value, transform), so
                    // the update object acts as the transform on the lens-focused part of the
                    // state.
                    holder.updateWith(
                        V1_2.L(
                            CardGrid.entryLens(AddOrUpdateEntryState.Companion)
                        ),
                        ParticipantSelectUpdate(participant, 0)
                    )
                    val newState = holder.value as AddOrUpdateEntryState
                } while (!StateFlows.tryUpdate(viewModel, newState, oldState, currentValue))
                return Unit
            }
            1 -> {
                val text = p1 as String
                val viewModel = receiver as AddOrUpdateEntryViewModel
                do {
                    val oldState = viewModel.stateFlow
                    val currentValue = oldState.value
                    val entryState = currentValue as AddOrUpdateEntryState
                    val holder = StateHolder()
                    holder.value = entryState
                    holder.updateWith(
                        V1_2.L(
                            CardGrid.entryLens(AddOrUpdateEntryState.Companion)
                        ),
                        TextFieldUpdate(text, 3)
                    )
                    val newState = holder.value as AddOrUpdateEntryState
                } while (!StateFlows.tryUpdate(viewModel, newState, oldState, currentValue))
                return Unit
            }
            2 -> {
                val splitState = p1 as SplitState
                val viewModel = receiver as AddOrUpdateEntryViewModel
                do {
                    val oldState = viewModel.stateFlow
                    val currentValue = oldState.value
                    val entryState = currentValue as AddOrUpdateEntryState
                    val holder = StateHolder()
                    holder.value = entryState
                    holder.updateWith(
                        V1_2.L(
                            CardGrid.entryLens(AddOrUpdateEntryState.Companion)
                        ),
                        ValueUpdate(20, splitState)
                    )
                    val newState = holder.value as AddOrUpdateEntryState
                } while (!StateFlows.tryUpdate(viewModel, newState, oldState, currentValue))
                return Unit
            }
            3 -> {
                val item = p1 as ShareItem
                val viewModel = receiver as AddOrUpdateEntryViewModel
                do {
                    val oldState = viewModel.stateFlow
                    val currentValue = oldState.value
                    val entryState = currentValue as AddOrUpdateEntryState
                    val holder = StateHolder()
                    holder.value = entryState
                    holder.updateWith(
                        V1_2.L(
                            CardGrid.entryLens(AddOrUpdateEntryState.Companion)
                        ),
                        ItemSelectUpdate(item, 2)
                    )
                    val newState = holder.value as AddOrUpdateEntryState
                } while (!StateFlows.tryUpdate(viewModel, newState, oldState, currentValue))
                return Unit
            }
            4 -> {
                val flag = p1 as Boolean
                val viewModel = receiver as AddOrUpdateEntryViewModel
                // Unlike kinds 0 to 3, this kind reads the flow reference once before the loop.
                // Each retry still reads its value again from that same flow.
                val oldState = viewModel.stateFlow
                do {
                    val currentValue = oldState.value
                    val entryState = currentValue as AddOrUpdateEntryState
                    val holder = StateHolder()
                    holder.value = entryState
                    holder.updateWith(
                        V1_2.L(
                            CardGrid.entryLens(AddOrUpdateEntryState.Companion)
                        ),
                        FlagUpdate(2, flag)
                    )
                    val newState = holder.value as AddOrUpdateEntryState
                } while (!StateFlows.tryUpdate(viewModel, newState, oldState, currentValue))
                return Unit
            }
            5 -> {
                val name = p1 as String
                val viewModel = receiver as KittyViewModel2
                // The name is validated once, before the loop, because the text does not change
                // between retries.
                val error = ParticipantValidator.validateName(name)
                do {
                    val oldState = viewModel.stateFlow
                    val currentValue = oldState.value
                    val formState = currentValue as ParticipantFormState
                    viewModel.stage(CommonUtils.applyBuilder(formState, FieldErrorUpdate(name, error, 1)) as ParticipantFormState)
                } while (!oldState.i(currentValue, viewModel.staged()))
                return Unit
            }
            6 -> {
                val amount = p1 as String
                val viewModel = receiver as KittyViewModel2
                val pattern = ParticipantValidator.EMAIL_PATTERN
                // A null result from y5.r_2.Q sets InvalidNumberError, and any other result clears
                // the error. The text and the error travel together in ValuesUpdate, so valid text
                // also removes an earlier error.
                val amountError = if (y5.r_2.Q(amount) == null) InvalidNumberError else null
                do {
                    val oldState = viewModel.stateFlow
                    val currentValue = oldState.value
                    val formState = currentValue as ParticipantFormState
                    viewModel.stage(CommonUtils.applyBuilder(formState, ValuesUpdate(8, amount, amountError)) as ParticipantFormState)
                } while (!oldState.i(currentValue, viewModel.staged()))
                return Unit
            }
            7 -> {
                val participantId = p1 as String
                val viewModel = receiver as KittyListViewModel
                val scope = P.h(viewModel)
                // The scope comes from P.h(viewModel), and invoke returns Unit as soon as E5.C_2.v
                // returns; nothing here waits for the delete block.
                E5.C_2.v(scope, null, null, ParticipantDeleteSuspend(viewModel, participantId, null), 3)
                return Unit
            }
            else -> {
                // Kind 8, negative kinds and any other unlisted kind all land here and start
                // ParticipantUpdateSuspend.
                val participantId = p1 as String
                val viewModel = receiver as KittyListViewModel
                val scope = P.h(viewModel)
                E5.C_2.v(scope, null, null, ParticipantUpdateSuspend(viewModel, participantId, null), 3)
                return Unit
            }
        }
    }
}
