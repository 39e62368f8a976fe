package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * How the app's buttons (z0.c_2.b, c and d) are coloured; the merged CommonUtils.kt (out of the build) holds their
 * decompiled bodies, which colour the button by this style's ordinal (0 the default colours, 1 secondary container).
 */
enum class ButtonStyle {
    /** The theme's primary button (the default). */
    PRIMARY,
    /** On the secondary container colour. */
    SECONDARY,
}

/**
 * The app's filled buttons, coloured by a [ButtonStyle]: one with any row content, one showing a text
 * after its optional icon (an image vector or a painter), and the same labelled by a string resource.
 */
object StyledButtons {
    @Composable
    fun Filled(modifier: Modifier, enabled: Boolean, style: ButtonStyle, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
        val colors = when (style) {
            ButtonStyle.PRIMARY -> ButtonDefaults.buttonColors()
            ButtonStyle.SECONDARY -> ButtonDefaults.buttonColors(
                MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.colorScheme.onSecondaryContainer,
            )
        }
        Button(onClick, modifier, enabled, colors = colors, content = content)
    }

    @Composable
    fun Labelled(text: String, modifier: Modifier, icon: v0.e_2?, painter: u0.a_2?, enabled: Boolean, style: ButtonStyle, onClick: () -> Unit) {
        Filled(modifier, enabled, style, onClick) {
            if (icon != null) Icon(icon.real, null, Modifier.size(18.dp))
            else if (painter != null) Icon(painter.real, null, Modifier.size(18.dp))
            if (icon != null || painter != null) Spacer(Modifier.width(8.dp))
            Text(text)
        }
    }

    @Composable
    fun Resource(label: Int, modifier: Modifier, icon: v0.e_2?, painter: u0.a_2?, enabled: Boolean, style: ButtonStyle, onClick: () -> Unit) =
        Labelled(stringResource(label), modifier, icon, painter, enabled, style, onClick)
}
