package screens

import androidx.compose.foundation.layout.ColumnScope
import app.ui.util.TextContainer
import composables.ComposableLambda
import modifier.ComposeModifier
import runtime.Composer
import ui.Modifier

// The card's content and the restarts of app/ui/util/TextResource.kt's TextResource, TextContainer and ContentContainer
// and the one of app/ui/util/DialogPreview.kt's DialogPreview.

/** The card's content showing [text] (kind 1: TextContainer's text). */
class TextContent(private val kind: Int, private val text: String) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            material.Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
    }
}

/** TextResource's restart: the first commit's app.ui.ComposeLambdaIntParams (it re-runs it as ComposeComponents.pageSectionItem). */
fun TextResourceRestart(modifier: Modifier?, resId: Int, changed: Int, defaults: Int) =
    app.ui.ComposeLambdaIntParams(ComposeModifier(modifier ?: androidx.compose.ui.Modifier), resId, changed, defaults)

/** Runs TextContainer again (kind 1) with the arguments of its last run. */
class TextContainerRestart(private val changed: Int, private val kind: Int, private val modifier: Modifier?, private val text: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        TextContainer(modifier, text, composer, W.b_2.z(changed or 1))
    }
}

/** ContentContainer's restart: the first commit's app.ui.ComposeLambdaKeyDispatch (kind 0 re-runs it as ComposeComponents.pageSectionContent). */
fun ContentContainerRestart(modifier: Modifier?, content: ComposableLambda, changed: Int, kind: Int) =
    app.ui.ComposeLambdaKeyDispatch(ComposeModifier(modifier ?: androidx.compose.ui.Modifier), content as? lambdas.Spec ?: lambdas.Spec(content.real), changed, kind)

/** app.ui.HintComposables under the name app/ui/util/DialogPreview.kt gives it (its kind 8: the hint's title and text). */
typealias PreviewContent = app.ui.HintComposables

/** DialogPreview's restart: the first commit's app.ui.ComposeLambdaDispatch (kind 0 re-runs it as ComposeComponents.sectionHeader). */
fun DialogPreviewRestart(modifier: Modifier?, changed: Int, kind: Int) =
    app.ui.ComposeLambdaDispatch(ComposeModifier(modifier ?: androidx.compose.ui.Modifier), changed, kind)
