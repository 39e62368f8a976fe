package M6

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A notice under a list, such as how many participants or entries a group may have (the notices of
 * navigation/AnimatedVisibilityContent.kt and app/ui/party/PartyScreenContent.kt): the text in the small
 * body style and the theme's muted text colour. The merged class M6.d calls it as `e` (a text) and `b`
 * (a string resource).
 */
@Composable
fun NoticeText(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * A notice with an action: the text and, under it, a text button (such as the participants screen's
 * upgrade when the group's tier is full, app/ui/party/PartyScreenContent.kt). The merged class M6.d
 * calls it as `f`, and as `g` with the notice that the group needs an upgrade.
 */
@Composable
fun ActionNotice(text: String, actionLabel: String, onAction: () -> Unit, modifier: Modifier) {
    androidx.compose.material3.OutlinedCard(modifier) {
        androidx.compose.foundation.layout.Column(Modifier.padding(12.dp)) {
            Text(text, style = MaterialTheme.typography.bodyMedium)
            androidx.compose.material3.TextButton(onAction) { Text(actionLabel) }
        }
    }
}
