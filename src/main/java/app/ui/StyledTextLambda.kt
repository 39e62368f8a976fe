package app.ui

import W.o_2
import androidx.compose.ui.text.font.FontWeight

/**
 * A list row's text as a composable block (called with the renamed composer and its changed flags):
 * [text] in [weight], or the default weight when that is null. [kind] is the slot the caller fills
 * (3: a list item's headline).
 */
class StyledTextLambda(
    private val kind: Int,
    private val text: String,
    private val weight: FontWeight?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.D()) {
            composer.T()
        } else {
            // Every Text parameter but the text and the weight keeps its default.
            S.V4_2.b(text, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131038)
        }
        return Unit
    }
}
