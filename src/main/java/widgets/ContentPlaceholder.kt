package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The grey block that stands where content will show once it is there. */
object ContentPlaceholder {
    @Composable
    fun Placeholder(modifier: Modifier) {
        Box(modifier.fillMaxWidth().height(48.dp).background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.small))
    }

    /** [Placeholder] as the decompiled callers call it, the composer passed by hand. */
    @JvmStatic
    fun placeholder(modifier: Modifier, composer: runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { Placeholder(modifier) }
        (composer as W.o_2).runContent(changed and 1, content)
    }
}
