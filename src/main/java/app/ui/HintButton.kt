package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support.CommonUtils

/** A hint's button showing [text]; [onClick] runs while [enabled]. SECONDARY draws it on the secondary container. */
@Composable
fun HintButton(text: String, modifier: Modifier, enabled: Boolean, variant: ButtonVariant, onClick: () -> Unit) {
    val colors = if (variant == ButtonVariant.SECONDARY) {
        ButtonDefaults.buttonColors(MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.colorScheme.onSecondaryContainer)
    } else {
        ButtonDefaults.buttonColors()
    }
    Button(onClick, modifier, enabled, colors = colors) { Text(text) }
}

/**
 * [HintButton] as HintCardButtonContent calls it (CommonUtils.hintButton): the composer passed by hand, then the
 * compiler's changed flags and default mask (bit 2 modifier, 16 enabled, 32 variant). The icon and painter slots
 * are taken as the call gives them; the hint's button draws neither.
 */
fun CommonUtils.Companion.hintButton(
    text: String, modifier: Modifier?, icon: v0.e_2?, painter: Any?, enabled: Boolean, variant: ButtonVariant?,
    onClick: () -> Unit, composer: runtime.Composer, changed: Int, defaults: Int,
) {
    val shown = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
    val button: @Composable () -> Unit = {
        HintButton(text, shown, defaults and 16 != 0 || enabled, if (defaults and 32 != 0) ButtonVariant.PRIMARY else variant ?: ButtonVariant.PRIMARY, onClick)
    }
    (composer as W.o_2).runContent(0, button)
}
