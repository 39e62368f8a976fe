/*
 * Composable label for a filled button row: kind 0 shows the buy text and every other kind shows
 * the kitty text.
 */
package app.payment

import app.R
import callbacks.ThreeArgFunction
import layout.RowScope
import material.Texts
import resources.PageSection
import runtime.Composer

/**
 * Label of a filled button; [kind] selects which text is shown.
 */
class FilledButtonContent(val kind: Int) : ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val filledButton = p1 as RowScope
        val composer = p2 as Composer
        val flagsChanged = (p3 as Number).toInt()
        // Skips only when bit 16 is set and bit 1 is clear, and the composer allows skipping. For
        // example, flags 16 give 16 and 17 = 16, so the previous text is kept; flags 17 give 17,
        // so the text is drawn again.
        if ((flagsChanged and 17) == 16 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> Texts.text(PageSection.stringResource(R.string.buy_kitty_cta, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                else -> Texts.text(PageSection.stringResource(R.string.kitty_cta, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
    }

    /**
     * Shared instances for kinds 0 and 1, so callers can reuse them instead of allocating a new
     * label.
     */
    companion object {
        @JvmField
        val primary = FilledButtonContent(0)
        @JvmField
        val secondary = FilledButtonContent(1)
    }
}
