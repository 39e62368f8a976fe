package io.sentry.config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.buttons.IconButtonRow
import app.ui.NavAction
import app.kitty.state.CreateKittyState
import app.kitty.state.CreateKittyViewModel
import app.kitty.state.KittyCreated
import app.kitty.state.addParticipant
import app.kitty.state.createKitty
import app.kitty.state.removeParticipant
import app.kitty.state.setParticipantName
import app.kitty.ui.CreateStep
import app.kitty.ui.FormField
import app.kitty.ui.NextButton
import kotlinx.coroutines.CoroutineScope
import navigation.StateUpdateCoroutine
import ui.navigation.KittyNavAction

/** Screens of the app under the holder name the navigation graph calls. */
object a_2 {
    /**
     * The create graph's last step: the other participants, then the group is made on the server;
     * once it is, [openKitty] opens it by its key (the first commit's StateUpdateCoroutine). Its form is [b];
     * [navigate] is the top bar's (the other create steps' navigateUp).
     */
    @Composable
    @JvmStatic
    fun a(viewModel: CreateKittyViewModel, openKitty: KittyNavAction, navigate: (Any?) -> Unit) {
        val state by viewModel.state.collectAsState()
        val created = state as? KittyCreated
        if (created != null) {
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(created.kittyKey, StateUpdateCoroutine(openKitty, created, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        CreateStep(state, viewModel::resetState) { form ->
            b(form, viewModel::setParticipantName, viewModel::addParticipant, viewModel::removeParticipant, viewModel::createKitty, navigate)
        }
    }

    /**
     * The overview route's screen of a group the server no longer knows: a way on to a new group ([returnNavigator]).
     * [deleteReference] is not offered: the view model already forgot the group here when the server did not find it.
     */
    @JvmStatic
    fun e(
        state: app.kitty.state.KittyNotFound, topBarNavigate: functions.Callback1, returnNavigator: () -> Unit,
        @Suppress("UNUSED_PARAMETER") deleteReference: Function0<*>, composer: runtime.ComposerCore, changed: Int,
    ) = (composer as W.o_2).runContent(changed and 1) {
        app.ui.LoadingScaffold.a(
            loading = state.loading, error = state.error,
            topBar = { overviewui.BarLambdas(1, topBarNavigate, false).invoke(W.o_2(androidx.compose.runtime.currentComposer), 0) },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text("This group was not found")
                Button(returnNavigator) { Text("Create a group") }
            }
        }
    }

    /**
     * The participants step's content on the form state (navigation/PreviewContent.kt kind 1 previews it,
     * app/ui/ComposeWrapper.java case 1 re-runs it). The handlers' order is read from the step's actions
     * (name typed, add it, remove one by index, create, the top bar's navigate), not pinned down by the calls.
     */
    @Composable
    @JvmStatic
    fun b(
        form: CreateKittyState, onValueChange: (String) -> Unit, onAction: () -> Unit,
        onSecondValueChange: (Int) -> Unit, onSecondAction: () -> Unit, onThirdValueChange: (Any?) -> Unit,
    ) {
        IconButtonRow.Buttons(NavAction.NavigateBack, onThirdValueChange, R.string.backAction)
        form.participants.forEachIndexed { index, name ->
            Row(Modifier.fillMaxWidth()) {
                Text(name, Modifier.weight(1f))
                TextButton({ onSecondValueChange(index) }) { Text(stringResource(R.string.cd_remove_item, name)) }
            }
        }
        FormField("Participant name", form.participantName, form.participantNameError, form.participantNameError != null, "participant_name", onValueChange)
        TextButton(onAction, Modifier.testTag("add_participant")) { Text("Add") }
        NextButton("Create", onSecondAction)
    }

    /** [b] as decompiled callers run it: the composer passed by hand, then the compiler's changed flags. */
    @JvmStatic
    fun b(
        form: CreateKittyState, onValueChange: Function1<Any?, Any?>, onAction: Function0<*>,
        onSecondValueChange: Function1<Any?, Any?>, onSecondAction: Function0<*>, onThirdValueChange: Function1<Any?, Any?>,
        composer: W.o_2, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column {
                b(form, { onValueChange(it) }, { onAction() }, { onSecondValueChange(it) }, { onSecondAction() }, { onThirdValueChange(it) })
            }
        }
        composer.runContent(changed and 1, content)
    }

    // --- amounts (a_2.n) ---

    /** [amount] with [currency]'s decimal digits and its code, e.g. 4.99 EUR. */
    @JvmStatic
    fun n(amount: Double, currency: app.model2.Currency): String =
        String.format(java.util.Locale.ROOT, "%.${currency.decimalDigits}f %s", amount, currency.code)

    /** [n] with the sign always written, e.g. +4.99 EUR (a balance). */
    @JvmStatic
    fun o(amount: Double, currency: app.model2.Currency): String =
        String.format(java.util.Locale.ROOT, "%+.${currency.decimalDigits}f %s", amount, currency.code)

    // --- end amounts ---

    // --- labelled button (a_2.g) ---

    /** A text button showing the string [label] (a resource id); [onClick] runs while [enabled]. */
    @Composable
    @JvmStatic
    fun g(label: Int, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
        TextButton(onClick, modifier, enabled) { Text(stringResource(label)) }
    }

    /**
     * [g] as decompiled Java calls it: the composer passed by hand, then the compiler's changed flags and
     * default mask (bit 1 modifier, bit 2 enabled). The button style, icon and painter slots are taken as
     * the calls give them; the plain labelled button draws none of them.
     */
    @JvmStatic
    fun g(
        label: Int, modifier: Modifier?, enabled: Boolean, style: Any?, icon: Any?, painter: Any?,
        onClick: Function0<*>, composer: W.o_2, changed: Int, defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            g(label, if (defaults and 2 != 0) Modifier else modifier ?: Modifier, defaults and 4 != 0 || enabled) { onClick() }
        }
        composer.runContent(0, button)
    }

    /** [g] from blocks that take the composer as runtime.Composer (the same wrapper, W.o_2). */
    @JvmStatic
    fun g(
        label: Int, modifier: Modifier?, enabled: Boolean, style: Any?, icon: Any?, painter: Any?,
        onClick: Function0<*>, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = g(label, modifier, enabled, style, icon, painter, onClick, composer as W.o_2, changed, defaults)

    // --- end labelled button ---

    // --- aspect ratio (a_2.C, foundation's modifier merged into the same renamed class) ---

    /** Modifier.aspectRatio(ratio). */
    @JvmStatic
    fun C(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    // --- split lenses (a_2.t, a_2.v, a_2.w, a_2.x: the split's generated optics) ---

    /** The split's shares, as a [app.state2.StateHolder] sets them. */
    @JvmStatic
    fun t(companion: app.kitty3.SplitState.Companion): app.state2.StateUpdater =
        app.state2.FieldUpdater<app.kitty3.SplitState, List<app.model2.ParticipantShare>>({ it.shares }, { s, v -> s.copy(shares = v) })

    /** The split's total as typed. */
    @JvmStatic
    fun v(companion: app.kitty3.SplitState.Companion): app.state2.StateUpdater =
        app.state2.FieldUpdater<app.kitty3.SplitState, String>({ it.total }, { s, v -> s.copy(total = v) })

    /** The split's total as a number. */
    @JvmStatic
    fun w(companion: app.kitty3.SplitState.Companion): app.state2.StateUpdater =
        app.state2.FieldUpdater<app.kitty3.SplitState, Double?>({ it.totalDouble }, { s, v -> s.copy(totalDouble = v) })

    /** The error of the split's total. */
    @JvmStatic
    fun x(companion: app.kitty3.SplitState.Companion): app.state2.StateUpdater =
        app.state2.FieldUpdater<app.kitty3.SplitState, app.kitty3.ValidationError?>({ it.totalError }, { s, v -> s.copy(totalError = v) })

    // --- end split lenses ---
}
