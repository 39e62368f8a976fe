/*
 * Shows the groups this device knows as a list, driven by the view model's state flow. h reads the
 * loading and error flags from every state, and shows the rows only when the state is also an
 * ObreniaListState. Each row is drawn by GroupRow, which picks its shape by the item's type.
 * Opening and forgetting a group are handed up as callbacks with the group's key, and a tap on the
 * error text asks the view model to reload.
 */
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.kitty.state.NavReloadViewModel
import app.kitty.state.ObreniaListState
import app.kitty.state.ObreniaListStateFlag
import app.model2.DeletedKitty
import app.model2.Kitty
import app.model2.KittyWithoutViewingParticipant
import app.model2.ListItem as GroupItem
import app.kitty.ui.rememberComposableLambda
import components.TopBarLambda

/**
 * The list of the groups this device knows (the start screen): each group by name, most recently
 * opened first; a group the server no longer has is marked deleted and can only be forgotten here.
 * Its top bar is the overview's, its drawer button handing NavAction.OpenDrawer to [topBarNavigate].
 */
@Composable
fun V1_2.h(
    viewModel: NavReloadViewModel,
    openKitty: (String) -> Unit,
    forgetKitty: (String) -> Unit,
    topBarNavigate: (Any?) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    // Every state the flow emits must be an ObreniaListStateFlag, since this cast throws
    // otherwise.
    val list = state as ObreniaListStateFlag
    Scaffold(topBar = rememberComposableLambda(-1183406455, true, TopBarLambda(0, topBarNavigate, ""))) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).testTag("kittyList")) {
            // Loading, error and list are checked separately, so the spinner, the retry text and
            // the rows can all show together, for example while a reload runs after an error.
            if (list.loading) CircularProgressIndicator(Modifier.padding(16.dp))
            if (list.error != null) {
                // The retry text is clickable only while an error is set, and reload is its one
                // way to refetch.
                Text(stringResource(R.string.error_network_retry), Modifier.padding(16.dp).clickable { viewModel.reload() })
            }
            if (list is ObreniaListState) {
                LazyColumn(Modifier.fillMaxWidth()) {
                    items(list.obrenia) { item -> GroupRow(item, openKitty, forgetKitty) }
                }
            }
        }
    }
}

@Composable
private fun GroupRow(item: GroupItem, openKitty: (String) -> Unit, forgetKitty: (String) -> Unit) {
    // Kitty and KittyWithoutViewingParticipant give the same row, opening by key. A DeletedKitty
    // row shows its key instead of a name, and the row itself is not clickable: only its trailing
    // text calls forgetKitty. The test tags "kitty:", "deleted:" and "forget:" tell the row kinds
    // apart.
    when (item) {
        is Kitty -> ListItem(
            headlineContent = { Text(item.eventName) },
            modifier = Modifier.testTag("kitty:" + item.kittyKey).clickable { openKitty(item.kittyKey) },
        )
        is KittyWithoutViewingParticipant -> ListItem(
            headlineContent = { Text(item.eventName) },
            modifier = Modifier.testTag("kitty:" + item.kittyKey).clickable { openKitty(item.kittyKey) },
        )
        is DeletedKitty -> ListItem(
            headlineContent = { Text(item.kittyKey) },
            trailingContent = {
                Text(
                    stringResource(R.string.cd_remove_item, item.kittyKey),
                    Modifier.testTag("forget:" + item.kittyKey).clickable { forgetKitty(item.kittyKey) },
                )
            },
            modifier = Modifier.testTag("deleted:" + item.kittyKey),
        )
    }
}
