package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.kitty.state.CreateKittyState
import app.kitty.ui.FormField
import app.ui.LoadingScaffold
import create.CreateTopBar

/**
 * The create graph's creator step as navigation/ScreenWrapper re-runs it (kind 0, beside UiHelpersKt.ContentSection,
 * the first step): the creator's name and email on the form, the create top bar; its screen in the merged
 * app/compose/util/CardGrid.kt (CreatorContent) is still out.
 */
object CardGrid {
    @Composable
    fun Creator(
        state: CreateKittyState, setCreatorName: (String) -> Unit, setCreatorEmail: (String) -> Unit,
        topBarNavigate: (Any?) -> Unit, nextAction: () -> Unit,
    ) {
        LoadingScaffold.Screen(
            Modifier, state.loading, state.error, { CreateTopBar.Bar(topBarNavigate, nextAction) }, {}, {}, FabPosition.End, null, null,
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                FormField("Your name", state.creatorName, state.creatorNameError, state.showErrors, "creator_name", setCreatorName)
                FormField("Your email (optional)", state.creatorEmail, state.creatorEmailError, state.showErrors, "creator_email", setCreatorEmail)
            }
        }
    }

    /** [Creator], the composer passed by hand. */
    @JvmStatic
    fun render(
        state: CreateKittyState, setCreatorName: Function1<Any?, Any?>, setCreatorEmail: Function1<Any?, Any?>,
        topBarNavigate: Function1<Any?, Any?>, nextAction: Function0<*>, composer: runtime.Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Creator(state, { setCreatorName(it) }, { setCreatorEmail(it) }, { topBarNavigate(it) }, { nextAction() })
        }
        (composer as W.o_2).runContent(changed and 1, content)
    }
}
