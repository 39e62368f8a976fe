package app.ui.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The header over a section of a form (who paid, for whom, details, split): its icon, then its title. */
object SectionHeaders {
    @Composable
    fun SectionHeader(title: Int, icon: ImageVector) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Text(stringResource(title), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        }
    }

    /** [SectionHeader] as the decompiled callers call it, the composer passed by hand (also A6.c_2.a). */
    @JvmStatic
    fun sectionHeader(title: Int, icon: v0.e_2, composer: W.o_2, changed: Int) {
        val content: @Composable () -> Unit = { SectionHeader(title, icon.real) }
        composer.runContent(changed and 1, content)
    }
}
