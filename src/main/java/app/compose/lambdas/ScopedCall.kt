/*
 * Composable callback that calls FieldDecorations.decorate again with every argument captured at
 * construction, plus the context it receives.
 */
package app.compose.lambdas

import graphics.ShapeSpec
import runtime.ChangeFlags
import runtime.ComposeContext
import text.StyleSpec
import ui.ModifierChain
import kotlin.jvm.internal.Lambda

class ScopedCall(
    val icon: ModifierChain,
    val content: (ComposeContext, Int) -> Unit,
    val supportingText: (ComposeContext, Int) -> Unit,
    val width: Boolean,
    val height: ShapeSpec,
    val paddingValues: Long,
    val interactionSources: Long,
    val colors: Long,
    val elevation: Long,
    val border: StyleSpec,
    val restartGroup: Int,
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {
    override fun invoke(
        p1: ComposeContext,
        p2: Int,
    ) {
        // The incoming p2 flags are ignored. Instead, restartGroup with bit 0 forced on goes
        // through ChangeFlags.update.
        val flags = ChangeFlags.update(restartGroup or 1)
        FieldDecorations.decorate(
            icon,
            content,
            supportingText,
            width,
            height,
            paddingValues,
            interactionSources,
            colors,
            elevation,
            border,
            p1,
            flags,
        )
    }
}
