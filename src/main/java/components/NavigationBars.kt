package components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import app.buttons.IconButtonRow
import app.ui.NavAction

/** The navigation buttons' actions (the drawer's menu, back, close) under the name the add/edit-entry form gives them. */
typealias NavigationIcon = NavAction

/**
 * A bar of the screens while they load (kind: which screen made it; 12 the add/edit-entry screen): its navigation
 * button hands its action to [navigate]. Which button kind 12 shows is not pinned down (back, as the adding form's);
 * what [flag] sets is not pinned down either.
 */
class NavigationBars(private val kind: Int, private val navigate: (Any?) -> Unit, private val flag: Boolean) : (W.o_2, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: W.o_2, changed: Int) {
        composer.runContent(changed and 1) {
            TopAppBar(title = {}, navigationIcon = { IconButtonRow.Buttons(NavAction.NavigateBack, navigate, null) })
        }
    }
}
