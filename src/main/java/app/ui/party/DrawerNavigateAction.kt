package app.ui.party

import androidx.compose.material3.DrawerState
import app.sheet.openDrawerThen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click wired to the drawer (kind 3, app/sheet/SheetSection.kt's entry content): opens [drawerState]
 * in [scope] (app/sheet/DismissSheetCoroutine.kt's openDrawerThen), then runs [action].
 * DrawerSheetContent's kind 2 (its close item; that file is not built) is not written.
 */
class DrawerNavigateAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = openDrawerThen(drawerState, action))
    }
}
