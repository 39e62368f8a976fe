/*
 * Renders a navigation drawer sheet, with fixed entries and recent obrenia entries at the top and
 * a footer at the bottom. The class holds every flag, callback and shared object the sheet uses,
 * and invoke lays them out in two columns. Each click handler is built from the shared scope and
 * drawerState and kept with remember, so one instance lasts across recompositions until one of its
 * inputs changes. The obrenia section reads items only when it is LoadedObrenia, and
 * KittyDrawerItem draws each entry with the same drawerState, scope, navigator and resources.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.navigation.ComposableDestination
import ui.navigation.KittyNavAction
import app.kitty.state.ObreniaState
import app.kitty.state.LoadedObrenia
import app.model2.Kitty as Action
import app.model2.DeletedKitty
import app.model2.ItemModel
import app.model2.Action as Kitty
import app.ui.drawer.DrawerItem
import app.ui.drawer.KittyDrawerItem
import app.ui.party.DrawerNavigateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * All fields are read inside invoke: scope and drawerState go to every click handler, and each
 * show flag becomes the third argument of its DrawerItem.
 */
class DrawerSheetContent(
    val enabled: Boolean,
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val items: ObreniaState,
    val onItemClick: ComposableDestination,
    val showInfo: Boolean,
    val showFooter: Boolean,
    val onInfoClick: ComposableDestination,
    val showAction: Boolean,
    val onActionClick: ComposableDestination,
    val showClose: Boolean,
    val onCloseClick: ComposableDestination,
    val title: String?,
    val navigator: (String) -> Unit,
    val resources: KittyNavAction,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // SpaceBetween with fillMaxSize puts the first child column at the top and the footer
        // column at the bottom, with all spare height between them.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                // 12.dp spacers surround each heading, and headings and the divider share 28.dp
                // horizontal padding so they line up.
                Spacer(Modifier.height(12.dp))
                Text(
                    stringResource(2131689501),
                    Modifier.padding(horizontal = 28.dp),
                )
                Spacer(Modifier.height(12.dp))
                // The keys list every value the handler captures. If enabled goes from true to
                // false, a new handler is built instead of keeping one bound to the old value.
                val onItemsClick = remember(scope, drawerState, enabled, items, onItemClick) {
                    ItemsClickAction(scope, drawerState, enabled, items, onItemClick)
                }
                DrawerItem(
                    null,
                    DrawerSheetLambdas.itemsLabel,
                    enabled,
                    onItemsClick,
                    DrawerSheetLambdas.itemsIcon,
                )
                // The info and action entries both use SectionClickAction and differ only in their
                // flag, callback and trailing integer. Both capture showFooter, so it is in both
                // key lists.
                val onInfoItemClick = remember(scope, drawerState, showInfo, showFooter, onInfoClick) {
                    SectionClickAction(scope, drawerState, showInfo, showFooter, onInfoClick, 0)
                }
                DrawerItem(
                    null,
                    DrawerSheetLambdas.infoLabel,
                    showInfo,
                    onInfoItemClick,
                    DrawerSheetLambdas.infoIcon,
                )
                val onActionItemClick = remember(scope, drawerState, showAction, showFooter, onActionClick) {
                    SectionClickAction(scope, drawerState, showAction, showFooter, onActionClick, 1)
                }
                DrawerItem(
                    null,
                    DrawerSheetLambdas.actionLabel,
                    showAction,
                    onActionItemClick,
                    DrawerSheetLambdas.actionIcon,
                )
                // showClose is only the entry's third argument and is not captured, so it is not a
                // key.
                val onCloseItemClick = remember(scope, drawerState, onCloseClick) {
                    DrawerNavigateAction(scope, drawerState, onCloseClick, 2)
                }
                DrawerItem(
                    null,
                    DrawerSheetLambdas.closeLabel,
                    showClose,
                    onCloseItemClick,
                    DrawerSheetLambdas.closeIcon,
                )
                // At most three obrenia are listed, and only once they are loaded
                val obrenia: List<Kitty> = if (items is LoadedObrenia) items.obrenia.take(3) else emptyList()
                // With items not loaded and title null, the divider, heading and every entry below
                // the close entry are skipped.
                if (obrenia.isNotEmpty() || title != null) {
                    Spacer(Modifier.height(12.dp))
                    HorizontalDivider(Modifier.padding(horizontal = 28.dp))
                    Spacer(Modifier.height(12.dp))
                    Text(
                        stringResource(2131689698),
                        Modifier.padding(horizontal = 28.dp),
                    )
                    Spacer(Modifier.height(12.dp))
                    if (title != null) {
                        // Keyed only on scope and drawerState, because the title is shown by the
                        // label lambda and the handler does not capture it.
                        val onTitleClick = remember(scope, drawerState) {
                            DrawerClickAction(scope, drawerState, 1)
                        }
                        // Unlike the fixed entries, the title entry always passes true as its
                        // third argument.
                        DrawerItem(
                            null,
                            { Text(title) },
                            true,
                            onTitleClick,
                            DrawerSheetLambdas.titleIcon,
                        )
                    }
                    // Entries keep the order of items.obrenia, so with five loaded entries only
                    // the first three appear.
                    for (kitty in obrenia) {
                        // The ItemModel and Action branches pass the same fields. A DeletedKitty
                        // gets a string resource in place of an eventName.
                        when (kitty) {
                            is ItemModel -> KittyDrawerItem(
                                drawerState,
                                showFooter,
                                scope,
                                kitty.kittyKey,
                                kitty.eventName,
                                navigator,
                                resources,
                            )

                            is Action -> KittyDrawerItem(
                                drawerState,
                                showFooter,
                                scope,
                                kitty.kittyKey,
                                kitty.eventName,
                                navigator,
                                resources,
                            )

                            is DeletedKitty -> KittyDrawerItem(
                                drawerState,
                                showFooter,
                                scope,
                                kitty.kittyKey,
                                stringResource(2131689840),
                                navigator,
                                resources,
                            )
                        }
                    }
                }
            }
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The year is read from the system clock in the device's default time zone on
                // every recomposition, then passed as the format argument.
                val year = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year
                Text(
                    stringResource(2131689500, year),
                    color = Color.Gray,
                    style = MaterialTheme.typography.labelSmall,
                )
                Text(
                    stringResource(2131689502, "0.9.6"),
                    color = Color.Gray,
                    style = MaterialTheme.typography.labelSmall,
                )
                // The bottom spacer keeps the footer text off the sheet's lower edge.
                Spacer(Modifier.height(12.dp))
            }
        }
    }
}
