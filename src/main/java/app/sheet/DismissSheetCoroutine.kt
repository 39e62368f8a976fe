/*
 * Builds a suspend block that opens the drawer, then calls onOpened once open() returns.
 */
package app.sheet

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

fun openDrawerThen(
    drawerState: DrawerState,
    onOpened: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    drawerState.open()
    onOpened()
}
