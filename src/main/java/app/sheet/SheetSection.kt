/*
 * Draws one of two row contents chosen by kind, with each constructor value typed loosely and cast
 * where it is used. For kind 0 it wraps onClick in a remembered DrawerNavigateAction and passes
 * that to content. For any other kind it shows one or two icon buttons for a participant, each
 * bound through a remembered ParticipantAction.
 */
package app.sheet

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DrawerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.kitty.state.ManageParticipantsState
import app.model2.Participant
import app.participants.ParticipantLambdas
import app.ui.party.DrawerNavigateAction
import app.ui.party.ParticipantAction
import kotlinx.coroutines.CoroutineScope

// kind 0: drawer entry content wired to a click handler; otherwise: participant row buttons
class SheetSection(
    val content: Any,
    val state: Any,
    val actions: Any,
    val onClick: Function<*>,
    val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Each branch casts the fields to the types it expects, and a value of another type throws
        // ClassCastException during composition.
        when (kind) {
            0 -> {
                val scope = state as CoroutineScope
                val drawerState = actions as DrawerState
                val action = onClick as () -> Unit
                // The handler is rebuilt only when scope, drawerState or action changes, so
                // content receives the same handler across recompositions.
                val onEntryClick = remember(scope, drawerState, action) {
                    DrawerNavigateAction(scope, drawerState, action, 3)
                }
                (content as @Composable (() -> Unit) -> Unit)(onEntryClick)
            }

            else -> {
                val participant = content as Participant
                // The remove condition casts state to ManageParticipantsState, which lets it read
                // participants without a second cast. With three participants, every row except
                // the viewing participant's gets the button.
                Row {
                    // The remove button is hidden for the current user and when only two participants remain
                    if (participant.id != (state as ManageParticipantsState).kitty.viewingParticipant.id && state.participants.size > 2) {
                        val colors = IconButtonDefaults.iconButtonColors()
                            .copy(contentColor = MaterialTheme.colorScheme.secondary)
                        val onRemove = actions as (Participant) -> Unit
                        val onRemoveClick = remember(onRemove, participant) {
                            ParticipantAction(onRemove, participant, 3)
                        }
                        IconButton(
                            onClick = onRemoveClick,
                            colors = colors,
                            content = ParticipantLambdas.removeIcon,
                        )
                    }
                    // The select button is drawn for every participant. Its colors are built again
                    // because the first colors value exists only inside the if.
                    val colors = IconButtonDefaults.iconButtonColors()
                        .copy(contentColor = MaterialTheme.colorScheme.secondary)
                    val onSelect = onClick as (Participant) -> Unit
                    // Keyed on the callback and the participant, so each row keeps its own handler
                    // bound to its own participant.
                    val onSelectClick = remember(onSelect, participant) {
                        ParticipantAction(onSelect, participant, 4)
                    }
                    IconButton(
                        onClick = onSelectClick,
                        colors = colors,
                        content = ParticipantLambdas.actionIcon,
                    )
                }
            }
        }
    }
}
