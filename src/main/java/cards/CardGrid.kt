package cards

import androidx.compose.runtime.Composable
import app.kitty.state.CreateKittyState

/**
 * The create graph's creator step as navigation/ScreenWrapper re-runs it (kind 0, beside UiHelpersKt.ContentSection,
 * the first step): the first commit's CreatorContent (moved from app/compose/util/CardGrid.kt to the built
 * app.compose.util.CardGrid), the creator's name and email on the form under the create top bar.
 */
object CardGrid {
    /** CreatorContent, the composer passed by hand. */
    @JvmStatic
    fun render(
        state: CreateKittyState, setCreatorName: Function1<Any?, Any?>, setCreatorEmail: Function1<Any?, Any?>,
        topBarNavigate: Function1<Any?, Any?>, nextAction: Function0<*>, composer: runtime.Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            app.compose.util.CardGrid.CreatorContent(state, { setCreatorName(it) }, { setCreatorEmail(it) }, { topBarNavigate(it) }, { nextAction() })
        }
        (composer as W.o_2).runContent(changed and 1, content)
    }
}
