package app.ui.common

import W.o_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model2.Participant

/** A participant's name as a list row's headline; kind 2 is the participants list's row (app/ui/party/PartyItemContent.kt). */
class ParticipantLabel(private val kind: Int, private val participant: Participant) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, changed: Int) {
        val content: @Composable () -> Unit = { Text(participant.name) }
        composer.runContent(0, content)
    }
}
