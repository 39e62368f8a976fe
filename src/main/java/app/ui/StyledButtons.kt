package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.PrimaryButton

/**
 * How the app's buttons (z0.c_2.b, c and d) are coloured: app/support/PrimaryButton.kt colours the button by this
 * style's ordinal (0 the default colours, 1 secondary container; its 2-4 are named by no built caller).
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
    /** The first commit's PrimaryButton (app/support/PrimaryButton.kt), which colours the button by the style. */
    @Composable
    fun Filled(modifier: Modifier, enabled: Boolean, style: ButtonStyle, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
        PrimaryButton(modifier, enabled, style, onClick, e0.d(rememberComposableLambda(1365493426, true, content)), W.o_2(currentComposer), 0, 0)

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
