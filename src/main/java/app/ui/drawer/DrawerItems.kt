package app.ui.drawer

import S.x1_2
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.sheet.DeferredActionLambda
import kotlinx.coroutines.CoroutineScope
import ui.navigation.KittyNavAction

/** An item of the navigation drawer (DrawerSheetContent): [label] and [icon], marked while [selected]; a tap runs [onClick]. */
@Composable
fun DrawerItem(
    modifier: Modifier?,
    label: @Composable () -> Unit,
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
) {
    NavigationDrawerItem(label, selected, onClick, modifier ?: Modifier, icon)
}

/**
 * A group's item in the navigation drawer, showing [name]. A tap (DeferredActionLambda) closes the drawer,
 * then opens the group [id] through [resources] unless [showFooter] is set; a listed group is never the
 * current one (DrawerSheetContent shows that one as its own item), so the second flag is false.
 * What the item does with [navigator] is shown by nothing: it is not offered.
 */
@Composable
fun KittyDrawerItem(
    drawerState: DrawerState,
    showFooter: Boolean,
    scope: CoroutineScope,
    id: String,
    name: String,
    navigator: (String) -> Unit,
    resources: KittyNavAction,
) {
    val onClick = remember(scope, drawerState, showFooter, resources, id) {
        DeferredActionLambda(scope, x1_2(drawerState), showFooter, false, resources, id)
    }
    NavigationDrawerItem({ Text(name) }, false, { onClick.invoke() })
}
