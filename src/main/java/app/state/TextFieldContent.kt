/*
 * Captures every argument of one TextComposables.interactiveText call and replays it when the
 * composer invokes it with a flags number, which is cast but otherwise ignored. Two changed words
 * are carried because the call takes two, and each goes through ChangedFlags.update before being
 * passed last.
 */
package app.state

import app.font.FontResolver
import app.functions.ActionHandler
import app.functions.PairHandler
import app.graphics.ColorSource
import app.runtime.ChangedFlags
import app.runtime.ComposeContext
import app.text.RichText
import app.text.TextAppearance
import app.ui.UiModifier

/**
 * Re-enters [TextComposables.interactiveText] with the captured arguments.
 */
class TextFieldContent(private val interactionSource: UiModifier, private val modifier: RichText, private val onValueChange: ActionHandler?, private val enabled: Boolean, private val colors: Map<*, *>?, private val style: TextAppearance, private val minLines: Int, private val singleLine: Boolean, private val maxLines: Int, private val visualCount: Int, private val layout: FontResolver?, private val shape: ColorSource?, private val onClick: ActionHandler?, private val changed: Int, private val changed2: Int) : PairHandler {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as ComposeContext
        (p1 as Number).toInt()
        // Only the first word gets its low bit forced, so 4 becomes 5, while changed2 passes
        // through as captured.
        val value = ChangedFlags.update(changed or 1)
        val value2 = ChangedFlags.update(changed2)
        TextComposables.interactiveText(interactionSource, modifier, onValueChange, enabled, colors, style, minLines, singleLine, maxLines, visualCount, layout, shape, onClick, composer, value, value2)
        return Unit
    }
}
