package M6

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
