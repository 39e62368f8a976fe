/*
 * Stores every argument of one TextComposables.basicText call and replays it when invoked with a
 * composer and a flags number. The flags number is cast but ignored. The captured changed word,
 * with its low bit set, goes through ChangedFlags.update and is passed as the last argument.
 */
package app.state

import app.functions.ActionHandler
import app.functions.PairHandler
import app.graphics.ColorSource
import app.runtime.ChangedFlags
import app.runtime.ComposeContext
import app.text.RichText
import app.text.TextAppearance
import app.ui.UiModifier

/**
 * Re-enters [TextComposables.basicText] with the captured arguments.
 */
class ContentWrapper(private val modifier: RichText, private val interactionSource: UiModifier, private val style: TextAppearance, private val onValueChange: ActionHandler?, private val flags: Int, private val enabled: Boolean, private val minLines: Int, private val maxLines: Int, private val tags: Map<*, *>?, private val shape: ColorSource?, private val changed: Int) : PairHandler {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as ComposeContext
        (p1 as Number).toInt()
        // With the low bit forced, a changed of 0 is sent as 1 and a changed of 1 stays 1.
        val value = ChangedFlags.update(changed or 1)
        TextComposables.basicText(modifier, interactionSource, style, onValueChange, flags, enabled, minLines, maxLines, tags, shape, composer, value)
        return Unit
    }
}
