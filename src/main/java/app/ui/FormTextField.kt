package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A form's labelled text field (measurement.A1_2.b): [text] edited through [onChange] up to [maxLines] lines;
 * read-only, a tap runs [onClick] instead (a field filled by a picker).
 */
object FormTextField {
    @Composable
    fun Field(
        modifier: Modifier, maxLines: Int, text: String, onChange: (String) -> Unit, enabled: Boolean, label: String,
        readOnly: Boolean, onClick: () -> Unit,
    ) {
        val interactions = remember { MutableInteractionSource() }
        val pressed by interactions.collectIsPressedAsState()
        if (readOnly) {
            LaunchedEffect(pressed) { if (pressed && enabled) onClick() }
        }
        OutlinedTextField(
            value = text, onValueChange = onChange, modifier = modifier, enabled = enabled, readOnly = readOnly,
            label = { Text(label) }, singleLine = maxLines == 1, maxLines = maxLines, interactionSource = interactions,
        )
    }

    /** [Field] as the decompiled callers call it, the composer passed by hand. */
    @JvmStatic
    fun show(
        modifier: Modifier, maxLines: Int, text: String, onChange: Function1<Any?, Any?>, enabled: Boolean, label: String,
        readOnly: Boolean, onClick: Function0<*>, composer: runtime.Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { Field(modifier, maxLines, text, { onChange(it) }, enabled, label, readOnly) { onClick() } }
        (composer as W.o_2).runContent(changed and 1, content)
    }
}
