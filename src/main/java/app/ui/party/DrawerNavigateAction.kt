package app.ui.party

import androidx.compose.material3.DrawerState
import app.sheet.openDrawerThen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click wired to the drawer: kind 3 (app/sheet/SheetSection.kt's entry content) opens [drawerState]
 * in [scope] (app/sheet/DismissSheetCoroutine.kt's openDrawerThen), then runs [action]; kind 2
 * (app/sheet/DrawerSheetContent.kt's close item) closes it, then runs [action] (as ActionContinuation).
 */
class DrawerNavigateAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> scope.launch {
                drawerState.close()
                action()
            }

            else -> scope.launch(block = openDrawerThen(drawerState, action))
        }
    }
}
