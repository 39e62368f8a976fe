/*
 * Draws a numbered input row around a text field as a TextFieldDecorator: the index prefix, the
 * field and a trailing call sit in one row, with an optional label row below. The trailing call is
 * enabled from the same read-only flag and text state the field uses.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Decoration for a numbered input row: shows "[index]." before the field and an action button after it.
 * When [label] is set, it is shown under the field.
 */
internal class ItemRow(
    val label: String?,
    val index: Int,
    val labelColor: Color,
    val accentColor: Color,
    val readOnly: Boolean,
    val state: TextFieldState,
    val onClick: () -> Unit,
) : TextFieldDecorator {

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        Column {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("$index.", color = labelColor)
                Spacer(Modifier.width(3.dp))
                // weight(1f, true) makes this inner row fill all width left after the index text
                // and the 3dp spacer, so the underline spans the field and the trailing control.
                Row(
                    Modifier
                        .weight(1f, true)
                        .drawBehind {
                            // The y coordinate is size.height for both ends, so the line runs
                            // along the bottom edge of the inner row in accentColor.
                            drawLine(accentColor, Offset(0f, size.height), Offset(size.width, size.height))
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    innerTextField()
                    Spacer(Modifier.width(8.dp))
                    // Enabled only while the row is editable and the text has at least one
                    // non-whitespace character; an empty or all-space field leaves it disabled.
                    io.sentry.config.a_2.g(
                        2131689514,
                        enabled = !readOnly && !state.text.isBlank(),
                        onClick = onClick,
                    )
                }
            }
            // Only a null label skips this row; an empty string still adds the row and its
            // spacing.
            if (label != null) {
                Row {
                    // Invisible index keeps the label aligned with the field
                    Text("$index.", color = Color.Transparent)
                    // Must match the 3dp spacer of the top row so the label starts at the same x
                    // as the field.
                    Spacer(Modifier.width(3.dp))
                    Text(label, color = labelColor, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
