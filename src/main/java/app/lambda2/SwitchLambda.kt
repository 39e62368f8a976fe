/*
 * Runs one of many small bodies, picked by kind. Each body reads the two captured values, first
 * and second, and the call argument through unchecked casts, so a kind paired with the wrong types
 * fails with ClassCastException only when invoked. The bodies cancel a queued resume task,
 * configure a client, release a lock, map and bind SQL rows, and push optic updates into a
 * StateHolder for split, kitty-creation and participant-management state. They also forward
 * navigation callbacks, format amount text and fill lazy lists. Any kind outside 0 to 22 falls
 * through to the kitty-list body.
 */
package app.lambda2

import android.icu.text.DecimalFormatSymbols
import android.icu.text.NumberFormat
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import app.client.ClientConfig
import app.db.SqlCursor
import app.db.SqlStatement
import app.di2.ConfigBlockAction
import app.either.Absent
import app.either.Present
import app.flow.compareAndSet
import app.forms.formStateOptic
import app.functions.ActionHandler
import app.functions.BiAction
import app.input.AmountOffsetMapping
import app.json.JsonSettings
import app.kitty.state.AddOrUpdateEntryViewModel
import app.kitty.state.ConfirmDeleteDialog
import app.kitty.state.CreateKittyState
import app.kitty.state.DeleteDisallowedDialog
import app.kitty.state.EntriesState
import app.kitty.state.EntryFormState
import app.kitty.state.FormFieldAccessor
import app.kitty.state.ObreniaListState
import app.kitty.state.KittyViewModel4
import app.kitty.state.ManageParticipantsState
import app.kitty.state.NavMenuBase
import app.kitty.state.NavSavedBase
import app.kitty.state.NavStateReady
import app.kitty.state.StateReducer
import app.kitty.state.ViewingParticipantNotSetState
import ui.navigation.KittyNavAction
import app.kitty.ui.KittyRow
import ui.navigation.KittyShowEntry
import ui.navigation.NavDestinations
import app.kitty.ui.sendAmountStep
import app.kitty3.ParticipantEdit
import app.kitty3.ParticipantNotFound
import app.kitty3.SplitFieldAccessor
import app.kitty3.SplitState
import app.kitty3.StateUpdater
import app.kitty3.ValidationCallback
import app.kittylist.ObreniaListLambdas
import app.lambda3.LambdaAction
import app.loan.ui.MixedLambdas
import app.model2.Currency2
import app.model2.Participant
import app.model2.ParticipantShare
import app.nav.createKittyOptic
import app.nav.maxReachedError
import app.nav.nameTakenError
import app.nav.participantList
import app.nav.participantNameField
import app.net.ApiError
import app.net.CreateError
import app.net.MaximumParticipantsReached
import app.net.ParticipantNameTaken
import app.optics.FieldLens
import app.plugins.Plugins
import app.queries.RowMapper
import app.kitty3.SplitStateFactory
import app.state.Optic
import app.state2.StateHolder
import app.support.CommonUtils
import app.sync.LockImpl
import app.sync.OwnedContinuation
import app.tasks.ResumeTask
import app.ui.EntryRow
import app.ui.NavAction
import app.ui.ScreenRoute
import app.util.compose
import app.util.formatAmount
import app.util.getOrNull
import app.util.manageParticipantsOptic
import co.touchlab.kermit.Logger
import com.google.android.gms.internal.measurement.V1_2
import io.sentry.M1_2

// Runs the body of one of several lambdas, chosen by [kind], with the two captured values.
public class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : ActionHandler {

    /**
     * The branch value is returned. Kinds 3, 6, 11, 15, 18 and 19 return a computed value; every
     * other kind returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // removeCallbacks drops the captured ResumeTask only if it is still queued; once it
            // has run, the call has no effect.
            0 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as ResumeTask)
                Unit
            }
            1 -> {
                // The plugin is installed with the settings before the optional block runs, so the
                // block always runs after the install; a null block is skipped.
                val config = arg as ClientConfig
                val plugin = Plugins.DEFAULT
                val settings = second as JsonSettings
                config.install(plugin, LambdaAction(1, settings))
                val block = first as ActionHandler?
                block?.invoke(config)
                Unit
            }
            2 -> {
                // The lock is released with the owner recorded on the captured continuation, not
                // with the caller.
                val owner = (second as OwnedContinuation).owner
                (first as LockImpl).unlock(owner)
                Unit
            }
            3 -> {
                // Columns 0 to 2 are read as id, name and count; a null in any of them throws from
                // the !! checks. The count is narrowed to Int, so out-of-range values wrap:
                // 4294967297 becomes 1.
                val cursor = arg as SqlCursor
                val id = cursor.getLong(0)!!
                val name = cursor.getString(1)!!
                val count = cursor.getLong(2)!!
                (first as RowMapper).invoke(id, name, count.toLong().toInt())
            }
            4 -> {
                // The first captured string goes to index 0 and the second to index 1.
                val statement = arg as SqlStatement
                statement.bindString(0, first as String)
                statement.bindString(1, second as String)
                Unit
            }
            5 -> {
                val holder = arg as StateHolder
                val companion = SplitState.Companion
                val currency = first as Currency2
                // The currency is stored first. Only when the captured split has a total is that
                // total reformatted to the currency's decimal digits, storing both the numeric
                // amount and the input text. The field reached through t is then always updated
                // with a kind-17 LambdaAction over a factory bound to the new currency.
                holder.update(FieldLens(SplitFieldAccessor(7), StateUpdater(3)), currency)
                val total = (second as SplitState).totalDouble
                if (total != null) {
                    val (amount, input) = formatAmount(total, currency.decimalDigits)
                    holder.update(io.sentry.config.a_2.w(companion), amount.toDouble())
                    holder.update(io.sentry.config.a_2.v(companion), input)
                }
                val factory = SplitStateFactory(1, currency)
                holder.updateWith(io.sentry.config.a_2.t(companion), LambdaAction(17, factory))
                Unit
            }
            6 -> {
                // A new list is returned. Only shares whose participant id equals the captured
                // participant's id are replaced, with whatever the BiAction leaves in a fresh
                // StateHolder seeded with that share. Every matching share is rewritten
                // separately, and the rest pass through unchanged.
                val shares = arg as List<*>
                shares.map { item ->
                    var share = item as ParticipantShare
                    if (share.participant.id == (first as Participant).id) {
                        val action = second as BiAction
                        val holder = StateHolder()
                        holder.value = share
                        action.invoke(holder, share)
                        share = holder.value as ParticipantShare
                    }
                    share
                }
            }
            7 -> {
                val holder = arg as StateHolder
                val target = second as Participant
                // The validation callback is bound to the target participant, and the amount step
                // is sent for the captured split.
                val callback = ValidationCallback(target, 1)
                holder.sendAmountStep(first as SplitState, callback)
                Unit
            }
            8 -> {
                val holder = arg as StateHolder
                val companion = NavMenuBase.Companion
                // The string is written before the ApiError, each into its own field under the q
                // optic, and each through a freshly built composed optic.
                val optic = io.sentry.config.a_2.q(companion)
                holder.update(compose(optic, FieldLens(FormFieldAccessor(1), StateUpdater(21))), first as String)
                val optic2 = io.sentry.config.a_2.q(companion)
                holder.update(compose(optic2, FieldLens(FormFieldAccessor(0), StateUpdater(20))), second as ApiError)
                Unit
            }
            9 -> {
                val holder = arg as StateHolder
                val companion = NavSavedBase.Companion
                // Same two-step write as kind 8, but into the create-kitty form: the string first,
                // then the CreateError.
                val optic = createKittyOptic(companion)
                holder.update(compose(optic, FieldLens(FormFieldAccessor(12), StateReducer(2))), first as String)
                val optic2 = createKittyOptic(companion)
                holder.update(compose(optic2, FieldLens(FormFieldAccessor(8), StateUpdater(27))), second as CreateError)
                Unit
            }
            10 -> {
                val holder = arg as StateHolder
                // A pending name-taken error wins: it is stored and nothing else changes.
                val error = first as ParticipantNameTaken?
                if (error != null) {
                    holder.update(nameTakenError(createKittyOptic(NavSavedBase.Companion)), error)
                } else {
                    val state = second as CreateKittyState
                    // The count includes the participant being added. With 99 participants, 99 + 1
                    // reaches 100 and the limit error is stored. With 98 and a non-blank name, the
                    // list is updated through a kind-21 action and the name field is cleared. A
                    // blank name under the limit changes nothing.
                    if (state.participants.size + 1 >= 100) {
                        holder.update(maxReachedError(createKittyOptic(NavSavedBase.Companion)), MaximumParticipantsReached())
                    } else if (!state.participantName.isBlank()) {
                        val companion = NavSavedBase.Companion
                        holder.updateWith(participantList(createKittyOptic(companion)), LambdaAction(21, state))
                        holder.update(participantNameField(createKittyOptic(companion)), "")
                    }
                }
                Unit
            }
            11 -> {
                val state = arg as ManageParticipantsState
                val name = first as String
                val edit = second as ParticipantEdit
                // applyBuilder builds the next ManageParticipantsState from the current one, using
                // a block that carries the edit and the name. The result is cast back and
                // returned.
                CommonUtils.applyBuilder(state, ConfigBlockAction(3, state, edit, name)) as ManageParticipantsState
            }
            12 -> {
                val holder = arg as StateHolder
                // The boolean flag is cleared before the lookup. Only the first participant with a
                // matching id counts. An unknown id records ParticipantNotFound; a known one opens
                // a ConfirmDeleteDialog with the id and current name.
                holder.update(CommonUtils.createPairSpecAlt(), false)
                val participantId = second as String
                val participant = (first as ManageParticipantsState).participants.firstOrNull { it.id == participantId }
                if (participant == null) {
                    holder.update(CommonUtils.errorOptic(), ParticipantNotFound)
                } else {
                    val lens = FieldLens(FormFieldAccessor(26), StateReducer(16))
                    holder.update(lens, ConfirmDeleteDialog(participantId, participant.name))
                }
                Unit
            }
            13 -> {
                val holder = arg as StateHolder
                // The flag is reset, and the confirm dialog (the same lens kind 12 writes) is
                // cleared before either outcome is written. The participant is looked up in the
                // captured NavStateReady, so when that state holds no manage-participants screen,
                // getOrNull yields null and ParticipantNotFound is recorded.
                holder.update(CommonUtils.buildDebugMetaSaver(manageParticipantsOptic()), false)
                val state = getOrNull(manageParticipantsOptic(), first as NavStateReady) as ManageParticipantsState?
                val participantId = second as String
                val participant = state?.participants?.firstOrNull { it.id == participantId }
                val optic = manageParticipantsOptic()
                holder.update(compose(optic, FieldLens(FormFieldAccessor(26), StateReducer(16))), null)
                if (participant == null) {
                    holder.update(compose(manageParticipantsOptic(), CommonUtils.errorOptic()), ParticipantNotFound)
                } else {
                    val optic2 = manageParticipantsOptic()
                    val dialogOptic = compose(optic2, FieldLens(FormFieldAccessor(27), StateReducer(17)))
                    holder.update(dialogOptic, DeleteDisallowedDialog(participantId, participant.name, "delete_participant_failed"))
                }
                Unit
            }
            14 -> {
                val item = arg as NavAction
                // Ordinal 0 runs the captured function, and ordinals 1 and 2 both open the kitty
                // list destination. Any other ordinal throws NoWhenBranchMatchedException.
                when (item.ordinal) {
                    0 -> (first as () -> Any?).invoke()
                    1 -> (second as NavDestinations).kittyListDestination.invoke()
                    2 -> (second as NavDestinations).kittyListDestination.invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            15 -> {
                // Empty or non-numeric text is shown as typed, with identity offsets. Otherwise
                // the parsed value is formatted by the captured NumberFormat. The formatted string
                // is split where the end of the typed text maps to, and only the tail is grayed.
                // Every call logs the raw text.
                val numberFormat = first as NumberFormat
                val symbols = second as DecimalFormatSymbols
                val annotatedString = arg as AnnotatedString
                val text = annotatedString.text
                Logger.d("vt: " + text)
                if (text.length == 0 || text.toDoubleOrNull() == null) {
                    TransformedText(annotatedString, OffsetMapping.Identity)
                } else {
                    val formatted = numberFormat.format(text.toDouble())
                    val mapping = AmountOffsetMapping(text, formatted, symbols, 27)
                    // the typed part keeps the default style, the rest of the formatted value is grayed out
                    var typedEnd = mapping.originalToTransformed(text.length)
                    // The mapped end is clamped so substring cannot overrun. If 5 typed characters
                    // map to 7 but the formatted text is 6 long, all 6 characters stay unstyled
                    // and nothing is grayed.
                    if (typedEnd > formatted.length) {
                        typedEnd = formatted.length
                    }
                    val typed = formatted.substring(0 until typedEnd)
                    val builder = AnnotatedString.Builder()
                    builder.append(typed)
                    if (typedEnd < formatted.length) {
                        val rest = formatted.substring(typedEnd until formatted.length)
                        builder.pushStyle(SpanStyle(color = Color.Gray))
                        builder.append(rest)
                    }
                    TransformedText(builder.toAnnotatedString(), mapping)
                }
            }
            // The participant goes to the first handler before the second is called with false.
            16 -> {
                (first as ActionHandler).invoke(arg as Participant)
                (second as ActionHandler).invoke(false)
                Unit
            }
            17 -> {
                val route = arg as ScreenRoute
                val entry = second as KittyShowEntry
                (first as NavDestinations).kittyDeleteHandler.invoke(entry.kittyKey, route)
                Unit
            }
            18 -> {
                // composes the optic in [first] with the lens in [second]
                val optic = first as Optic
                // When the outer optic has no focus, its Absent is returned unchanged. When it has
                // one, the lens is applied to that focus. A lens miss becomes Absent holding the
                // whole value rebuilt by optic.set, and a lens hit is passed on as Present. Any
                // other result type throws.
                var result: Any? = optic.getOrModify(arg)
                if (result is Present) {
                    val inner = (second as FieldLens).getOrModify(result.value)
                    result = if (inner is Absent) {
                        Absent(optic.set(arg, inner.value))
                    } else {
                        Present((inner as Present).value)
                    }
                } else if (result !is Absent) {
                    throw NoWhenBranchMatchedException()
                }
                result
            }
            // The lens setter is applied to the argument with the captured value, and its result
            // is returned.
            19 -> (first as FieldLens).setter.invoke(arg, second)
            20 -> {
                val action = arg as NavAction
                val viewModel = first as AddOrUpdateEntryViewModel
                val splitOptic = V1_2.K(formStateOptic(EntryFormState.Companion))
                val state = viewModel.state
                // The reset is attempted only when the form currently holds a split. The action is
                // forwarded to the second handler in every case, after any reset.
                val split = getOrNull(splitOptic as M1_2, state.value) as SplitState?
                if (split != null) {
                    // retries until the updated form state is stored without a concurrent change
                    var expected: Any?
                    var holder: StateHolder
                    do {
                        // Each attempt re-reads the state and rebuilds the holder from it, so
                        // losing a race re-applies the reset on the newer form. The split was read
                        // once before the loop, so every attempt stores a reset of that first
                        // read.
                        expected = state.value
                        holder = StateHolder()
                        holder.value = expected as EntryFormState
                        holder.update(V1_2.L(formStateOptic(EntryFormState.Companion)), split.reset())
                    } while (!compareAndSet(viewModel, holder.value as EntryFormState, state, expected))
                }
                (second as ActionHandler).invoke(action)
                Unit
            }
            21 -> {
                val scope = arg as LazyListScope
                val state = first as EntriesState
                // The header item appears only when the kitty asks for it. One EntryRow per entry
                // shares the captured handler and state. The item from dialogLambda is always
                // added last, even when there are no entries.
                if (state.kitty.showHeader) {
                    scope.item(content = MixedLambdas.bottomLambda)
                }
                val entries = state.entries.items
                val onEntryAction = second as ActionHandler
                scope.items(entries) { entry -> EntryRow(entry, onEntryAction, state) }
                scope.item(content = MixedLambdas.dialogLambda)
                Unit
            }
            22 -> {
                val name = arg as String
                val kitty = (second as ViewingParticipantNotSetState).kitty
                val kittyId = kitty.id
                val viewModel = first as KittyViewModel4
                val kittyKey = kitty.key
                // The name is set as the viewing participant for the kitty in the captured state,
                // using that kitty's id, key and flag.
                viewModel.setViewingParticipant(kittyId, kittyKey, name, kitty.flag)
                Unit
            }
            else -> {
                // Any other kind, including negative values, lists one KittyRow per kitty followed
                // by the footer item.
                val scope = arg as LazyListScope
                val obrenia = (first as ObreniaListState).obrenia
                val onKittyAction = second as KittyNavAction
                scope.items(obrenia) { kitty -> KittyRow(kitty, onKittyAction) }
                scope.item(content = ObreniaListLambdas.footer)
                Unit
            }
        }
    }
}
