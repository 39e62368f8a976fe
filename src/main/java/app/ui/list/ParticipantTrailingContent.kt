/*
 * Draws a participants-list row's trailing buttons from a function object that the row calls with
 * a composer. invoke wraps Buttons in a composable block and gives it to composer.runContent.
 * Buttons reads participant and state only when it runs. A click hands the participant to onRemove
 * or onSelect, and this class changes no state of its own.
 */
package app.ui.list

import W.o_2
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.R
import app.kitty.state.ManageParticipantsState
import app.model2.Participant

/**
 * A participant row's buttons (kind 1, the participants list's, app/ui/party/PartyItemContent.kt): remove,
 * running [onRemove], hidden for the viewing participant and while only two participants remain; then
 * open, running [onSelect].
 */
class ParticipantTrailingContent(
    private val participant: Participant,
    private val state: ManageParticipantsState,
    private val onRemove: (Participant) -> Unit,
    private val onSelect: (Participant) -> Unit,
    private val kind: Int,
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, changed: Int) {
        // A new block is made on each call, and it reads this object's fields when it runs.
        val content: @Composable () -> Unit = { Buttons() }
        composer.runContent(0, content)
    }

    @Composable
    private fun Buttons() {
        // Both buttons share these colours: the icon-button defaults with the content colour
        // replaced by the theme's secondary.
        val colors = IconButtonDefaults.iconButtonColors().copy(contentColor = MaterialTheme.colorScheme.secondary)
        Row {
            // Remove shows only on another participant's row when there are at least three. With
            // two participants it never shows, and the viewer's own row never has it.
            if (participant.id != state.kitty.viewingParticipant.id && state.participants.size > 2) {
                // The test tag is built from the name, so two participants with the same name
                // share a tag.
                IconButton({ onRemove(participant) }, Modifier.testTag("delete_${participant.name}"), colors = colors) {
                    Icon(Icons.Filled.Delete, stringResource(R.string.cd_remove_item, participant.name))
                }
            }
            // The edit button shows on every row.
            IconButton({ onSelect(participant) }, colors = colors) {
                Icon(Icons.Filled.Edit, stringResource(R.string.kitty_sub_menu_edit))
            }
        }
    }
}
