/*
 * Renders the screen shown while the viewer has not yet said which participant they are: a
 * scrollable column asking "Who are you?", with one text button per participant of the group.
 * Tapping a button passes that participant's id to onAction. The state's loading and error values
 * and a top bar built from topBarNavigate go to the scaffold call that wraps the list.
 */
package app.conscrypt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LoadingScaffold
import functions.Callback1
import overview.PendingState
import overviewui.BarLambdas
import runtime.ComposerCore

/** The overview route's screens held under this name. */
object ScreenHelpers {
    /** A group where the user has not chosen who they are: its participants, the one tapped (its id) to [onAction]. */
    @JvmStatic
    fun pendingScreen(state: PendingState, topBarNavigate: Callback1, onAction: Callback1, composer: ComposerCore, changed: Int) =
        (composer as W.o_2).runContent(changed and 1) {
            // The scaffold's padding is applied before verticalScroll, so that inset stays outside
            // the scrolled area, while the 16dp padding added after it scrolls with the content.
            LoadingScaffold.a(
                loading = state.loading, error = state.error,
                topBar = { BarLambdas(1, topBarNavigate, false).invoke(W.o_2(currentComposer), 0) },
            ) { padding ->
                Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Who are you?")
                    // Buttons follow the participants' list order. An empty list leaves only the
                    // question. onAction receives the id, not the participant object.
                    state.kittyWithoutViewingParticipant.participants.forEach { participant ->
                        TextButton({ onAction.invoke(participant.id) }) { Text(participant.name) }
                    }
                }
            }
        }
}
