/*
 * Fills a button row with an optional vector icon, then an optional painter icon, then a bold
 * one-line label read from a string resource.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * Text button content with optional leading icons and a single-line label.
 */
@Composable
internal fun RowScope.TextButtonContent(icon: ImageVector?, painterIcon: Painter?, @StringRes text: Int) {
    // The two icon checks are independent, so both icons show when both are non-null, with the
    // vector icon first.
    if (icon != null) {
        Icon(icon, null, Modifier.size(ButtonDefaults.IconSize))
        // Each spacer belongs to its icon, so an absent icon leaves no gap before the label.
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    }
    if (painterIcon != null) {
        Icon(painterIcon, null, Modifier.size(ButtonDefaults.IconSize))
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
    }
    // maxLines = 1 cuts longer labels at one line instead of growing the button's height.
    Text(stringResource(text), fontWeight = FontWeight.Bold, maxLines = 1)
}
