package app.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.Participant

/**
 * Picking one side of a pair of participants (as a transfer's recipient beside its payer): [participants] to pick
 * from, [selected] marked; [other], the pair's other side, can't be picked; a pick goes to [onSelect].
 */
object ParticipantSection {
    /** One participant a row, with a radio button. */
    @Composable
    fun Participants(other: Participant?, selected: Participant?, onSelect: (Participant) -> Unit, participants: List<*>) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            participants.forEach {
                val participant = it as Participant
                val enabled = participant != other
                Row(
                    Modifier.fillMaxWidth().selectable(participant == selected, enabled) { onSelect(participant) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(participant == selected, null, enabled = enabled)
                    Text(participant.name)
                }
            }
        }
    }

    /** The same choice compact: the participants as chips flowing over the lines. */
    @Composable
    fun ParticipantChips(other: Participant?, selected: Participant?, onSelect: (Participant) -> Unit, participants: List<*>) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            participants.forEach {
                val participant = it as Participant
                FilterChip(participant == selected, { onSelect(participant) }, { Text(participant.name) }, enabled = participant != other)
            }
        }
    }

    /** [Participants] as the decompiled callers call it, the composer passed by hand. */
    @JvmStatic
    fun show(other: Participant?, selected: Participant?, onSelect: q5.b_2, participants: List<*>, composer: W.o_2, changed: Int) {
        val content: @Composable () -> Unit = { Participants(other, selected, { onSelect(it) }, participants) }
        composer.runContent(changed and 1, content)
    }

    /** [ParticipantChips] as the decompiled callers call it, the composer passed by hand. */
    @JvmStatic
    fun showCompact(other: Participant?, selected: Participant?, onSelect: q5.b_2, participants: List<*>, composer: W.o_2, changed: Int) {
        val content: @Composable () -> Unit = { ParticipantChips(other, selected, { onSelect(it) }, participants) }
        composer.runContent(changed and 1, content)
    }
}
