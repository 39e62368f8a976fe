/*
 * Provides two PairHandler bodies chosen by kind, both taking a composer and a flags number. Kind
 * 0 resolves a platform string inside its own replaceable group and returns it. Any other kind
 * draws a text label and returns Unit.
 */
package app.state

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import app.functions.PairHandler
import app.material.LabelSemantics
import app.material.Labels
import app.material.Texts
import app.resources.Strings
import app.runtime.ComposeContext
import app.textstyle.TextAlignment

/**
 * [kind] 0 returns the platform label of a text action (1 cut, 2 copy, 3 paste, 4 select all);
 * otherwise shows the label for [index] + 1 with its semantics replaced.
 */
class LabelText(private val index: Int, private val kind: Int) : PairHandler {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val position = p0 as ComposeContext
                (p1 as Number).toInt()
                // The group opened here is closed by endGroup before the label is returned, so the
                // composer's group nesting stays balanced.
                position.startReplaceableGroup(-1451087197)
                // Only index 1 to 4 maps to a string; any other index throws before any string is
                // resolved.
                val i = when (index) {
                    1 -> android.R.string.cut
                    2 -> android.R.string.copy
                    3 -> android.R.string.paste
                    4 -> android.R.string.selectAll
                    else -> throw NullPointerException()
                }
                val label = Strings.resolve(i, position)
                position.endGroup(false)
                return label
            }
            else -> {
                val composer = p0 as ComposeContext
                // This tests the lowest two flag bits. When they equal exactly 2 (for example
                // flags 2 or 6) and the composer is skipping, the previous output is kept; flags 3
                // draws again.
                if (((p1 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Labels are numbered from 1, so index 0 asks for label 1.
                    val comp = Labels.forNumber(index + 1)
                    Texts.text(comp, ClearAndSetSemanticsElement(LabelSemantics.instance), 0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556)
                }
                return Unit
            }
        }
    }
}
