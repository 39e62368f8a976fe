package app.ui

import app.support.CommonUtils

/**
 * A hint's button as HintCardButtonContent calls it (CommonUtils.hintButton): the merged file's TextButton, whose
 * compiled form is z0.c_2.d, with the composer passed by hand, then the compiler's changed flags and default mask
 * (bit 2 modifier, 4 icon, 8 painter, 16 enabled, 32 variant); the variant is the button style of that ordinal.
 */
fun CommonUtils.Companion.hintButton(
    text: String, modifier: androidx.compose.ui.Modifier?, icon: v0.e_2?, painter: Any?, enabled: Boolean, variant: ButtonVariant?,
    onClick: () -> Unit, composer: runtime.Composer, changed: Int, defaults: Int,
) = z0.c_2.d(
    text, modifier, icon, painter as u0.a_2?, enabled, variant?.let { ButtonStyle.entries[it.ordinal] }, onClick,
    composer as W.o_2, changed, defaults,
)
