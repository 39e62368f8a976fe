/*
 * Packs one of many deferred operations into a zero-argument function, picked by an integer kind
 * and fed two untyped arguments that each branch casts to the types it expects. The branches range
 * from building descriptors and name maps, through appending text to a field state and rewriting
 * an entry's split in a view model, to firing navigation, link-opening, sharing and selection
 * callbacks. A kind paired with the wrong arguments fails with ClassCastException only when
 * invoked, not when constructed. Branches that act only by side effect return Unit, so the
 * function never yields null.
 */
package app.tracking

import app.core.ActionHandler
import app.kitty3.SplitState
import app.kitty3.TotalAndSharesNotMatching
import app.model2.Action
import app.model2.DeletedKitty
import app.model2.OverviewObject
import app.model2.Participant
import app.model2.SplitMode
import app.model2.SplitModeEqual
import app.kitty.state.AddOrUpdateEntryState
import app.kitty.state.AddOrUpdateEntryViewModel
import app.kitty.state.EntryScreenState
import app.kitty.state.InviteToKittyState
import app.kitty.state.KittyDeletedState
import app.kitty.state.ContactUsState
import app.state2.StateHolder
import app.ui.NavigationAction2
import app.ui.EmptyRange
import app.layout.CardGrid
import ui.navigation.NavDestinations
import ui.navigation.KittyEditEntryConfigureSplit
import ui.navigation.KittySettingsManageParticipantsEdit
import ui.navigation.KittyNavAction
import app.ui.KittySelectAction
import app.setup.ModuleLambda
import app.events.ActionCode
import com.google.android.gms.internal.measurement.ClassRegistry
import com.google.android.gms.internal.measurement.Sharing
import com.google.android.gms.internal.measurement.UrlPathWriter
import io.sentry.config.SplitLenses
import android.content.Context
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Kinds 0 to 17 have their own branch; any other value, including negatives, falls through to the
 * last branch.
 */
internal class DeferredAction(
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> FlowCollectorBlock(1, payload as ActionHandler, extra as ScopeContext)
        1 -> ClassRegistry.build(payload as String, TextCodec.kind, emptyArray(), ValueFilter(extra as ValueHolder, 0))
        2 -> {
            val value = payload as EnumHolder
            // An existing descriptor is reused; otherwise a new one named by extra gets one
            // element per enum value, in declaration order.
            value.descriptor ?: EnumBuilder(extra as String, value.values.size).apply {
                value.values.forEach { entry -> addElement(entry.name, false) }
            }
        }
        3 -> ClassRegistry.build(payload as String, SplitModeLabel.kind, emptyArray(), ModuleLambda(14, extra as EnumHolder))
        4 -> {
            val state = payload as SplitState
            val holder = extra as StateHolder
            // Only a total/shares mismatch error is cleared before the updatable field is
            // transformed; other total errors stay in place.
            if (state.totalError == TotalAndSharesNotMatching) {
                holder.update(SplitLenses.totalErrorLens(SplitState), null)
            }
            holder.transform(SplitLenses.updatableLens(SplitState), ModuleLambda(17, DefinitionFactory(24)))
            Unit
        }
        5 -> {
            val store = LinkedHashMap<String, Any>()
            val scope = extra as ScopeContext
            val descriptor = payload as StructureDescriptor
            // Names are lowercased only when the config asks for it and the descriptor's kind
            // equals Category.kind; for example, "Amount" is stored as "amount".
            val ignoreCase = scope.config.lowercaseNames && descriptor.kind() == Category.kind
            TextCodecHelpers.verify(descriptor, scope)
            for (index in 0 until descriptor.elementCount()) {
                // Every alternative name from the first NameAnnotation on an element maps to that
                // element's index.
                descriptor.elementAnnotations(index)
                    .filterIsInstance<NameAnnotation>()
                    .firstOrNull()
                    ?.names()
                    ?.forEach { name ->
                        TextCodecHelpers.putName(store, descriptor, if (ignoreCase) name.lowercase(Locale.ROOT) else name, index)
                    }
                // The element's own name is added only when lowercasing, so without it the map
                // holds just annotation names.
                val elementName = if (ignoreCase) {
                    descriptor.elementName(index).lowercase(Locale.ROOT)
                } else {
                    null
                }
                if (elementName != null) {
                    TextCodecHelpers.putName(store, descriptor, elementName, index)
                }
            }
            // An empty map is replaced by EmptyRange.instance.
            store.ifEmpty { EmptyRange.instance }
        }
        6 -> {
            val text = extra as String
            val state = payload as TextFieldState
            // The flag is read without registering a read observation, so this check does not
            // subscribe the caller to the state.
            val editing = withoutReadObservation { state.isEditing }
            // Nested edits are rejected; the flag is set before the buffer work and cleared in
            // finally, so an exception still releases it.
            if (editing) {
                throw IllegalStateException("TextFieldState does not support concurrent or nested editing.")
            }
            state.isEditing = true
            val buffer = TextEditBuffer(state.currentText())
            try {
                // The text is appended at the end of a copy of the current text, and the buffer is
                // processed before anything is committed.
                buffer.insert(buffer.chars.length, text)
                TextInputSession.process(buffer)
                val changed = buffer.changes().entries.size > 0
                val refocused = state.buffer.selection() != buffer.selection
                // Any recorded change drops the pending undo entry and empties both undo and redo
                // stacks.
                if (changed) {
                    state.history.pendingEntry.value = null
                    state.history.stacks.undo.clear()
                    state.history.stacks.redo.clear()
                }
                // commitEdit receives whether the text changed and whether the selection differs
                // from the committed one.
                state.commitEdit(buffer, changed, refocused)
            } finally {
                state.isEditing = false
            }
            Unit
        }
        7 -> {
            (payload as Dispatcher).dispatch(ActionCode(7, 5))
            (extra as () -> Unit).invoke()
            Unit
        }
        8 -> {
            (payload as ActionHandler).invoke(extra as NavigationAction2)
            Unit
        }
        9 -> {
            (payload as NavDestinations).onNavigate.invoke((extra as KittyEditEntryConfigureSplit).id)
            Unit
        }
        10 -> {
            (payload as NavDestinations).onNavigate.invoke((extra as KittySettingsManageParticipantsEdit).id)
            Unit
        }
        11 -> {
            // Cases 11 and 12 open the state's URL, differing only in the tag string passed along.
            Links.open(payload as Context, (extra as ContactUsState).url, "contact-us")
            Unit
        }
        12 -> {
            Links.open(payload as Context, (extra as KittyDeletedState).url, "kitty-deleted")
            Unit
        }
        13 -> {
            val viewModel = payload as AddOrUpdateEntryViewModel
            viewModel.prepare()
            // When this read yields null, the split is left untouched but the navigation action in
            // extra still runs.
            val uiState =
                Links.read(
                    CardGrid.entryLens(EntryScreenState),
                    viewModel.stateFlow.value,
                ) as AddOrUpdateEntryState?

            if (uiState != null) {
                var split = uiState.split
                var currentShares = split.shares
                
                // Equal mode deselects shares whose amount is null or zero; for example, amount
                // 0.0 becomes unselected while 12.5 is kept.
                if (split.mode == SplitModeEqual) {
                    currentShares = currentShares.map { share ->
                        if ((share.amount ?: 0.0) == 0.0) share.copy(isSelected = false) else share
                    }
                } else if (split.mode == OverviewObject || split.mode == SplitMode) {
                    // The two weight-based modes deselect shares whose weight is null or zero
                    // instead.
                    currentShares = currentShares.map { share ->
                        if ((share.weight ?: 0.0) == 0.0) share.copy(isSelected = false) else share
                    }
                }

                // For weight-based modes the mode is recomputed from the filtered shares: if
                // allowed, OverviewObject when any selected share has a non-default weight or an
                // error, else SplitMode; if not allowed, OverviewObject is forced.
                if (split.mode == OverviewObject || split.mode == SplitMode) {
                    var hasReadyParticipant = false
                    if (uiState.options.splitModeAllowed) {
                        // With no shares the flag stays false, which yields SplitMode.
                        if (currentShares.isNotEmpty()) {
                            hasReadyParticipant = currentShares.any { share ->
                                share.isSelected && (share.weight != share.member.defaultWeight || share.error != null)
                            }
                        }
                        val updatedMode = if (hasReadyParticipant) OverviewObject else SplitMode
                        split = split.copy(mode = updatedMode)
                    } else {
                        split = split.copy(mode = OverviewObject)
                    }
                }
                
                // The filtered shares go into the split only after the mode decision that already
                // used them.
                val updatedSplit = split.copy(shares = currentShares)
                
                // Retry until the state flow accepts the state with the updated split.
                var oldValue: EntryScreenState
                // Each attempt copies the latest flow value into a fresh holder and writes the
                // split through the entry and split lenses; if the flow changed meanwhile,
                // tryUpdate fails and the loop rebuilds from the newer value.
                do {
                    oldValue = viewModel.stateFlow.value
                    val holder = StateHolder()
                    holder.value = oldValue
                    holder.update(UrlPathWriter.splitLens(CardGrid.entryLens(EntryScreenState)), updatedSplit)
                } while (!StateSwap.tryUpdate(viewModel, holder.value as EntryScreenState, viewModel.stateFlow, oldValue))
            }

            (extra as KittyNavAction).invoke()
            Unit
        }
        14 -> {
            val link = (extra as InviteToKittyState).participant
            // The invited participant's label and id are shared through the given context.
            Sharing.share(payload as Context, link.label, link.id)
            Unit
        }
        15 -> {
            (payload as () -> Unit).invoke()
            (extra as KittyNavAction).invoke()
            Unit
        }
        16 -> {
            (payload as KittySelectAction).invoke((extra as Participant).id)
            Unit
        }
        17 -> {
            (payload as KittySelectAction).invoke((extra as Action).id)
            Unit
        }
        else -> {
            (payload as KittySelectAction).invoke((extra as DeletedKitty).id)
            Unit
        }
    }
}
