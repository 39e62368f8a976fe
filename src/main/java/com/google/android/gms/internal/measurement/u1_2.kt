package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.widget.Toast
import app.R
import app.kitty.state.ContactUsState
import app.kitty3.isIncluded
import app.kitty.state.InviteToKittyState
import app.kitty.state.InviteToKittyViewModel
import app.ui.ErrorMessageJob
import callbacks.ActionHandler
import helpers.UiHelpers
import messaging.Messenger
import strings.TextJoin

/** The app's screens under the holder name their callers use. */
object u1_2 {

    // --- invite (u1_2.f) and contact (u1_2.c) ---

    /** The group's link that opens it in the app (matches the graph's deep link https://www.costs.example/{k}/{kittyKey}). */
    @JvmStatic
    fun kittyLink(kittyKey: String): String = "https://www.costs.example/k/$kittyKey"

    /**
     * Invite screen: shares the group's link; where the group has a read-only key and the viewer may
     * write, the read-only link can be shared too. A viewer with read-only access shares only its own key.
     */
    @Composable
    @JvmStatic
    fun f(viewModel: InviteToKittyViewModel, onNavigate: ActionHandler, onBack: () -> Unit) {
        val state by viewModel.state.collectAsState()
        val context = LocalContext.current
        LaunchedEffect(state.error) {
            ErrorMessageJob(state.error, onBack, toast(context), context, null)
        }
        val title = stringResource(R.string.kitty_sub_menu_share_header)
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            val current = state
            if (current is InviteToKittyState) {
                val kitty = current.kitty
                Text(kitty.eventName, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.kitty_sub_menu_share_supporting))
                Button(onClick = { Sharing.share(context, title, kittyLink(kitty.kittyKey)) }) {
                    Text(stringResource(R.string.kitty_sub_menu_share))
                }
                val readOnlyKey = kitty.kittyKeyReadOnly
                if (!kitty.readOnly && readOnlyKey != null) {
                    OutlinedButton(onClick = { Sharing.share(context, title, kittyLink(readOnlyKey)) }) {
                        Text(stringResource(R.string.invite_share_read_only))
                    }
                }
            }
        }
    }

    /** Contact screen: writes to the app's makers by email, the message ending with this device's id. */
    @Composable
    @JvmStatic
    fun c(state: ContactUsState, onNavigate: ActionHandler) {
        val context = LocalContext.current
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.contact_us_title), style = MaterialTheme.typography.headlineSmall)
            Button(onClick = { emailUs(context, state.deviceId) }) {
                Text(stringResource(R.string.contact_us_email))
            }
        }
    }

    /**
     * NavLoaderViewModel's screen (ui/navigation/KittyComposableScreen.kt, TYPE_LOADER): the app's frame while the
     * group this device opened last is looked up, the lookup's error in its place; the answer (FoundState with the
     * group's key, or NoKitty) goes to [content] once it is there.
     */
    @Composable
    @JvmStatic
    fun c(viewModel: app.kitty.state.NavLoaderViewModel, content: (Any) -> Unit) {
        val state by viewModel.stateFlow.collectAsState()
        app.ui.LoadingScaffold.HandOn(state, state as? app.kitty.state.InitialState4, content)
    }

    /** The email to the makers, as EmailErrorReport builds its report, with this device as the report's id. */
    private fun emailUs(context: Context, deviceId: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SENDTO
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("info@company.example"))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.contact_us_email_subject))
            putExtra(Intent.EXTRA_TEXT, TextJoin.join("", UiHelpers.contextInfo(deviceId, "contact-us")))
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.payment_error_email_chooser)))
    }

    /** The messages the screens show: a toast. */
    fun toast(context: Context) = Messenger { _, text -> Toast.makeText(context, text, Toast.LENGTH_LONG).show() }

    // --- end invite and contact ---

    // --- upgrade (u1_2.k) ---

    /**
     * Upgrade screen: the store's price for upgrading the group and a button that buys it; the states after the
     * offer (none to be had here, buying, pending, done, failed) on the payment sheet (app.payment.PaymentScreen),
     * whose secondary button goes back. The group's limits lift once it is upgraded.
     */
    @Composable
    @JvmStatic
    fun k(viewModel: app.kitty.state.KittyDetailViewModel, onUpgrade: () -> Unit, navigateUp: () -> Unit) {
        val state by viewModel.state.collectAsState()
        // the states after the offer: title, subtitle and icon of the payment sheet
        val sheet = when (state) {
            is app.kitty.state.UpgradeInitialState, is app.kitty.state.UpgradeOfferLoading, is app.kitty.state.UpgradeState -> null
            is app.kitty.state.UpgradeUnavailableState -> intArrayOf(R.string.upgrade_unavailable_title, R.string.upgrade_unavailable, R.drawable.upgrade_unavailable)
            is app.kitty.state.UpgradeInProgress -> intArrayOf(R.string.upgrade_in_progress_title, R.string.upgrade_in_progress, R.drawable.upgrade_in_progress)
            is app.kitty.state.UpgradePending -> intArrayOf(R.string.upgrade_pending_title, R.string.upgrade_pending, R.drawable.upgrade_pending)
            is app.kitty.state.UpgradeSuccessful -> intArrayOf(R.string.upgrade_successful_title, R.string.upgrade_successful, R.drawable.upgrade_successful)
            is app.kitty.state.UpgradeFailed -> intArrayOf(R.string.upgrade_failed_title, R.string.upgrade_failed, R.drawable.upgrade_failed)
        }
        if (sheet != null) {
            // where it can't be bought or failed, the payment report quotes this device's id
            val deviceId = (state as? app.kitty.state.UpgradeUnavailableState)?.deviceId ?: (state as? app.kitty.state.UpgradeFailed)?.deviceId
            val body = app.payment.PaymentScreen(
                sheet[1], sheet[0], sheet[2], false, deviceId != null, sheet[0], LocalContext.current, deviceId.orEmpty(), state, true,
                object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() = navigateUp() },
            )
            app.ui.LoadingScaffold.a { padding -> app.ui.LoadingScaffold.slot(body, padding) }
            return
        }
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Upgrade this group", style = MaterialTheme.typography.headlineSmall)
            Text("An upgraded group may have more participants and use custom default weights.")
            (state as? app.kitty.state.UpgradeState)?.let { current ->
                Text("${current.price.formattedPerParticipant} per participant")
                Button(onClick = onUpgrade) { Text("Upgrade for ${current.price.formattedAmount}") }
            }
            OutlinedButton(onClick = navigateUp) { Text("Back") }
        }
    }

    // --- end upgrade ---

    // --- confirm dialog (u1_2.b) ---

    /**
     * A confirmation dialog: [title], [text] and [icon]; confirming runs [onConfirm], dismissing or
     * the dismiss button [onDismiss]. Button labels are string ids; 0 (the callers' default) means
     * the system's OK and Cancel.
     */
    @Composable
    fun ConfirmDialog(
        title: String,
        text: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        icon: v0.e_2,
        confirmLabel: Int = 0,
        dismissLabel: Int = 0,
    ) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = onConfirm) {
                    Text(stringResource(if (confirmLabel != 0) confirmLabel else android.R.string.ok))
                }
            },
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = onDismiss) {
                    Text(stringResource(if (dismissLabel != 0) dismissLabel else android.R.string.cancel))
                }
            },
            icon = { androidx.compose.material3.Icon(icon.real, contentDescription = null) },
            title = { Text(title) },
            text = { Text(text) },
        )
    }

    /** [ConfirmDialog] as the decompiled callers call it: the composer passed, bits 5 and 6 of [defaults] leave the labels at their default. */
    @JvmStatic
    fun b(
        title: String, text: String, onDismiss: () -> Unit, onConfirm: () -> Unit, icon: v0.e_2,
        confirmLabel: Int, dismissLabel: Int, composer: W.o_2, changed: Int, defaults: Int,
    ) {
        val confirm = if (defaults and 32 != 0) 0 else confirmLabel
        val dismiss = if (defaults and 64 != 0) 0 else dismissLabel
        val content: @Composable () -> Unit = { ConfirmDialog(title, text, onDismiss, onConfirm, icon, confirm, dismiss) }
        composer.runContent(changed and 1, content)
    }

    /** A notice dialog: [icon], [title] and [text] with one OK button; it and dismissing run [onDismiss] (u1_2.a). */
    @JvmStatic
    fun a(title: String, text: String, onDismiss: () -> Unit, icon: v0.e_2, composer: W.o_2, changed: Int) {
        val content: @Composable () -> Unit = {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    androidx.compose.material3.TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
                },
                icon = { androidx.compose.material3.Icon(icon.real, contentDescription = null) },
                title = { Text(title) },
                text = { Text(text) },
            )
        }
        composer.runContent(changed and 1, content)
    }

    // --- end confirm dialog ---

    // --- participants list of the group's overview (u1_2.h) ---

    /**
     * The group's participants, one name a row; the list opens the participants' management ([onClick])
     * unless the group is archived or waits for its upgrade ([showUpgradeHint]).
     */
    @Composable
    fun ParticipantsList(modifier: Modifier, isArchived: Boolean, showUpgradeHint: Boolean, participants: List<*>, onClick: () -> Unit) {
        val open = !isArchived && !showUpgradeHint
        Column(modifier.clickable(enabled = open, onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            participants.forEach { Text((it as app.model2.Participant).name) }
        }
    }

    /** [ParticipantsList] as the decompiled callers call it, the composer passed by hand. */
    @JvmStatic
    fun h(
        modifier: Modifier, isArchived: Boolean, showUpgradeHint: Boolean, participants: List<*>, onClick: Function0<*>,
        composer: runtime.Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = { ParticipantsList(modifier, isArchived, showUpgradeHint, participants) { onClick() } }
        (composer as W.o_2).runContent(changed and 1, content)
    }

    // --- a labelled value (u1_2.q) ---

    /** [text] under its small caption [label] (a string resource). */
    @Composable
    fun LabelledText(text: String, label: Int) {
        Column {
            Text(stringResource(label), style = MaterialTheme.typography.labelMedium)
            Text(text, style = MaterialTheme.typography.bodyLarge)
        }
    }

    /** [LabelledText] as the decompiled callers call it, the composer passed by hand. */
    @JvmStatic
    fun q(text: String, label: Int, composer: W.o_2, changed: Int) {
        val content: @Composable () -> Unit = { LabelledText(text, label) }
        composer.runContent(changed and 1, content)
    }

    // --- an entry's page (u1_2.l) ---

    /**
     * An entry's page on its loaded state (u1_2.l, which app/loan/ui/ScreenComposable re-runs): the app's frame with
     * the top bar ([onNavigate]) titled with the entry, its card, and each share of its split in the entry's currency;
     * editing ([editEntry] with the entry's id) unless the group is read-only. The handlers are those that
     * ui/navigation/ComposableRoute.kt hands entries.EntryScreen, in its order within each kind (ScreenComposable's
     * shape: one-argument handlers 1 and 2, actions 3 to 6): the group's overview ([showOverview], the frame's way to
     * the group), [addEntry], the view model's reload and the group's page ([showKitty]); nothing shows where the page
     * uses the last three.
     */
    @JvmStatic
    fun l(
        state: app.kitty.state.ShowEntryState, onNavigate: Function1<Any?, Any?>, editEntry: Function1<Any?, Any?>,
        showOverview: Function0<*>, addEntry: Function0<*>, reload: Function0<*>, showKitty: Function0<*>,
        composer: runtime.Composer, changed: Int,
    ) {
        composer.startRestartGroup(1874524161)
        val entry = state.entry
        (composer as W.o_2).runContent(0) {
            app.ui.LoadingScaffold.a(
                loading = state.loading,
                error = state.error,
                topBar = { app.kitty.ui.AppTopBar({ onNavigate(it) }, false, entry.description) },
                onBack = { showOverview() },
            ) { padding ->
                Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (!state.kitty.readOnly) OutlinedButton({ editEntry(entry.id) }) { Text("Edit") }
                    entries.EntryCard(Modifier, state.kitty.participants, state.kitty.homeCurrency, entry)
                    for (share in state.splitState.shares.filter { it.isIncluded }) {
                        Row(Modifier.fillMaxWidth()) {
                            Text(share.participant.name, Modifier.weight(1f))
                            Text(entries.money(share.shareDouble ?: 0.0, entry.currency))
                        }
                    }
                }
            }
        }
        composer.endRestartGroup()?.d = app.loan.ui.ScreenComposable(state, onNavigate, editEntry, showOverview, addEntry, reload, showKitty, changed)
    }
}
